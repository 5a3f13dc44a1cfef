package app.player.sync

import app.rows.Row2
import kotlinx.coroutines.flow.FlowCollector

internal class RowTracksCombiner(private val rows: List<Row2>) {
    // Pairs each row with the list combined for it at the same index
    suspend fun FlowCollector<List<Pair<Row2, List<*>>>>.combine(lists: Array<out List<*>>) {
        val dependencies = mutableListOf<Pair<Row2, List<*>>>()
        var i = 0
        rows.forEach {
            dependencies += it to lists[i++]
        }
        emit(dependencies)
    }
}
