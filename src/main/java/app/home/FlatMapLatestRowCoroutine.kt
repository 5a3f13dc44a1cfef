/*
 * Points the track stream at a row: a null row yields one empty list and may update
 * currentPlaylistRow, while a present row relays trackDao.observeByRowNumber for its number.
 */
package app.home

import timber.log.Timber
import app.rows.RowEntity
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.update

class FlatMapLatestRowCoroutine(
    private val viewModel: HomeViewModel,
) : suspend (FlowCollector<Any?>, RowEntity?) -> Unit {
    override suspend operator fun invoke(collector: FlowCollector<Any?>, it: RowEntity?) {
        collector.emitAll(
            if (it == null) {
                Timber.d("row == null")
                // Without a row, the refresh trigger is set to 1 unless it already holds it
                if (viewModel.currentPlaylistRow.value != 1) {
                    viewModel.currentPlaylistRow.update { 1 }
                }
                // flowOf emits once and completes, so emitAll returns right away in this branch.
                flowOf(emptyList())
            } else {
                viewModel.playlistRepository.trackDao.observeByRowNumber(it.number)
            }
        )
    }
}
