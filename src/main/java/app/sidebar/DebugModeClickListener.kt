package app.sidebar

import android.view.View
import app.debug.DebugModeState
import app.debug.DebugModeType
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The debug-mode check box: switches debug mode the other way from the state read at click time.
 * Switching it on closes the menu, so the slides show while debug keys are used.
 */
class DebugModeClickListener(
    private val debugModeStateF: StateFlow<DebugModeState?>,
    private val setEnabledObserver: (Boolean) -> Unit,
    private val showMenuF: MutableStateFlow<Boolean>,
) : View.OnClickListener {
    override fun onClick(view: View) {
        // A null state counts as off, so the first click turns debug mode on.
        val enable = debugModeStateF.value?.type != DebugModeType.ON
        setEnabledObserver(enable)
        // Switching off leaves the menu as it is.
        if (enable) showMenuF.value = false
    }
}
