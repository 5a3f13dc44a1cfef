/*
 * Runs SetFontColorCoroutine with the color on the ticker repository's IO dispatcher, suspending
 * until it completes.
 */
package app.home

import app.ticker.SetFontColorCoroutine
import kotlinx.coroutines.withContext

suspend fun HomeViewModel.setTickerFontColorJob(color: Int) {
  withContext(settingsRepository.tickerRepository.ioDispatcher, SetFontColorCoroutine(settingsRepository.tickerRepository, color))
}
