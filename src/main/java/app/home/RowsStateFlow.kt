package app.home

import app.rows.Row2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each emitted `List<Row2>` into a [RowsUiState] holding those rows.
 */
class RowsStateFlow(private val source: Flow<List<Row2>>) : Flow<RowsUiState> {
    override suspend fun collect(collector: FlowCollector<RowsUiState>) {
        source.collect(ListMappingCollector(collector))
    }

    private class ListMappingCollector(
        private val collector: FlowCollector<RowsUiState>,
    ) : FlowCollector<List<Row2>> {
        /**
         * Every upstream list yields exactly one state, so an empty list still emits a state with
         * no rows.
         */
        override suspend fun emit(value: List<Row2>) {
            collector.emit(RowsUiState(rows = value))
        }
    }
}
