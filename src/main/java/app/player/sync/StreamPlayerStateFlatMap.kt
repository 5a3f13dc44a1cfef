package app.player.sync

import app.rows.Row2
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll

class StreamPlayerStateFlatMap(private val owner: PlayerCommunicationImpl) {
    suspend operator fun invoke(
        collector: FlowCollector<PlayerState>,
        value: List<Row2>
    ) = collector.emitAll(combine(
            value.map {
                owner.playlistRepository.trackDao.flowForRow(it.number)
            }
        ) {
            PlayerStateCombiner.combine(value, it)
        })
}
