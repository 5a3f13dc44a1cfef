/*
 * Maps a row list to one flow that pairs every row with its latest slides, combining each row's
 * slidesFor flow and passing the rows to CombineRowsCoroutine.
 */
package app.home

import app.rows.RowEntity
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combineTransform
import kotlinx.coroutines.flow.emitAll

class FlatMapLatestCoroutine(
    private val viewModel: HomeViewModel,
) : suspend (FlowCollector<Any?>, List<RowEntity>) -> Unit {
    override suspend operator fun invoke(collector: FlowCollector<Any?>, it: List<RowEntity>) {
        // Flows keep row order, so array index i matches rows[i].
        it.map { row -> viewModel.playlistRepository.slideDao.slidesFor(row.number) }
            .let { flows ->
                collector.emitAll(combineTransform(flows, CombineRowsCoroutine(it)))
            }
    }
}
