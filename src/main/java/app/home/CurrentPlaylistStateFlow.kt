/*
 * Builds the current-playlist UI state stream. Each row list from the source goes to a private
 * collector. That collector reads the view model's cursor and looks that row up on the
 * repository's I/O dispatcher. It then emits a state that pairs the row with the list.
 */
package app.home

import app.rows.RowEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import playlist.data.GetRowCoroutine

/**
 * Maps each emitted `List<RowEntity>` into a [CurrentPlaylistUiState] whose
 * `(row, rows)` pair pairs the list with the row at the current cursor.
 */
class CurrentPlaylistStateFlow(
    private val source: Flow<List<RowEntity>>,
    private val viewModel: HomeViewModel,
) : Flow<CurrentPlaylistUiState> {
    override suspend fun collect(collector: FlowCollector<CurrentPlaylistUiState>) {
        source.collect(MappedStateCollector(collector, viewModel))
    }

    private class MappedStateCollector(
        private val collector: FlowCollector<CurrentPlaylistUiState>,
        private val viewModel: HomeViewModel,
    ) : FlowCollector<List<RowEntity>> {
        override suspend fun emit(value: List<RowEntity>) {
            val repo = viewModel.playlistRepository
            // The cursor is read only when the source emits, so a cursor change alone emits
            // nothing here.
            val current = viewModel.currentPlaylistRow.value
            val row: RowEntity? = withContext(repo.ioDispatcher) {
                GetRowCoroutine(repo, current).invoke()
            }
            // If no row exists at the cursor, the list is dropped as well and the default state is
            // emitted.
            collector.emit(
                if (row != null) {
                    CurrentPlaylistUiState(playlist = Pair(row, value))
                } else {
                    CurrentPlaylistUiState()
                },
            )
        }
    }
}
