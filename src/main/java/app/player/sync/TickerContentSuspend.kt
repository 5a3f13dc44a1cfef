package app.player.sync

import app.rpc.ResponseObserver
import app.util.replyEmpty
import `in`.wybor.digitalsignagemepl.Empty
import `in`.wybor.digitalsignagemepl.StringRequest

internal class TickerContentSuspend(
    private val request: StringRequest?,
    private val onComplete: ResponseObserver<Empty>?,
    private val service: PlayerCommunicationImpl
) {
    suspend operator fun invoke() {
        request?.let {
            request.request?.let { content ->
                // An empty text clears the ticker
                val text = content.takeIf { it.isNotEmpty() }
                service.repositories.tickerRepository.setTickerText(text)
            }
        }
        onComplete?.let { replyEmpty(it) }
        onComplete?.onCompleted()
    }
}
