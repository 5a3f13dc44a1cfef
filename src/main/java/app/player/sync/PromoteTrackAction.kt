/*
 * Promotes the requested track in the playlist repository on that repository's IO dispatcher, then
 * sends the caller an empty reply.
 */
package app.player.sync

import io.grpc.stub.StreamObserver
import `in`.wybor.digitalsignagemepl.Empty
import `in`.wybor.digitalsignagemepl.IntegerRequest
import kotlinx.coroutines.withContext
import playlist.data.PromoteTrackCoroutine
import app.reply.replyEmpty
import kotlinx.coroutines.CoroutineScope

class PromoteTrackAction(
    private val request: IntegerRequest?,
    private val callback: StreamObserver<Empty>?,
    private val owner: PlayerCommunicationImpl,
) {

    suspend operator fun invoke() {
        // A null request or a null value skips the promotion, but the reply and completion below
        // are still sent whenever a callback exists.
        request?.request
            ?.let {
                withContext(
                    owner.playlistRepository.ioDispatcher,
                    PromoteTrackCoroutine(owner.playlistRepository, it, null) as suspend CoroutineScope.() -> Unit
                )
            }

        callback?.let(::replyEmpty)
        callback?.onCompleted()
    }
}
