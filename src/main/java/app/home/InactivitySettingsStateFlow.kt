/*
 * Turns a stream of settings results into UI states through a private collector that wraps the
 * downstream one. Each incoming result yields exactly one emitted state, chosen by whether the
 * result failed.
 */
package app.home

import app.inactivity.InactivitySettings
import `in`.wybor.digitalsignagemepl.R
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each emitted `Result<InactivitySettings>` into an [InactivitySettingsUiState];
 * a failure becomes a "cannot fetch data" user message.
 */
class InactivitySettingsStateFlow(
    private val source: Flow<Result<InactivitySettings>>,
) : Flow<InactivitySettingsUiState> {
    override suspend fun collect(collector: FlowCollector<InactivitySettingsUiState>) {
        source.collect(ResultStateCollector(collector))
    }

    private class ResultStateCollector(
        private val collector: FlowCollector<InactivitySettingsUiState>,
    ) : FlowCollector<Result<InactivitySettings>> {
        override suspend fun emit(value: Result<InactivitySettings>) {
            // On failure only the cannot-fetch-data message id is set, and every other field keeps
            // its default.
            val state = if (value.isFailure) {
                InactivitySettingsUiState(
                    userMessage = R.string.cannot_fetch_data,
                )
            } else {
                // Failure is already ruled out here, so this reads the success value.
                val settings = value.getOrNull()
                if (settings != null) {
                    InactivitySettingsUiState(inactivitySettings = settings)
                } else {
                    InactivitySettingsUiState()
                }
            }
            collector.emit(state)
        }
    }
}
