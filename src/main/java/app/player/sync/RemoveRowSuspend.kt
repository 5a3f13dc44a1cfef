/*
 * Removes a row through the playlist repository on that repository's IO dispatcher, then sends the
 * caller an empty reply and completes the stream.
 */
package app.player.sync

import io.grpc.stub.StreamObserver
import app.reply.replyEmpty
import `in`.wybor.digitalsignagemepl.Empty
import kotlinx.coroutines.withContext

internal class RemoveRowSuspend(
    private val service: PlayerCommunicationImpl,
    private val onComplete: StreamObserver<Empty>?
) {
    suspend operator fun invoke() {
        // Remove row using playlist repository
        withContext(service.playlistRepository.ioDispatcher) {
            service.playlistRepository.removeRow()
        }
        onComplete?.let { replyEmpty(it) }
        onComplete?.onCompleted()
    }
}
