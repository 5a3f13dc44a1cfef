package app.ticker

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each preferences snapshot to settings; absent keys take fixed defaults, so an empty
 * snapshot still yields a full TickerSettings.
 */
class TickerSettingsFlow(private val upstream: Flow<Preferences>) : Flow<Result<TickerSettings>> {
    override suspend fun collect(collector: FlowCollector<Result<TickerSettings>>) {
        upstream.collect(TickerSettingsCollector(collector))
    }

    private class TickerSettingsCollector(private val collector: FlowCollector<Result<TickerSettings>>) : FlowCollector<Preferences> {
        override suspend fun emit(value: Preferences) {
            // Colors are ARGB ints: -1 is 0xFFFFFFFF and -65536 is 0xFFFF0000. Stored indexes go
            // through fromIndex; a missing key uses the repository default.
            val settings = TickerSettings(
                value[TickerDataSource.SHOW_KEY] ?: false,
                value[TickerDataSource.FONT_SIZE_KEY] ?: 50,
                value[TickerDataSource.FONT_COLOR_KEY] ?: -1, // opaque white
                value[TickerDataSource.BG_COLOR_KEY] ?: -65536, // opaque red
                value[TickerDataSource.TICKER_CONTENT_KEY],
                value[TickerDataSource.SPEED_KEY] ?: 3,
                value[TickerDataSource.SHOW_RSS_KEY] ?: false,
                value[TickerDataSource.URL_RSS_KEY],
                value[TickerDataSource.NUM_ENTRIES_RSS_KEY] ?: 5,
                value[TickerDataSource.DISPLAY_TYPE_RSS_KEY]?.let { DisplayType.fromIndex(it) } ?: TickerRepository.DEFAULT_DISPLAY_TYPE,
                value[TickerDataSource.TICKER_TEXT_DISPLAY_TYPE_RSS_KEY]?.let { DisplayType2.fromIndex(it) } ?: TickerRepository.DEFAULT_TEXT_DISPLAY_TYPE,
                value[TickerDataSource.REFRESH_FREQUENCY_RSS_KEY] ?: 1
            )
            // Every snapshot emits success; failures arrive only through a separate error handler.
            collector.emit(Result.success(settings))
        }
    }
}
