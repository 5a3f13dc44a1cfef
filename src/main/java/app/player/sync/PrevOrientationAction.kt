package app.player.sync

import app.orientation.PrevOrientation
import app.rpc.RpcCallback
import `in`.wybor.digitalsignagemepl.Empty
import kotlinx.coroutines.withContext
import util.Callbacks
import app.rpc.complete

class PrevOrientationAction(
    private val owner: PlayerCommunicationImpl,
    private val callback: RpcCallback<Empty>?,
) {

    suspend operator fun invoke() {
        val orientationRepository = owner.orientationStore.repository
        // The reply is sent only after PrevOrientation finishes on the repository dispatcher; a null
        // callback gets none.
        withContext(orientationRepository.ioDispatcher, PrevOrientation(orientationRepository))

        callback?.let(Callbacks::reply)
        callback?.complete()
    }
}
