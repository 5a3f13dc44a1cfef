/*
 * When invoked from a coroutine, waits half a second, then hides the system bars.
 */
package app.util

import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import kotlinx.coroutines.delay

class SystemBarsHider(
    private val insetsController: WindowInsetsControllerCompat
) {

    suspend operator fun invoke() {
        delay(500)
        insetsController.hide(WindowInsetsCompat.Type.systemBars())
    }
}
