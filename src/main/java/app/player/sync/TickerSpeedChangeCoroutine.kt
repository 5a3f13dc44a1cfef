/*
 * Applies a requested ticker speed. If a request is present, SetSpeedCoroutine runs with its
 * integer on the ticker repository's dispatcher. Then, if a callback exists, an empty reply is
 * sent and the stream is completed.
 */
package app.player.sync

import io.grpc.stub.StreamObserver
import app.reply.replyEmpty
import app.ticker.SetSpeedCoroutine
import `in`.wybor.digitalsignagemepl.Empty
import `in`.wybor.digitalsignagemepl.IntegerRequest
import kotlinx.coroutines.withContext

suspend fun tickerSpeedChangeCoroutine(
    request: IntegerRequest?,
    callback: StreamObserver<Empty>?,
    communication: PlayerCommunicationImpl
) {
    request?.apply {
        val integerRequest = this
        val tickerRepository = communication.settingsRepository.tickerRepository
        withContext(tickerRepository.ioDispatcher) {
            SetSpeedCoroutine(
                repository = tickerRepository,
                speed = integerRequest.request
            ).run()
        }
    }

    // The reply follows the speed change and is sent even when the request is null.
    callback?.let { replyEmpty(it) }
    callback?.onCompleted()
}
