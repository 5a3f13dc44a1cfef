/*
 * Turns RSS in the ticker on or off from the request's boolean, then replies empty and completes
 * the call.
 */
package app.player.sync

import app.reply.replyEmpty
import io.grpc.stub.StreamObserver
import `in`.wybor.digitalsignagemepl.BooleanRequest
import `in`.wybor.digitalsignagemepl.Empty

suspend fun handleTickerRssShowChange(
    request: BooleanRequest?,
    callback: StreamObserver<Empty>?,
    impl: PlayerCommunicationImpl,
) {
    // A null request leaves the setting unchanged, but the caller is still answered.
    request?.let { showRss ->
        impl.settingsRepository.tickerRepository.setShowRss(showRss.request)
    }
    callback?.let { replyEmpty(it) }
    callback?.onCompleted()
}
