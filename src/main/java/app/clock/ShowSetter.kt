/*
 * Writes the clock's show flag in one DataStore edit; the repository's settings stream then emits
 * it.
 */
package app.clock

import androidx.datastore.preferences.core.edit

class ShowSetter(
    private val repository: ClockSettingsRepository,
    private val show: Boolean,
) {
    suspend operator fun invoke() {
        repository.dataSource.dataStore.edit { it[ClockSettingsDataSource.SHOW_KEY] = show }
    }
}
