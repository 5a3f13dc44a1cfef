/*
 * Reads a stored boolean activation flag from a Preferences DataStore; a failed read or a missing
 * key both count as not activated.
 */
package app.activation

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.emptyPreferences
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first

class ActivationDataSource(val dataStore: DataStore<Preferences>) {
    companion object {
        val ACTIVATION_STATUS_KEY = booleanPreferencesKey("ACTIVATION_STATUS")
    }

    /**
     * Only the first snapshot is read, and a read error is replaced by empty preferences, so the
     * lookup falls back to false.
     */
    suspend fun getActivationStatus() = dataStore.data
        .catch { emit(emptyPreferences()) }
        .first()[ACTIVATION_STATUS_KEY] ?: false
}
