/*
 * Stores the ticker's RSS URL, mapping an empty string to null, then replies empty and completes
 * the call.
 */
package app.player.sync

import app.reply.replyEmpty
import io.grpc.stub.StreamObserver
import `in`.wybor.digitalsignagemepl.Empty
import `in`.wybor.digitalsignagemepl.StringRequest

suspend fun handleTickerRssUrlChange(
    request: StringRequest?,
    callback: StreamObserver<Empty>?,
    impl: PlayerCommunicationImpl,
) {
    // If the request is null, rss is null and the setter below is never called.
    var rss = request?.request
    rss?.let {
        // An empty URL clears the RSS source
        if (it.isEmpty()) {
            rss = null
        }
        // For example, "" arrives as null here, while any non-empty string is passed on unchanged.
        impl.settingsRepository.tickerRepository.setUrlRss(rss)
    }
    callback?.let { replyEmpty(it) }
    callback?.onCompleted()
}
