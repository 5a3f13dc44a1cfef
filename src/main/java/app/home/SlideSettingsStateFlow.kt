package app.home

import `in`.wybor.digitalsignagemepl.data.slidesettings.SlideSettings
import `in`.wybor.digitalsignagemepl.R
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps screen settings results to UI state: a failure yields an error message,
 * a missing value yields the default state and a loaded value becomes the item.
 */
class SlideSettingsStateFlow(
    private val upstream: Flow<Result<SlideSettings?>>
) : Flow<SlideSettingsUiState> {
    /**
     * Exceptions thrown by upstream, not carried in a Result, are not caught and end collection.
     */
    override suspend fun collect(collector: FlowCollector<SlideSettingsUiState>) {
        // Each upstream result produces exactly one emission, in upstream order.
        upstream.collect { result ->
            val newState = if (result.isFailure) {
                // A failure yields a state without an item, so anything reading item sees null.
                SlideSettingsUiState(
                    errorMessageRes = R.string.cannot_fetch_data
                )
            } else if (result.getOrNull() != null) {
                // getOrNull gives the same non-null value checked above, so item is never null
                // here.
                SlideSettingsUiState(
                    item = result.getOrNull()
                )
            } else {
                // A successful null maps to the default state, which is not loading.
                SlideSettingsUiState()
            }
            collector.emit(newState)
        }
    }
}
