/*
 * Runs SetFontSizeCoroutine with the pixel size on the ticker repository's IO dispatcher,
 * suspending until it completes.
 */
package app.home

import app.ticker.SetFontSizeCoroutine
import kotlinx.coroutines.withContext

suspend fun HomeViewModel.setTickerFontSizeJob(px: Int) {
  withContext(settingsRepository.tickerRepository.ioDispatcher, SetFontSizeCoroutine(settingsRepository.tickerRepository, px))
}
