/*
 * Runs a SetSpeedCoroutine block, built from tickerRepository and the given speed, on that
 * repository's ioDispatcher and suspends until it returns.
 */
package app.home

import app.ticker.SetSpeedCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

class SetTickerSpeedCoroutine(
    private val viewModel: HomeViewModel,
    private val speed: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        with(viewModel.settingsRepository.tickerRepository) {
            withContext(ioDispatcher, SetSpeedCoroutine(this, speed))
        }
    }
}
