/*
 * Passes the request's integer as a delta to the ticker repository's RSS display type, then
 * replies empty and completes the call.
 */
package app.player.sync

import app.reply.replyEmpty
import io.grpc.stub.StreamObserver
import `in`.wybor.digitalsignagemepl.Empty
import `in`.wybor.digitalsignagemepl.IntegerRequest

suspend fun handleChangeRssDisplayTypeDelta(
    request: IntegerRequest?,
    callback: StreamObserver<Empty>?,
    impl: PlayerCommunicationImpl,
) {
    request?.let { rss ->
        impl.settingsRepository.tickerRepository.changeDisplayTypeRssDelta(rss.request)
    }
    // With a null callback, the change is still made but no reply is sent.
    callback?.let { replyEmpty(it) }
    callback?.onCompleted()
}
