/*
 * Periodically fetches the RSS channel set in TickerRssSettings and publishes it as one ticker
 * line in the repository's textState. Each pass fetches the channel on the repository's IO
 * dispatcher, keeps the first numEntriesRss articles, joins them with the optional custom prefix
 * and then waits refreshFrequencyRss hours. The loop ends only when its job is cancelled. On
 * failure the text falls back to the prefix alone, and noInternetState is set true when no
 * connection is found.
 */
package app.ticker

import `in`.wybor.digitalsignagemepl.R
import kotlin.time.Duration.Companion.hours
import timber.log.Timber
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** Starts the RSS fetch loop in [scope] (RssLoadAction); the loop runs until the job is cancelled. */
fun launchFetchRssTextJob(scope: CoroutineScope, prefix: String?, repository: TickerRepository, config: TickerRssSettings): Job =
    scope.launch { FetchRssTextJob(prefix, repository, config).run() }

private class FetchRssTextJob(
    private val prefix: String?,
    private val repository: TickerRepository,
    private val config: TickerRssSettings,
) {
    suspend fun run() = (Timber.d("_fetchTextJob externalScope.launch"))
        .let {
            // A failed pass does not end the loop; both outcomes reach the delay below.
            while (true) {
                runCatching {
                    // Custom text followed by the item separator, or nothing without custom text
                    val separator = if (prefix == null) "" else prefix +
                        repository.context.getString(R.string.separator_rss_ticker_between_items)

                    // With no articles the joined part is empty, so the text is just the leading
                    // separator, or empty when the display type is OFF.
                    val items = RssChannelCoroutine(repository, config).run()
                        .articles.take(config.numEntriesRss)

                    (if (config.tickerTextDisplayTypeRss == TickerTextDisplayType.OFF) "" else separator) +
                        items
                            .mapIndexed { index, rssItem ->
                                val title = rssItem.title.orEmpty().trim()
                                val desc = rssItem.description.orEmpty().trim()

                                // The title and description are already trimmed, and a missing one
                                // counts as empty.
                                var str = when (config.displayTypeRss) {
                                    DisplayType.TITLE -> title
                                    DisplayType.DESCRIPTION -> desc
                                    DisplayType.ALL -> title +
                                        repository.context.getString(R.string.separator_rss_item) + desc
                                }

                                str += repository.context.getString(R.string.separator_rss_ticker_between_items)

                                // There is no custom separator after the last item: with
                                // BETWEEN_EVERY, prefix P, between-items string S and titles A and
                                // B, the text is P S A S P S B S with no spaces.
                                str + if (index != items.lastIndex &&
                                    config.tickerTextDisplayTypeRss == TickerTextDisplayType.BETWEEN_EVERY
                                ) {
                                    separator
                                } else ""
                            }
                            .joinToString("")
                }
                    .fold(
                        onSuccess = { repository.textState.update { _ -> it } },
                        onFailure = {
                            // A cancelled fetch (RssLoadAction started another) ends here and shows nothing.
                            if (it is CancellationException) throw it
                            Timber.Forest.e(it)

                            repository.textState.update { _ -> prefix }

                            if (!checkInternetAvailability(repository.context)) {
                                Timber.d("!checkInternetAvailability(appContext)")
                                repository.noInternetState.update { true }
                            }
                        },
                    )

                // The wait also follows a failure, so a failed fetch is retried only after the
                // full period; cancellation during the wait ends the loop.
                delay(config.refreshFrequencyRss.hours)
            }
        }

    private class RssChannelCoroutine(
        private val repository: TickerRepository,
        private val config: TickerRssSettings,
    ) {
        suspend fun run() = withContext(repository.ioDispatcher) {
            // A null urlRss throws here and takes the failure path like any other fetch error.
            repository.rssParser.getChannel(config.urlRss!!)
        }
    }
}
