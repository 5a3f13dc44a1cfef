package app.player.sync

import app.orientation.PrevOrientation
import io.grpc.stub.StreamObserver
import `in`.wybor.digitalsignagemepl.Empty
import kotlinx.coroutines.withContext
import app.reply.replyEmpty

class PrevOrientationAction(
    private val owner: PlayerCommunicationImpl,
    private val callback: StreamObserver<Empty>?,
) {

    suspend operator fun invoke() {
        val orientationRepository = owner.settingsRepository.orientationSettingsRepository
        // The reply is sent only after PrevOrientation finishes on the repository dispatcher; a null
        // callback gets none.
        withContext(orientationRepository.ioDispatcher, PrevOrientation(orientationRepository))

        callback?.let(::replyEmpty)
        callback?.onCompleted()
    }
}
