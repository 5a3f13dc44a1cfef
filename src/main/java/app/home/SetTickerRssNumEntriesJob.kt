/*
 * Runs SetNumEntriesRss with the entry count on the ticker repository's IO dispatcher, suspending
 * until it completes.
 */
package app.home

import app.ticker.SetNumEntriesRss
import kotlinx.coroutines.withContext

suspend fun HomeViewModel.setTickerRssNumEntriesJob(numEntries: Int) {
  withContext(settingsRepository.tickerRepository.ioDispatcher, SetNumEntriesRss(settingsRepository.tickerRepository, numEntries))
}
