/*
 * Wraps a flow of orientation results and re-emits each one as the display orientation type,
 * mapping every app orientation value to the display value of the same name.
 */
package app.player.sync

import `in`.wybor.digitalsignagemepl.Orientation as DisplayOrientation
import app.orientation.Orientation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class OrientationFlow(private val upstream: Flow<Result<Orientation>>): Flow<DisplayOrientation?> {
    override suspend fun collect(collector: FlowCollector<DisplayOrientation?>) = upstream.collect {
        // getOrNull turns a failed Result into null, so a failure reaches collectors as a null
        // value rather than as an exception.
        collector.emit(when (it.getOrNull()) {
            null -> null
            Orientation.LANDSCAPE -> DisplayOrientation.LANDSCAPE
            Orientation.PORTRAIT -> DisplayOrientation.PORTRAIT
            Orientation.REVERSE_LANDSCAPE -> DisplayOrientation.REVERSE_LANDSCAPE
            Orientation.REVERSE_PORTRAIT -> DisplayOrientation.REVERSE_PORTRAIT
        })
    }
}
