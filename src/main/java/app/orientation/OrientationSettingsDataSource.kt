/*
 * Reads the persisted orientation from a preferences DataStore, where it is stored as the enum
 * ordinal under one integer key.
 */
package app.orientation

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.core.intPreferencesKey
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first

class OrientationSettingsDataSource(
    val dataStore: DataStore<Preferences>
) {
    suspend fun getOrientation(): Orientation {
        val data = dataStore.data.catch {
            // Any read error is replaced by empty preferences, so the default orientation is
            // returned instead.
            emit(emptyPreferences())
        }
        // first() takes only the current snapshot and then stops collecting.
        return data.first().let { preferences ->
            val index = preferences[ORIENTATION_KEY] ?: OrientationSettingsRepository.DEFAULT_ORIENTATION.ordinal
            Orientation.values()[index]
        }
    }

    companion object {
        val ORIENTATION_KEY = intPreferencesKey("orientation")
    }
}
