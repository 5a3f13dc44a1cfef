/*
 * Forwards the visible flag to tickerRepository.setTickerShow, suspending on the caller's context
 * rather than the repository's ioDispatcher.
 */
package app.home

import kotlinx.coroutines.CoroutineScope

class SetTickerShowCoroutine(
    private val viewModel: HomeViewModel,
    private val visible: Boolean,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.settingsRepository.tickerRepository.setTickerShow(visible)
    }
}
