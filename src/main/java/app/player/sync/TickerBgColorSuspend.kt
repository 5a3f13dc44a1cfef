/*
 * Sets the ticker background colour by running SetBgColorCoroutine with the request's integer on
 * the ticker repository's dispatcher, then sends an empty reply and completes the stream.
 */
package app.player.sync

import io.grpc.stub.StreamObserver
import app.reply.replyEmpty
import app.ticker.SetBgColorCoroutine
import `in`.wybor.digitalsignagemepl.Empty
import `in`.wybor.digitalsignagemepl.IntegerRequest
import kotlinx.coroutines.withContext

internal class TickerBgColorSuspend(
    private val request: IntegerRequest?,
    private val onComplete: StreamObserver<Empty>?,
    private val service: PlayerCommunicationImpl
) {
    suspend operator fun invoke() {
        request?.let {
            val value = request.request
            withContext(service.settingsRepository.tickerRepository.ioDispatcher) {
                SetBgColorCoroutine(service.settingsRepository.tickerRepository, value).run()
            }
        }
        // Both onComplete calls are skipped when no observer was given.
        onComplete?.let { replyEmpty(it) }
        onComplete?.onCompleted()
    }
}
