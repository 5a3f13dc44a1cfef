package app.ticker

import kotlinx.coroutines.CoroutineScope

class ChangeTickerTextTypeRssDelta(
    private val repository: TickerRepository,
    private val delta: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        val ds = repository.dataSource
        val current = ds.getTickerTextDisplayType()
        // Shifts by delta from the current ordinal; out-of-range handling is left to
        // TickerTextDisplayType.fromIndex.
        val newType = TickerTextDisplayType.fromIndex(current.ordinal + delta)
        ds.setTickerTextDisplayRssType(newType)
    }
}
