package app.player.sync

import app.rpc.ResponseObserver
import app.util.replyEmpty
import `in`.wybor.digitalsignagemepl.Empty
import `in`.wybor.digitalsignagemepl.IntegerRequest
import kotlinx.coroutines.withContext

internal class SecondsDurationSuspend(private val request: IntegerRequest?,
                                      private val onComplete: ResponseObserver<Empty>?,
                                      private val service: PlayerCommunicationImpl
) {
    suspend operator fun invoke() {
        request?.let {
            val value = request.request
            withContext(service.repositories.slideSettingsRepository.ioDispatcher) {
                secondsDurationCoroutine(service.repositories.slideSettingsRepository, value)
            }
        }
        onComplete?.let { replyEmpty(it) }
        onComplete?.onCompleted()
    }
}
