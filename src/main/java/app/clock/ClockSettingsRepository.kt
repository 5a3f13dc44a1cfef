package app.clock

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map

/**
 * The clock settings. ShowSetter, FontSizeSetter, FontColorSetter, PositionDeltaChange and
 * TypeDeltaChange change them; each is run on [ioDispatcher].
 */
class ClockSettingsRepository(
    val dataSource: ClockSettingsDataSource,
    val ioDispatcher: CoroutineDispatcher,
) {
    /**
     * The settings and each later change. A read error becomes empty preferences, so it yields
     * the default settings.
     */
    fun getSettingsStream(): Flow<Result<ClockSettings>> = dataSource.dataStore.data
        .catch { emit(emptyPreferences()) }
        .map { preferences: Preferences -> Result.success(dataSource.settingsOf(preferences)) }
}
