/*
 * Adapts a flow of clock-settings results into UI states. Collecting it wraps the caller's
 * collector in ErrorMappingCollector and collects the upstream through it, so each upstream result
 * yields exactly one downstream state, in the same order and on the caller's coroutine.
 */
package app.home

import app.clock.ClockSettings
import `in`.wybor.digitalsignagemepl.R
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ClockSettingsStateFlow(private val upstream: Flow<Result<ClockSettings>>) : Flow<ClockSettingsUiState> {

    override suspend fun collect(collector: FlowCollector<ClockSettingsUiState>) {
        val errorMappingCollector = ErrorMappingCollector(collector)
        upstream.collect(errorMappingCollector)
    }

    internal class ErrorMappingCollector(private val downstream: FlowCollector<ClockSettingsUiState>) : FlowCollector<Result<ClockSettings>> {

        override suspend fun emit(result: Result<ClockSettings>) {
            // A failure gives a state holding only the cannot_fetch_data message. A success
            // holding ClockSettings is wrapped as is, and any other value gives a default
            // ClockSettingsUiState().
            val clockSettings = if (result.isFailure) {
                ClockSettingsUiState(
                    userMessage = R.string.cannot_fetch_data
                )
            }
            else {
                when (val value = result.getOrNull()) {
                    is ClockSettings -> ClockSettingsUiState(clockSettings = value)
                    else -> ClockSettingsUiState()
                }
            }
            downstream.emit(clockSettings)
        }
    }
}
