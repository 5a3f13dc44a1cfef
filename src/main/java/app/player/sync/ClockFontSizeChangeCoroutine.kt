/*
 * Applies a requested clock font size. If a request is present, FontSizeSetter runs with its
 * integer on the clock settings repository's dispatcher. Then, if a callback exists, an empty
 * reply is sent and the stream is completed.
 */
package app.player.sync

import app.clock.FontSizeSetter
import io.grpc.stub.StreamObserver
import app.reply.replyEmpty
import `in`.wybor.digitalsignagemepl.Empty
import `in`.wybor.digitalsignagemepl.IntegerRequest
import kotlinx.coroutines.withContext

suspend fun clockFontSizeChangeCoroutine(
    request: IntegerRequest?,
    callback: StreamObserver<Empty>?,
    communication: PlayerCommunicationImpl
) {
    request?.apply {
        val integerRequest = this
        val clockSettingsRepository = communication.settingsRepository.clockSettingsRepository
        withContext(clockSettingsRepository.ioDispatcher) {
            FontSizeSetter(
                repository = clockSettingsRepository,
                fontSize = integerRequest.request
            )()
        }
    }
    // This step runs after the size setter has returned, and it also runs when the request is
    // null, so a caller with a callback always gets an empty reply.
    callback?.let { replyEmpty(it) }
    callback?.also {
        it.onCompleted()
    }

}
