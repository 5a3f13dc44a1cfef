/*
 * Applies a seconds-duration change from a gRPC request on the slide settings repository's
 * dispatcher, then sends an empty reply and completes the stream.
 */
package app.player.sync

import io.grpc.stub.StreamObserver
import app.reply.replyEmpty
import `in`.wybor.digitalsignagemepl.Empty
import `in`.wybor.digitalsignagemepl.IntegerRequest
import kotlinx.coroutines.withContext

internal class SecondsDurationSuspend(private val request: IntegerRequest?,
                                      private val onComplete: StreamObserver<Empty>?,
                                      private val service: PlayerCommunicationImpl
) {
    suspend operator fun invoke() {
        // A null request skips the change, but the caller still gets a reply and completion.
        request?.let {
            val value = request.request
            withContext(service.settingsRepository.slideSettingsRepository.ioDispatcher) {
                service.settingsRepository.slideSettingsRepository.changeSecondsDurationDelta(value)
            }
        }
        onComplete?.let { replyEmpty(it) }
        onComplete?.onCompleted()
    }
}
