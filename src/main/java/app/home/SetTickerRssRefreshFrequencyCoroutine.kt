/*
 * Runs a SetRefreshFrequencyRss block, built from tickerRepository and the given frequency, on
 * that repository's ioDispatcher and suspends until it completes.
 */
package app.home

import app.ticker.SetRefreshFrequencyRss
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

class SetTickerRssRefreshFrequencyCoroutine(
    private val viewModel: HomeViewModel,
    private val frequency: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        with(viewModel.settingsRepository.tickerRepository) {
            withContext(
                ioDispatcher,
                SetRefreshFrequencyRss(this, frequency),
            )
        }
    }
}
