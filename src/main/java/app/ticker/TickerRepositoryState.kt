package app.ticker

import com.ensody.reactivestate.Resolver
import com.ensody.reactivestate.derived
import kotlin.reflect.KProperty0
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

/**
 * A read-only view of one of the repository's state flows, for the readers that run in [scope];
 * or, given a block, the state of the block's result, computed again in [scope] after each change
 * of a flow the block read (the derived values RssLoadAction reads).
 */
class TickerRepositoryState<T>(
    val scope: CoroutineScope,
    state: StateFlow<T>,
) : StateFlow<T> by state {
    /**
     * Reads the property once, at construction; a later reassignment of the property is not
     * followed.
     */
    constructor(scope: CoroutineScope, entry: KProperty0<StateFlow<T>>) : this(scope, entry.get())

    /**
     * The derived flow is computed in scope, so it stops updating once scope is cancelled.
     */
    constructor(scope: CoroutineScope, entry: (Resolver) -> T) : this(scope, scope.derived(entry))
}
