/*
 * Applies a clock position change by the given delta through PositionDeltaChange, after switching
 * to the clock settings repository's I/O dispatcher.
 */
package app.home

import app.clock.PositionDeltaChange
import kotlinx.coroutines.withContext

internal suspend fun HomeViewModel.changeClockPositionDeltaCoroutine(delta: Int) {
    val repository = settingsRepository.clockSettingsRepository
    withContext(repository.ioDispatcher) {
        PositionDeltaChange(repository, delta).invoke()
    }
}
