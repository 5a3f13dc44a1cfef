/*
 * Given a row number, re-emits every value of the rowDao's observeRow flow for it; emitAll
 * suspends until that flow completes or is cancelled.
 */
package app.home

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class FlatMapLatestIndexCoroutine(
    private val viewModel: HomeViewModel,
) : suspend (FlowCollector<Any?>, Int) -> Unit {
    override suspend operator fun invoke(collector: FlowCollector<Any?>, it: Int) {
        collector.emitAll(
            viewModel
                .playlistRepository
                .rowDao
                .observeRow(it)
        )
    }
}
