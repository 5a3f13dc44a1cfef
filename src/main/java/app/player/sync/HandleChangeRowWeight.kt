/*
 * Applies a weight change to one playlist row, using the request's row number and delta, then
 * answers the caller with an empty reply and completion.
 */
package app.player.sync

import app.reply.replyEmpty
import io.grpc.stub.StreamObserver
import `in`.wybor.digitalsignagemepl.ChangeRowWeightRequest
import `in`.wybor.digitalsignagemepl.Empty

suspend fun handleChangeRowWeight(
    request: ChangeRowWeightRequest?,
    callback: StreamObserver<Empty>?,
    impl: PlayerCommunicationImpl,
) {
    // A null request leaves the rows unchanged, but the caller still gets the reply.
    request?.let { rowWeightRequest ->
        impl.playlistRepository.changeRowWeight(
            rowWeightRequest.rowNumber,
            rowWeightRequest.delta
        )
    }
    callback?.let { replyEmpty(it) }
    callback?.onCompleted()
}
