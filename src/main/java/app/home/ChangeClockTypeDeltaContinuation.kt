/*
 * Called like a function, it runs a TypeDeltaChange built from the clock settings repository and
 * delta on ioDispatcher, suspending until done.
 */
package app.home

import app.clock.TypeDeltaChange
import kotlinx.coroutines.withContext

internal class ChangeClockTypeDeltaContinuation(
    private val viewModel: HomeViewModel,
    private val delta: Int,
) {
    suspend operator fun invoke(): Unit {
        viewModel.settingsRepository.clockSettingsRepository.run {
            withContext(ioDispatcher, TypeDeltaChange(this@run, delta))
        }
    }
}
