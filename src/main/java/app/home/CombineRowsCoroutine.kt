package app.home

import app.rows.RowEntity
import kotlinx.coroutines.flow.FlowCollector

class CombineRowsCoroutine(
    private val rows: List<RowEntity>,
) : suspend (FlowCollector<Any?>, Array<List<*>>) -> Unit {
    // Pairs each row with the latest list emitted by the flow at the same index
    override suspend operator fun invoke(collector: FlowCollector<Any?>, it: Array<List<*>>) {
        // Relies on rows and the combined array having equal length and order; a mismatch would
        // throw an index error.
        collector.emit(rows.mapIndexed { i, row -> row to it[i] })
    }
}
