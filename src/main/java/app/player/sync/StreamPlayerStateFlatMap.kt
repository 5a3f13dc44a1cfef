/*
 * For each list of rows, observes every row's tracks by row number and combines those flows, so
 * RowTracksCombiner can pair each row with its latest tracks downstream.
 */
package app.player.sync

import app.rows.RowEntity
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combineTransform
import kotlinx.coroutines.flow.emitAll

class StreamPlayerStateFlatMap(private val owner: PlayerCommunicationImpl) {
    suspend operator fun invoke(
        collector: FlowCollector<List<Pair<RowEntity, List<*>>>>,
        value: List<RowEntity>
    ) = collector.emitAll(combineTransform(
            value.map {
                owner.playlistRepository.trackDao.observeByRowNumber(it.number)
            }
        ) {
            // Runs again whenever any row's track flow emits, using the latest list from each row.
            with(RowTracksCombiner(value)) { combine(it) }
        })
}
