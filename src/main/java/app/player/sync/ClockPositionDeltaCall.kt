/*
 * Applies an integer request to the clock settings through PositionDeltaChange on the repository's
 * IO dispatcher, then answers the gRPC caller with an empty reply and completes the stream.
 */
package app.player.sync

import app.reply.replyEmpty
import app.clock.PositionDeltaChange
import io.grpc.stub.StreamObserver
import `in`.wybor.digitalsignagemepl.Empty
import `in`.wybor.digitalsignagemepl.IntegerRequest
import kotlinx.coroutines.withContext

class ClockPositionDeltaCall(
    private val request: IntegerRequest?,
    private val callback: StreamObserver<Empty>?,
    private val owner: PlayerCommunicationImpl
) {
    suspend fun run() {
        // A null request skips the clock change, but the reply and completion below still run.
        request?.let {
            withContext(owner.settingsRepository.clockSettingsRepository.ioDispatcher) {
                PositionDeltaChange(owner.settingsRepository.clockSettingsRepository, it.request).invoke()
            }
        }
        callback?.let { replyEmpty(it) }
        callback?.onCompleted()
    }
}
