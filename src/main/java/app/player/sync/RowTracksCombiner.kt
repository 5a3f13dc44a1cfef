package app.player.sync

import app.rows.RowEntity
import kotlinx.coroutines.flow.FlowCollector

internal class RowTracksCombiner(private val rows: List<RowEntity>) {
    // Pairs each row with the list combined for it at the same index
    suspend fun FlowCollector<List<Pair<RowEntity, List<*>>>>.combine(lists: Array<out List<*>>) {
        val dependencies = mutableListOf<Pair<RowEntity, List<*>>>()
        var i = 0
        // lists needs one entry per row, in row order; extra entries are ignored and too few
        // throws.
        rows.forEach {
            dependencies += it to lists[i++]
        }
        emit(dependencies)
    }
}
