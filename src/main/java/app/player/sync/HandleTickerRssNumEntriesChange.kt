/*
 * Sets how many RSS entries the ticker uses from the request's integer, then replies empty and
 * completes the call.
 */
package app.player.sync

import app.reply.replyEmpty
import io.grpc.stub.StreamObserver
import `in`.wybor.digitalsignagemepl.Empty
import `in`.wybor.digitalsignagemepl.IntegerRequest

suspend fun handleTickerRssNumEntriesChange(
    request: IntegerRequest?,
    callback: StreamObserver<Empty>?,
    impl: PlayerCommunicationImpl,
) {
    // The value goes to the repository as received, with no range check here.
    request?.let { rss ->
        impl.settingsRepository.tickerRepository.setNumEntriesRss(rss.request)
    }
    callback?.let { replyEmpty(it) }
    callback?.onCompleted()
}
