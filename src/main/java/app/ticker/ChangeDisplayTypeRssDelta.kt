/*
 * Moves the stored RSS display type delta steps from its current ordinal, leaving out-of-range
 * indexes to DisplayType.fromIndex; the scope argument is ignored.
 */
package app.ticker

import kotlinx.coroutines.CoroutineScope

class ChangeDisplayTypeRssDelta(
    private val repository: TickerRepository,
    private val delta: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        val ds = repository.dataSource
        val current = ds.getDisplayType()
        val newType = DisplayType.fromIndex(current.ordinal + delta)
        ds.edit { setDisplayType(newType) }
    }
}
