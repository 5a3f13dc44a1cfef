/*
 * Runs SetInactivityTimeoutSeconds with the inactivity repository and seconds on ioDispatcher,
 * suspending the caller until that block has finished.
 */
package app.home

import app.inactivity.SetInactivityTimeoutSeconds
import kotlinx.coroutines.withContext

internal class SetInactivityTimeoutSecondsContinuation(
    private val viewModel: HomeViewModel,
    private val seconds: Int,
) {
    suspend operator fun invoke(): Unit {
        viewModel.settingsRepository.inactivityRepository.run {
            withContext(ioDispatcher, SetInactivityTimeoutSeconds(this@run, seconds))
        }
    }
}
