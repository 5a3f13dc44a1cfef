package app.clock

import androidx.datastore.preferences.core.edit

class PositionDeltaChange(
    private val repository: ClockSettingsRepository,
    private val delta: Int,
) {
    suspend operator fun invoke() {
        val positions = ClockSettings.Position.entries
        repository.dataSource.dataStore.edit {
            // Absent, it starts from TOP_RIGHT (1); mod keeps negatives in range: (1 - 2).mod(4)
            // is 3, where % gives -1.
            val current = it[ClockSettingsDataSource.POSITION_KEY] ?: ClockSettings().position.ordinal
            // Steps through the corners in declaration order and wraps past either end, so one
            // step on from BOTTOM_RIGHT gives TOP_LEFT.
            it[ClockSettingsDataSource.POSITION_KEY] = (current + delta).mod(positions.size)
        }
    }
}
