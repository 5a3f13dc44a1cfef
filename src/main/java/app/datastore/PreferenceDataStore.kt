/*
 * Delegates every DataStore member to the wrapped store, except that updateData converts each
 * transform result from MutablePreferences into read-only Preferences before storing it.
 */
package app.datastore

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow

class PreferenceDataStore(
  private val dataStore: DataStore<Preferences>,
) : DataStore<Preferences> by dataStore {

  override val data: Flow<Preferences>
    get() = dataStore.data

  override suspend fun updateData(transform: suspend (t: Preferences) -> Preferences): Preferences {
    return dataStore.updateData {
      // The cast means transforms must return MutablePreferences, as edit does; any other
      // Preferences throws ClassCastException.
      transform(it).let { result ->
        (result as MutablePreferences).toPreferences()
      }
    }
  }
}
