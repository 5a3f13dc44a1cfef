package app.player.sync

import app.rpc.ResponseObserver
import app.util.replyEmpty
import `in`.wybor.digitalsignagemepl.Empty
import kotlinx.coroutines.withContext

internal class RemoveRowSuspend(
    private val service: PlayerCommunicationImpl,
    private val onComplete: ResponseObserver<Empty>?
) {
    suspend operator fun invoke() {
        // Remove row using playlist repository
        withContext(service.playlistRepository.ioDispatcher) {
            removeRowCoroutine(service.playlistRepository)
        }
        onComplete?.let { replyEmpty(it) }
        onComplete?.onCompleted()
    }
}
