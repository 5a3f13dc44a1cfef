/*
 * Edits preferences by copying the current snapshot into MutablePreferences, changing that copy in
 * place, and returning it from updateData so the store saves it.
 */
package app.datastore

import androidx.datastore.preferences.core.MutablePreferences

suspend fun androidx.datastore.core.DataStore<androidx.datastore.preferences.core.Preferences>.edit(
  transform: suspend androidx.datastore.preferences.core.MutablePreferences.() -> Unit,
): androidx.datastore.preferences.core.Preferences {
  return updateData { original ->
    val mutablePreferences = original.toMutablePreferences()
    transform(mutablePreferences)
    mutablePreferences
  }
}
