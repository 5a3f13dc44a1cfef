package app.player.sync

import app.reply.replyEmpty
import app.rpc.RpcCallback
import app.rpc.complete
import `in`.wybor.digitalsignagemepl.ChangeRowWeightRequest
import `in`.wybor.digitalsignagemepl.Empty

suspend fun ChangeRowWeightContinuation(
    request: ChangeRowWeightRequest?,
    callback: RpcCallback<Empty>?,
    impl: PlayerCommunicationImpl,
) {
    // Delta is relative to the current weight, so a repeated request applies it twice.
    request?.let { rowWeightRequest ->
        impl.playlistRepository.changeRowWeight(
            rowWeightRequest.rowNumber,
            rowWeightRequest.delta
        )
    }
    // Replies even when the request was null and nothing changed.
    callback?.let { replyEmpty(it) }
    callback?.complete()
}
