package app.player.sync

import app.rows.Row2
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combineTransform
import kotlinx.coroutines.flow.emitAll

class StreamPlayerStateFlatMap(private val owner: PlayerCommunicationImpl) {
    suspend operator fun invoke(
        collector: FlowCollector<List<Pair<Row2, List<*>>>>,
        value: List<Row2>
    ) = collector.emitAll(combineTransform(
            value.map {
                owner.playlistRepository.trackDao.flowForRow(it.number)
            }
        ) {
            with(RowTracksCombiner(value)) { combine(it) }
        })
}
