/*
 * Runs ChangeDisplayTypeRssDelta for the given delta on the ticker repository's IO dispatcher,
 * suspending until it finishes.
 */
package app.home

import app.ticker.ChangeDisplayTypeRssDelta
import kotlinx.coroutines.withContext

suspend fun HomeViewModel.changeTickerRssTypeDeltaJob(delta: Int) {
  withContext(settingsRepository.tickerRepository.ioDispatcher, ChangeDisplayTypeRssDelta(settingsRepository.tickerRepository, delta))
}
