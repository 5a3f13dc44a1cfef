/*
 * Adds a row through the playlist repository, then replies empty and completes the call when a
 * callback exists.
 */
package app.player.sync

import app.reply.replyEmpty
import io.grpc.stub.StreamObserver
import `in`.wybor.digitalsignagemepl.Empty

suspend fun handleAddRow(
    impl: PlayerCommunicationImpl,
    callback: StreamObserver<Empty>?,
) {
    impl.playlistRepository.addRow()
    callback?.let { replyEmpty(it) }
    callback?.onCompleted()
}
