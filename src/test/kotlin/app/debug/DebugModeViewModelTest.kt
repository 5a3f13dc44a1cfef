/*
 * Tests DebugModeViewModel's state on sharedState and its delayed forgetting of recorded key
 * codes. The view model runs on a Default-dispatcher scope that tearDown cancels, so no coroutine
 * outlives a test.
 */
package app.debug

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DebugModeViewModelTest {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    private val viewModel = DebugModeViewModel(RuntimeEnvironment.getApplication(), scope)

    @After
    fun tearDown() = scope.cancel()

    /**
     * Assumes sharedState always holds a DebugModeState; any other value fails the cast.
     */
    private val state get() = viewModel.sharedState.value as DebugModeState

    @Test
    fun debugModeSwitchesOnAndOffAndPausesOnlyWhileOn() {
        // While debug mode is off, toggling the pause leaves the default state, so pausing only
        // takes effect while on.
        viewModel.toggleSlidesPaused()
        assertEquals(DebugModeState(), state)
        viewModel.setDebugMode(true)
        assertEquals(DebugModeState("Debug mode on", DebugModeType.ON, false), state)
        viewModel.toggleSlidesPaused()
        assertEquals(DebugModeState("Slides paused", DebugModeType.ON, true), state)
        // Switching on again while already on keeps the pause flag.
        viewModel.setDebugMode(true)
        assertEquals(true, state.pauseSlides)
        viewModel.setDebugMode(false)
        assertEquals(DebugModeState("Debug mode off", DebugModeType.OFF, false), state)
    }

    @Test
    fun clearJobForgetsTheKeysOnlyAfterTheDelay() = runBlocking {
        val repository: DebugModeViewModel = viewModel
        repository.lastKeyCodes = listOf(19, 20, 21, 22)
        // clearJob waits before clearing, so the assertion just after launch still sees the keys,
        // and join waits out the delay.
        val job = scope.launch { repository.clearJob() }
        assertEquals(listOf(19, 20, 21, 22), repository.lastKeyCodes)
        job.join()
        assertEquals(emptyList<Int>(), repository.lastKeyCodes)
    }
}
