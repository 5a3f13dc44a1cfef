package app.home

import app.ticker.TickerSettings
import `in`.wybor.digitalsignagemepl.R
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps settings results to UI state: a failure yields an error message,
 * a missing value yields the default state and a loaded value becomes the item.
 */
class TickerSettingsStateFlow(
    private val upstream: Flow<Result<TickerSettings?>>
) : Flow<TickerSettingsUiState> {
    /**
     * Exceptions thrown by upstream itself are not caught and end collection.
     */
    override suspend fun collect(collector: FlowCollector<TickerSettingsUiState>) {
        // Each upstream result produces exactly one emission, so a repeated value is emitted again
        // rather than filtered.
        upstream.collect { result ->
            val newState = if (result.isFailure) {
                // A failure drops any previous item, so the screen shows only the error message.
                TickerSettingsUiState(
                    errorMessageRes = R.string.cannot_fetch_data
                )
            } else if (result.getOrNull() != null) {
                // getOrNull returns the value checked just above, so item is never null in this
                // branch.
                TickerSettingsUiState(
                    item = result.getOrNull()
                )
            } else {
                // A successful null maps to the default state, which is not loading.
                TickerSettingsUiState()
            }
            collector.emit(newState)
        }
    }
}
