/*
 * Runs a SlideScaleDeltaJob for the slide settings repository and delta on ioDispatcher; invoke
 * suspends until that job completes, then returns Unit.
 */
package app.home

import `in`.wybor.digitalsignagemepl.data.slidesettings.SlideScaleDeltaJob
import kotlinx.coroutines.withContext

internal class ChangeSlideScaleDeltaContinuation(
    private val viewModel: HomeViewModel,
    private val delta: Int,
) {
    suspend operator fun invoke(): Unit {
        viewModel.settingsRepository.slideSettingsRepository.run {
            withContext(ioDispatcher, SlideScaleDeltaJob(this@run, delta))
        }
    }
}
