/*
 * Shows or hides the whole ticker from the request's boolean, then replies empty and completes the
 * call.
 */
package app.player.sync

import app.reply.replyEmpty
import io.grpc.stub.StreamObserver
import `in`.wybor.digitalsignagemepl.BooleanRequest
import `in`.wybor.digitalsignagemepl.Empty

suspend fun handleTickerShowChange(
    request: BooleanRequest?,
    callback: StreamObserver<Empty>?,
    impl: PlayerCommunicationImpl,
) {
    // Without a request, the ticker setting is not touched, though the caller is still answered.
    request?.let { show ->
        impl.settingsRepository.tickerRepository.setTickerShow(show.request)
    }
    callback?.let { replyEmpty(it) }
    callback?.onCompleted()
}
