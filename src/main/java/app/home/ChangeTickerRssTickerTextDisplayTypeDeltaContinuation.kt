/*
 * Runs ChangeTickerTextTypeRssDelta with the ticker repository and delta on ioDispatcher,
 * suspending the caller until that block has finished.
 */
package app.home

import app.ticker.ChangeTickerTextTypeRssDelta
import kotlinx.coroutines.withContext

internal class ChangeTickerRssTickerTextDisplayTypeDeltaContinuation(
    private val viewModel: HomeViewModel,
    private val delta: Int,
) {
    suspend operator fun invoke(): Unit {
        viewModel.settingsRepository.tickerRepository.run {
            withContext(ioDispatcher, ChangeTickerTextTypeRssDelta(this@run, delta))
        }
    }
}
