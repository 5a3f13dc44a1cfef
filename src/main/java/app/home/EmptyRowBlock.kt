package app.home

import kotlinx.coroutines.flow.FlowCollector

/** The flow body for "no row here": one empty track list. */
class EmptyRowBlock : suspend (FlowCollector<List<Nothing>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<List<Nothing>>) = collector.emit(emptyList())
}
