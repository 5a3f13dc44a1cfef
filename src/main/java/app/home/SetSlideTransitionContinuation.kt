/*
 * Runs a SetSlideTransitionJob with the slide settings repository and the transition flag on
 * ioDispatcher; invoke suspends until it completes.
 */
package app.home

import `in`.wybor.digitalsignagemepl.data.slidesettings.SetSlideTransitionJob
import kotlinx.coroutines.withContext

internal class SetSlideTransitionContinuation(
    private val viewModel: HomeViewModel,
    private val transition: Boolean,
) {
    suspend operator fun invoke(): Unit {
        viewModel.settingsRepository.slideSettingsRepository.run {
            withContext(ioDispatcher, SetSlideTransitionJob(this@run, transition))
        }
    }
}
