package app.ticker

import kotlin.reflect.KProperty0
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

/**
 * A read-only view of one of the repository's state flows, for the readers that run in [scope].
 */
class TickerRepositoryState<T>(
    val scope: CoroutineScope,
    entry: KProperty0<StateFlow<T>>,
) : StateFlow<T> by entry.get()
