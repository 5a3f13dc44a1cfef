/*
 * Turns a stream of settings results into plain TickerSettings. A failed result becomes a default
 * TickerSettings() and the flow keeps going, while a successful result passes through unchanged.
 * Each collect call collects the upstream again, with the downstream collector wrapped in
 * ResultCollector.
 */
package app.ticker

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class TickerStateFlow(
    private val upstream: Flow<Result<TickerSettings>>,
) :
    Flow<TickerSettings> {
    class ResultCollector(
        private val collector: FlowCollector<TickerSettings>,
    ) :
        FlowCollector<Result<TickerSettings>> {
        override suspend fun emit(value: Result<TickerSettings>) = collector.emit(
            if (value.isFailure) TickerSettings()
            else value.getOrThrow(),
        )
    }

    override suspend fun collect(collector: FlowCollector<TickerSettings>) = upstream.collect(
        ResultCollector(
            collector,
        ),
    )
}

/** The settings read from a stream of preferences snapshots (see [TickerSettingsFlow]). */
internal fun TickerStateFlow(settingsFlow: Flow<androidx.datastore.preferences.core.Preferences>) =
    TickerStateFlow(TickerSettingsFlow(settingsFlow))
