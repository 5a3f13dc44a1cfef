/*
 * Stores how many RSS entries to show, clamping the request into 1..10, so 0 saves 1 and 15 saves
 * 10.
 */
package app.ticker

import kotlinx.coroutines.CoroutineScope

class SetNumEntriesRss(
    private val repository: TickerRepository,
    private val newNum: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        val ds = repository.dataSource
        val clamped = newNum.coerceIn(1, 10)
        ds.edit { setNumEntriesRss(clamped) }
    }
}
