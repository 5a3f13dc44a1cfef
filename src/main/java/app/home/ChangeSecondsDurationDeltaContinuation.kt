/*
 * Runs a SecondsDurationDeltaJob for the slide settings repository and delta on ioDispatcher;
 * invoke suspends until that job completes, then returns Unit.
 */
package app.home

import `in`.wybor.digitalsignagemepl.data.slidesettings.SecondsDurationDeltaJob
import kotlinx.coroutines.withContext

internal class ChangeSecondsDurationDeltaContinuation(
    private val viewModel: HomeViewModel,
    private val delta: Int,
) {
    suspend operator fun invoke(): Unit {
        viewModel.settingsRepository.slideSettingsRepository.run {
            withContext(ioDispatcher, SecondsDurationDeltaJob(this@run, delta))
        }
    }
}
