/*
 * Stores the RSS refresh interval in hours, clamped into 1..24, so 0 saves 1 and 48 saves 24; the
 * scope is unused.
 */
package app.ticker

import kotlinx.coroutines.CoroutineScope

class SetRefreshFrequencyRss(
    private val repository: TickerRepository,
    private val hours: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        val ds = repository.dataSource
        val clamped = hours.coerceIn(1, 24)
        ds.edit { setRefreshFrequencyRss(clamped) }
    }
}
