package app.ticker

import androidx.datastore.preferences.core.edit

/**
 * Stores the ticker background color as given, with no range check on the value.
 */
class SetBgColorCoroutine(
    private val repository: TickerRepository,
    private val bgColor: Int,
) {
    suspend fun run() {
        repository.dataSource.dataStore.edit { it[TickerDataSource.KEY_COLOR_TICKER_BG] = bgColor }
    }
}
