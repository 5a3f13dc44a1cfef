/*
 * Fetches a URL without blocking. It rewrites ws and wss schemes to http and https, then enqueues
 * an asynchronous call. It suspends until ResponseCallback, which holds the continuation, resumes
 * it with a stream. Coroutine cancellation is routed to CancelCallback, which holds the call.
 */
package app.xml

import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.Call
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Request
import java.io.InputStream

class HttpXmlFetcher(
    private val httpClient: Call.Factory
) : XmlFetcher {

    override suspend fun fetchXml(
        url: String
    ): FetchedXml {

        val requestBuilder: Request.Builder = Request.Builder()

        var raw = url

        // WebSocket schemes map to their HTTP counterparts
        raw = when {
            raw.startsWith(
                "ws:",
                ignoreCase = true
            ) -> "http:" + raw.substring(3)
            raw.startsWith(
                "wss:",
                ignoreCase = true
            ) -> "https:" + raw.substring(4)
            else -> raw
        }

        // For an unparseable URL, toHttpUrl throws IllegalArgumentException before any call is
        // made.
        requestBuilder.url(
            raw.toHttpUrl()
        )

        val request = requestBuilder.build()

        val call =
            httpClient.newCall(
                request
            )

        val stream =
            suspendCancellableCoroutine<InputStream> {
                    continuation ->

                continuation.invokeOnCancellation(
                    CancelCallback(
                        call
                    )
                )

                call.enqueue(
                    ResponseCallback(
                        continuation
                    )
                )
            }

        return FetchedXml(stream)
    }
}
