package app.player.sync

import app.rpc.ResponseObserver
import app.util.replyEmpty
import `in`.wybor.digitalsignagemepl.BooleanRequest
import `in`.wybor.digitalsignagemepl.Empty
import kotlinx.coroutines.withContext

internal class SlideTransitionSuspend(
    private val request: BooleanRequest?,
    private val onComplete: ResponseObserver<Empty>?,
    private val service: PlayerCommunicationImpl
) {
    suspend operator fun invoke() {
        request?.let {
            val value = request.request
            withContext(service.repositories.slideSettingsRepository.ioDispatcher) {
                setSlideTransitionCoroutine(service.repositories.slideSettingsRepository, value)
            }
        }
        onComplete?.let { replyEmpty(it) }
        onComplete?.onCompleted()
    }
}
