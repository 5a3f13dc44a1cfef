/*
 * Turns a flow of debug mode states into a flow of booleans that is true exactly when the state's
 * type is ON and false for every other type.
 */
package app.player.sync

import app.debug.DebugModeState
import app.debug.DebugModeType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class StateIsOnFlow(
    private val upstream: Flow<DebugModeState>
) : Flow<Boolean> {

    private class StateIsOnCollector(
        private val collector: FlowCollector<Boolean>,
    ) : FlowCollector<DebugModeState> {

        override suspend fun emit(value: DebugModeState) {
            collector.emit(value.type == DebugModeType.ON)
        }
    }

    override suspend fun collect(
        collector: FlowCollector<Boolean>
    ) = upstream.collect(StateIsOnCollector(collector))
}
