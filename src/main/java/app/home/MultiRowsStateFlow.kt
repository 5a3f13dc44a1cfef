/*
 * Wraps each list of selected tracks from the upstream flow into a MultiRowsUiState and passes it
 * on, one state per list. Collection runs on the caller's coroutine and returns when the upstream
 * collection returns.
 */
package app.home

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MultiRowsStateFlow(private val upstream: Flow<List<TrackSelected>>) : Flow<MultiRowsUiState> {
    override suspend fun collect(collector: FlowCollector<MultiRowsUiState>) {
        val trackListCollector = TrackListCollector(collector)
        upstream.collect(trackListCollector)
    }

    internal class TrackListCollector(private val downstream: FlowCollector<MultiRowsUiState>) : FlowCollector<List<TrackSelected>> {
        override suspend fun emit(list: List<TrackSelected>) {
            val multiRowsUiState = MultiRowsUiState(multiRows = list)
            downstream.emit(multiRowsUiState)
        }
    }
}
