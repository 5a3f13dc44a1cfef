/*
 * Sets clock visibility through ShowSetter, running on the clock settings repository's I/O
 * dispatcher.
 */
package app.home

import app.clock.ShowSetter
import kotlinx.coroutines.withContext

internal suspend fun HomeViewModel.setClockShowCoroutine(visible: Boolean) {
    val repository = settingsRepository.clockSettingsRepository
    withContext(repository.ioDispatcher) {
        ShowSetter(repository, visible).invoke()
    }
}
