/*
 * Runs SetInactivityActivate with the inactivity repository and the activate flag on ioDispatcher,
 * suspending the caller until it has finished.
 */
package app.home

import app.inactivity.SetInactivityActivate
import kotlinx.coroutines.withContext

internal class SetInactivityActivateContinuation(
    private val viewModel: HomeViewModel,
    private val activate: Boolean,
) {
    suspend operator fun invoke(): Unit {
        viewModel.settingsRepository.inactivityRepository.run {
            withContext(ioDispatcher, SetInactivityActivate(this@run, activate))
        }
    }
}
