/*
 * Emits one empty playlist list to the collector and then returns, with no further emissions.
 */
package app.home

import kotlinx.coroutines.flow.FlowCollector

suspend fun HomeViewModel.currentPlaylistUiStateCollector(flowCollector: FlowCollector<List<PinnedDirectoryPlaylistUiState>>) {
  flowCollector.emit(emptyList())
}
