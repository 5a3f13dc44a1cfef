/*
 * Keeps one optional integer under a single Preferences DataStore key: setIgnoredVersion writes
 * it, clearIgnoredVersion removes it, and getIgnoredVersion reads the current snapshot, returning
 * null when the key is absent.
 */
package app.update

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.core.intPreferencesKey
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first

class AppUpdateDataSource(private val dataStore: DataStore<Preferences>) {
    private companion object {
        val IGNORED_TILL_VERSION = intPreferencesKey(name = "IGNORED_TILL_VERSION")
    }

    // A failed read is treated as if nothing had been stored.
    suspend fun getIgnoredVersion(): Int? = dataStore.data.catch { emit(emptyPreferences()) }
        .first()[IGNORED_TILL_VERSION]

    /**
     * After this, getIgnoredVersion returns null; removing a key that is not present leaves the
     * preferences unchanged.
     */
    suspend fun clearIgnoredVersion() {
        dataStore.edit { settings ->
            settings.remove(key = IGNORED_TILL_VERSION)
        }
    }

    /**
     * Replaces any earlier value, and edit suspends until the write completes.
     */
    suspend fun setIgnoredVersion(version: Int) {
        dataStore.edit { settings ->
            settings[IGNORED_TILL_VERSION] = version
        }
    }
}
