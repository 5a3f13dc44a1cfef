/*
 * Maps orientation results to OrientationUiState: each collect of this flow collects upstream
 * through a MappingCollector, which converts every result and emits it to the downstream
 * collector.
 */
package app.home

import app.orientation.Orientation
import `in`.wybor.digitalsignagemepl.R
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class OrientationStateFlow(private val upstream: Flow<Result<Orientation?>>) : Flow<OrientationUiState> {
    override suspend fun collect(collector: FlowCollector<OrientationUiState>) {
        upstream.collect(MappingCollector(collector))
    }

    class MappingCollector(private val collector: FlowCollector<OrientationUiState>) :
        FlowCollector<Result<Orientation?>> {
        override suspend fun emit(value: Result<Orientation?>) =
            when {
                // A failure carries only the cannot_fetch_data message, and a success holding null
                // yields the default state.
                value.isFailure -> OrientationUiState(userMessage = R.string.cannot_fetch_data)
                else ->
                    value.getOrNull()?.let { OrientationUiState(orientation = it) } ?: OrientationUiState()
            }.let { collector.emit(it) }
    }
}
