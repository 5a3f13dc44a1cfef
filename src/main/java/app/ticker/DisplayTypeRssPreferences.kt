package app.ticker

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import kotlinx.coroutines.flow.FlowCollector

class DisplayTypeRssPreferences {
    /**
     * The exception is ignored and empty preferences are emitted, so readers fall back to their
     * defaults.
     */
    suspend operator fun invoke(collector: FlowCollector<Preferences>, exception: Throwable) {
        // On a read failure, fall back to empty preferences so defaults apply
        collector.emit(emptyPreferences())
    }
}
