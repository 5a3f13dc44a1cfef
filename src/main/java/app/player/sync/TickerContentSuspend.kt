/*
 * Stores the request's text as the ticker text, then sends an empty reply and completes the
 * stream.
 */
package app.player.sync

import io.grpc.stub.StreamObserver
import app.reply.replyEmpty
import `in`.wybor.digitalsignagemepl.Empty
import `in`.wybor.digitalsignagemepl.StringRequest

internal class TickerContentSuspend(
    private val request: StringRequest?,
    private val onComplete: StreamObserver<Empty>?,
    private val service: PlayerCommunicationImpl
) {
    suspend operator fun invoke() {
        request?.let {
            // Unlike the other handlers, this one does not switch dispatcher, so setTickerText
            // runs on the caller's context. A null request or null text leaves setTickerText
            // uncalled.
            request.request?.let { content ->
                // An empty text clears the ticker
                val text = content.takeIf { it.isNotEmpty() }
                service.settingsRepository.tickerRepository.setTickerText(text)
            }
        }
        onComplete?.let { replyEmpty(it) }
        onComplete?.onCompleted()
    }
}
