/*
 * Turns slide transitions on or off from the request's boolean on the slide settings repository's
 * dispatcher, then sends an empty reply and completes the stream.
 */
package app.player.sync

import io.grpc.stub.StreamObserver
import app.reply.replyEmpty
import `in`.wybor.digitalsignagemepl.BooleanRequest
import `in`.wybor.digitalsignagemepl.Empty
import kotlinx.coroutines.withContext

internal class SlideTransitionSuspend(
    private val request: BooleanRequest?,
    private val onComplete: StreamObserver<Empty>?,
    private val service: PlayerCommunicationImpl
) {
    suspend operator fun invoke() {
        // Without a request nothing changes, yet the reply and completion still go out.
        request?.let {
            val value = request.request
            withContext(service.settingsRepository.slideSettingsRepository.ioDispatcher) {
                service.settingsRepository.slideSettingsRepository.setTransition(value)
            }
        }
        onComplete?.let { replyEmpty(it) }
        onComplete?.onCompleted()
    }
}
