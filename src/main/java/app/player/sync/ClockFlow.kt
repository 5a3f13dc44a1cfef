/*
 * Turns a flow of clock settings results into a flow of Clock messages, with one output for each
 * upstream value. collect wraps the downstream collector in ClockCollector, which copies show,
 * font size, font color, position and type into a Clock builder and emits the built message.
 */
package app.player.sync

import app.clock.ClockSettings
import `in`.wybor.digitalsignagemepl.ClockPosition
import `in`.wybor.digitalsignagemepl.ClockType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import `in`.wybor.digitalsignagemepl.Clock

class ClockFlow(
    private val upstream: Flow<Result<ClockSettings>>
) : Flow<Clock?> {

    private class ClockCollector(
        private val collector: FlowCollector<Clock?>,
    ) : FlowCollector<Result<ClockSettings>> {

        override suspend fun emit(value: Result<ClockSettings>) {
            // A failed Result emits a null Clock instead of throwing, so downstream still sees one
            // value per upstream item.
            collector.emit(
                value.getOrNull()?.run {
                    Clock.newBuilder()
                        .setShow(show)
                        .setFontSize(fontSize)
                        .setFontColor(fontColor)
                        .setPosition(
                            when (position) {
                                ClockSettings.Position.TOP_LEFT     -> ClockPosition.TOP_LEFT
                                ClockSettings.Position.TOP_RIGHT    -> ClockPosition.TOP_RIGHT
                                ClockSettings.Position.BOTTOM_LEFT  -> ClockPosition.BOTTOM_LEFT
                                ClockSettings.Position.BOTTOM_RIGHT -> ClockPosition.BOTTOM_RIGHT
                            }
                        )
                        .setType(
                            when (type) {
                                ClockSettings.Type.HRS12 -> ClockType.HRS12
                                ClockSettings.Type.HRS24 -> ClockType.HRS24
                            }
                        )
                        .build()
                }
            )
        }
    }

    override suspend fun collect(
        collector: FlowCollector<Clock?>
    ) = upstream.collect(ClockCollector(collector))
}
