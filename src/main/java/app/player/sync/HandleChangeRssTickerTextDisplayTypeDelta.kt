/*
 * Forwards the request's integer as a delta for the RSS ticker text type, then replies empty and
 * completes the call.
 */
package app.player.sync

import app.reply.replyEmpty
import io.grpc.stub.StreamObserver
import `in`.wybor.digitalsignagemepl.Empty
import `in`.wybor.digitalsignagemepl.IntegerRequest

suspend fun handleChangeRssTickerTextDisplayTypeDelta(
    request: IntegerRequest?,
    callback: StreamObserver<Empty>?,
    impl: PlayerCommunicationImpl,
) {
    // A null request skips the repository call, but the reply still follows.
    request?.let { rss ->
        impl.settingsRepository.tickerRepository.changeTickerTextTypeRssDelta(rss.request)
    }
    callback?.let { replyEmpty(it) }
    callback?.onCompleted()
}
