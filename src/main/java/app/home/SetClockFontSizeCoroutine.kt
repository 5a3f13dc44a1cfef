/*
 * Sets the clock font size through FontSizeSetter, running on the clock settings repository's I/O
 * dispatcher.
 */
package app.home

import app.clock.FontSizeSetter
import kotlinx.coroutines.withContext

internal suspend fun HomeViewModel.setClockFontSizeCoroutine(fontSize: Int) {
    val repository = settingsRepository.clockSettingsRepository
    withContext(repository.ioDispatcher) {
        FontSizeSetter(repository, fontSize).invoke()
    }
}
