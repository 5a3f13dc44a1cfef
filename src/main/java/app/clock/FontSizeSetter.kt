package app.clock

import androidx.datastore.preferences.core.edit

class FontSizeSetter(
    private val repository: ClockSettingsRepository,
    private val fontSize: Int,
) {
    suspend operator fun invoke() {
        // Clamps to 1..200 before saving, like the ticker font size.
        val size = fontSize.coerceIn(1, 200)
        // For example 0 is stored as 1 and 250 as 200.
        repository.dataSource.dataStore.edit { it[ClockSettingsDataSource.FONT_SIZE_KEY] = size }
    }
}
