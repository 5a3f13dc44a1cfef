/*
 * Maps a stream of DataStore preferences into Result-wrapped TickerSettings, one per upstream
 * emission. Collecting this flow collects upstream through a private collector. That collector
 * reads each ticker key, substitutes a fixed default for any missing one, and forwards
 * Result.success downstream. Failures are not caught here, so upstream exceptions propagate out of
 * collect.
 */
package app.ticker

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TickerSettingsFlow(private val upstream: Flow<Preferences>) : Flow<Result<TickerSettings>> {
    override suspend fun collect(collector: FlowCollector<Result<TickerSettings>>) {
        // Nothing is cached: each collect starts a fresh upstream collection, so this flow is cold
        // or hot just as upstream is.
        upstream.collect(TickerSettingsCollector(collector))
    }

    private class TickerSettingsCollector(private val collector: FlowCollector<Result<TickerSettings>>) : FlowCollector<Preferences> {
        override suspend fun emit(value: Preferences) {
            // Absent keys fall back to defaults: font size 50, speed index 3, 5 RSS entries and a
            // refresh of 1 hour, while content and urlRss stay null. Stored display indexes go
            // through fromIndex, so any unknown index is handled there.
            val settings = TickerSettings(
                showTicker = value[TickerDataSource.SHOW_KEY] ?: false,
                fontSizePercent = value[TickerDataSource.FONT_SIZE_KEY] ?: 50,
                fontColor = value[TickerDataSource.FONT_COLOR_KEY] ?: -1, // opaque white
                backgroundColor = value[TickerDataSource.BG_COLOR_KEY] ?: -65536, // opaque red
                content = value[TickerDataSource.TICKER_CONTENT_KEY],
                scrollSpeedIndex = value[TickerDataSource.SPEED_KEY] ?: 3,
                showRssFeed = value[TickerDataSource.SHOW_RSS_KEY] ?: false,
                urlRss = value[TickerDataSource.URL_RSS_KEY],
                numEntriesRss = value[TickerDataSource.NUM_ENTRIES_RSS_KEY] ?: 5,
                displayTypeRss = value[TickerDataSource.DISPLAY_TYPE_RSS_KEY]?.let { DisplayType.fromIndex(it) } ?: TickerRepository.DEFAULT_DISPLAY_TYPE,
                tickerTextDisplayTypeRss = value[TickerDataSource.TICKER_TEXT_DISPLAY_TYPE_RSS_KEY]?.let { TickerTextDisplayType.fromIndex(it) } ?: TickerRepository.DEFAULT_TEXT_DISPLAY_TYPE,
                refreshFrequencyRss = value[TickerDataSource.REFRESH_FREQUENCY_RSS_KEY] ?: 1
            )
            // Only success is emitted here, once per preferences snapshot.
            collector.emit(Result.success(settings))
        }
    }
}

/**
 * TickerSettings under the parameter names its Kotlin callers give; the text comes first, which
 * keeps this apart from the constructor.
 */
fun TickerSettings(
    content: String?,
    showTicker: Boolean,
    fontSizePercent: Int,
    fontColor: Int,
    backgroundColor: Int,
    scrollSpeedIndex: Int,
    showRssFeed: Boolean,
    urlRss: String?,
    numEntriesRss: Int,
    displayTypeRss: DisplayType,
    tickerTextDisplayTypeRss: TickerTextDisplayType,
    refreshFrequencyRss: Int,
) = TickerSettings(
    showTicker, fontSizePercent, fontColor, backgroundColor, content, scrollSpeedIndex, showRssFeed, urlRss,
    numEntriesRss, displayTypeRss, tickerTextDisplayTypeRss, refreshFrequencyRss,
)
