/*
 * Runs a SetSlideBGColorJob with the slide settings repository and the color int on ioDispatcher,
 * suspending until the job finishes.
 */
package app.home

import `in`.wybor.digitalsignagemepl.data.slidesettings.SetSlideBGColorJob
import kotlinx.coroutines.withContext

internal class SetSlideBGColorContinuation(
    private val viewModel: HomeViewModel,
    private val color: Int,
) {
    suspend operator fun invoke(): Unit {
        viewModel.settingsRepository.slideSettingsRepository.run {
            withContext(ioDispatcher, SetSlideBGColorJob(this@run, color))
        }
    }
}
