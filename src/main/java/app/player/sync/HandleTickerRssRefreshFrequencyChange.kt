/*
 * Sets the ticker's RSS refresh frequency from the request's integer, then replies empty and
 * completes the call.
 */
package app.player.sync

import app.reply.replyEmpty
import io.grpc.stub.StreamObserver
import `in`.wybor.digitalsignagemepl.Empty
import `in`.wybor.digitalsignagemepl.IntegerRequest

suspend fun handleTickerRssRefreshFrequencyChange(
    request: IntegerRequest?,
    callback: StreamObserver<Empty>?,
    impl: PlayerCommunicationImpl,
) {
    // The integer is passed on unchanged, so any unit or bounds rule belongs to the repository.
    request?.let { rss ->
        impl.settingsRepository.tickerRepository.setRefreshFrequencyRss(rss.request)
    }
    callback?.let { replyEmpty(it) }
    callback?.onCompleted()
}
