/*
 * Runs a MinutesDurationDeltaJob for the slide settings repository and delta on ioDispatcher;
 * invoke suspends until that job completes, then returns Unit.
 */
package app.home

import `in`.wybor.digitalsignagemepl.data.slidesettings.MinutesDurationDeltaJob
import kotlinx.coroutines.withContext

internal class ChangeMinutesDurationDeltaContinuation(
    private val viewModel: HomeViewModel,
    private val delta: Int,
) {
    suspend operator fun invoke(): Unit {
        viewModel.settingsRepository.slideSettingsRepository.run {
            withContext(ioDispatcher, MinutesDurationDeltaJob(this@run, delta))
        }
    }
}
