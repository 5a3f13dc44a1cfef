/*
 * Wraps a row-list flow so that each list the source emits reaches the downstream collector as a
 * RowsUiState, one for one and in order. Each collect starts its own collection of the source.
 */
package app.home

import app.rows.RowEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each emitted `List<RowEntity>` into a [RowsUiState] holding those rows.
 */
class RowsStateFlow(private val source: Flow<List<RowEntity>>) : Flow<RowsUiState> {
    override suspend fun collect(collector: FlowCollector<RowsUiState>) {
        source.collect(ListMappingCollector(collector))
    }

    private class ListMappingCollector(
        private val collector: FlowCollector<RowsUiState>,
    ) : FlowCollector<List<RowEntity>> {
        override suspend fun emit(value: List<RowEntity>) {
            collector.emit(RowsUiState(rows = value))
        }
    }
}
