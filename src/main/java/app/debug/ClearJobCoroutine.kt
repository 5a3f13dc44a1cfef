package app.debug

import config.Timings
import kotlinx.coroutines.delay

/**
 * Waits Timings.clearJobDelay before emptying lastKeyCodes, so cancelling the calling job first leaves
 * the list untouched.
 */
suspend fun DebugModeViewModel.clearJob() {
    delay(Timings.clearJobDelay)
    lastKeyCodes = emptyList()
}
