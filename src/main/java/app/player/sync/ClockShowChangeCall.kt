package app.player.sync

import app.reply.replyEmpty
import app.clock.ShowSetter
import app.rpc.ResponseObserver
import `in`.wybor.digitalsignagemepl.BooleanRequest
import `in`.wybor.digitalsignagemepl.Empty
import kotlinx.coroutines.withContext

class ClockShowChangeCall(
    private val request: BooleanRequest?,
    private val callback: ResponseObserver<Empty>?,
    private val owner: PlayerCommunicationImpl
) {
    suspend fun run() {
        request?.let {
            // The change runs on the clock repository's own dispatcher so clock updates do not
            // race each other.
            withContext(owner.clockHolder.clockRepository.ioDispatcher) {
                ShowSetter(owner.clockHolder.clockRepository, it.request).invoke()
            }
        }
        // The empty reply and completion are sent even when the request is null.
        callback?.replyEmpty()
        callback?.onCompleted()
    }
}
