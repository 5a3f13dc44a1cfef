package app.ticker

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch

// Falls back to empty preferences whenever reading them fails
internal class DisplayTypeErrorHandler {
    /**
     * The cause is ignored, so any read failure yields default-valued settings downstream.
     */
    suspend operator fun invoke(
        collector: FlowCollector<Preferences>,
        cause: Throwable,
    ) = collector.emit(emptyPreferences())
}

/**
 * A read failure becomes one empty Preferences, so readers fall back to their defaults.
 */
fun Flow<Preferences>.settingsErrorHandler(): Flow<Preferences> = catch { DisplayTypeErrorHandler()(this, it) }
