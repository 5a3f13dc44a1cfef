/*
 * Combines the given flows and, on every update, calls the combiner as a four-argument suspend
 * function on the first four latest values, emitting its result; at least four flows are required.
 */
package app.flow

import app.player.sync.MediaStatusCombiner
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine

class CombinedFlow(
    private val flows: Array<Flow<Any>>,
    private val transform: MediaStatusCombiner
) : Flow<Any> {
    override suspend fun collect(collector: FlowCollector<Any>) {

        val intermediate = combine(*flows) { list ->
            (transform as suspend (Any?, Any?, Any?, Any?) -> Any)(list[0], list[1], list[2], list[3])
        }

        intermediate.collect {
            collector.emit(it)
        }
    }
}
