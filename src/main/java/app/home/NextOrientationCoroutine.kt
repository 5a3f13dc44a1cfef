/*
 * Runs a NextOrientation block, built over orientationSettingsRepository, on that repository's
 * ioDispatcher and suspends the caller until the block returns.
 */
package app.home

import app.orientation.NextOrientation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

class NextOrientationCoroutine(
    private val viewModel: HomeViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        with(viewModel.settingsRepository.orientationSettingsRepository) {
            withContext(ioDispatcher, NextOrientation(this))
        }
    }
}
