/*
 * Maps each Preferences emitted upstream to a successful Result holding an Orientation. The stored
 * ordinal is used, or the default orientation's ordinal when the key is absent.
 */
package app.orientation

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class OrientationFlow(
    private val upstream: Flow<Preferences>
) : Flow<Result<Orientation>> {

    override suspend fun collect(collector: FlowCollector<Result<Orientation>>) {
        upstream.collect(MappingCollector(collector))
    }

    private class MappingCollector(
        private val collector: FlowCollector<Result<Orientation>>
    ) : FlowCollector<Preferences> {
        override suspend fun emit(value: Preferences) {
            val ordinal = value[OrientationSettingsDataSource.ORIENTATION_KEY]
                ?: OrientationSettingsRepository.DEFAULT_ORIENTATION.ordinal
            // An ordinal outside the enum's range throws here instead of emitting a failed Result.
            val orientation = Orientation.values()[ordinal]
            collector.emit(Result.success(orientation))
        }
    }
}
