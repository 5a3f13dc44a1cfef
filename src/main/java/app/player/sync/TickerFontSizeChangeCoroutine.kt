package app.player.sync

import app.rpc.ResponseCallback
import app.ticker.SetFontSizeCoroutine
import `in`.wybor.digitalsignagemepl.Empty
import `in`.wybor.digitalsignagemepl.IntegerRequest
import kotlinx.coroutines.withContext

suspend fun PlayerCommunicationImpl.TickerFontSizeChangeCoroutine(
    request: IntegerRequest?,
    callback: ResponseCallback<Empty>?
) {
    request?.let {
        withContext(tickerRepository.ioDispatcher, SetFontSizeCoroutine(tickerRepository, it.request))
    }
    // A null request changes nothing, but the callback is still cleared and completed.
    callback?.clearFinished()
    callback?.onCompleted()
}
