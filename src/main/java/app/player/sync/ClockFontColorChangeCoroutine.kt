/*
 * Applies a requested clock font color. If a request is present, FontColorSetter runs with its
 * integer on the clock settings repository's dispatcher. Then, if a callback exists, an empty
 * reply is sent and the stream is completed.
 */
package app.player.sync

import app.clock.FontColorSetter
import io.grpc.stub.StreamObserver
import app.reply.replyEmpty
import `in`.wybor.digitalsignagemepl.Empty
import `in`.wybor.digitalsignagemepl.IntegerRequest
import kotlinx.coroutines.withContext

suspend fun clockFontColorChangeCoroutine(
    request: IntegerRequest?,
    callback: StreamObserver<Empty>?,
    communication: PlayerCommunicationImpl
) {
    request?.apply {
        val integerRequest = this
        val clockSettingsRepository = communication.settingsRepository.clockSettingsRepository
        withContext(clockSettingsRepository.ioDispatcher) {
            FontColorSetter(
                repository = clockSettingsRepository,
                fontColor = integerRequest.request
            )()

        }
    }
    // The reply also goes out when the request is null, so a caller with a callback is answered
    // either way.
    callback?.let { replyEmpty(it) }
    callback?.onCompleted()
}
