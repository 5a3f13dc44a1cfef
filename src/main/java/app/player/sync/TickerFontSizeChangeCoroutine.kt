/*
 * Handles a ticker font size change. A present request's integer goes to SetFontSizeCoroutine,
 * which runs as the withContext block on the ticker repository's dispatcher. After that, an empty
 * reply and completion are sent.
 */
package app.player.sync

import io.grpc.stub.StreamObserver
import app.reply.replyEmpty
import app.ticker.SetFontSizeCoroutine
import `in`.wybor.digitalsignagemepl.Empty
import `in`.wybor.digitalsignagemepl.IntegerRequest
import kotlinx.coroutines.withContext

suspend fun PlayerCommunicationImpl.tickerFontSizeChangeCoroutine(
    request: IntegerRequest?,
    callback: StreamObserver<Empty>?
) {
    request?.let {
        withContext(settingsRepository.tickerRepository.ioDispatcher, SetFontSizeCoroutine(settingsRepository.tickerRepository, it.request))
    }
    // A null request still gets the empty reply and completion.
    callback?.let { replyEmpty(it) }
    callback?.onCompleted()
}
