package app.clock

import androidx.datastore.preferences.core.edit

/**
 * Stores the clock text colour as given, with no range check on the value.
 */
class FontColorSetter(
    private val repository: ClockSettingsRepository,
    private val fontColor: Int,
) {
    suspend operator fun invoke() {
        // Every Int is a whole ARGB colour, so any value stored can be drawn as one.
        repository.dataSource.dataStore.edit { it[ClockSettingsDataSource.FONT_COLOR_KEY] = fontColor }
    }
}
