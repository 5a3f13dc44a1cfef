package app.player.sync

import app.reply.replyEmpty
import app.clock.PositionDeltaChange
import app.rpc.ResponseObserver
import `in`.wybor.digitalsignagemepl.Empty
import `in`.wybor.digitalsignagemepl.IntegerRequest
import kotlinx.coroutines.withContext

class ClockPositionDeltaCall(
    private val request: IntegerRequest?,
    private val callback: ResponseObserver<Empty>?,
    private val owner: PlayerCommunicationImpl
) {
    suspend fun run() {
        request?.let {
            // The change runs on the clock repository's own dispatcher so clock updates do not
            // race each other.
            withContext(owner.clockHolder.clockRepository.ioDispatcher) {
                PositionDeltaChange(owner.clockHolder.clockRepository, it.request).invoke()
            }
        }
        // The empty reply and completion are sent even when the request is null.
        callback?.replyEmpty()
        callback?.onCompleted()
    }
}
