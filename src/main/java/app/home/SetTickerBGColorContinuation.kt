/*
 * Runs SetBgColorCoroutine with the ticker repository and the color int on ioDispatcher,
 * suspending until it finishes.
 */
package app.home

import app.ticker.SetBgColorCoroutine
import kotlinx.coroutines.withContext

internal class SetTickerBGColorContinuation(
    private val viewModel: HomeViewModel,
    private val color: Int,
) {
    suspend operator fun invoke(): Unit {
        viewModel.settingsRepository.tickerRepository.run {
            withContext(ioDispatcher, SetBgColorCoroutine(this@run, color))
        }
    }
}
