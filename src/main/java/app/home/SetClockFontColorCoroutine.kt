/*
 * Sets the clock font color through FontColorSetter, running on the clock settings repository's
 * I/O dispatcher.
 */
package app.home

import app.clock.FontColorSetter
import kotlinx.coroutines.withContext

internal suspend fun HomeViewModel.setClockFontColorCoroutine(color: Int) {
    val repository = settingsRepository.clockSettingsRepository
    withContext(repository.ioDispatcher) {
        FontColorSetter(repository, color).invoke()
    }
}
