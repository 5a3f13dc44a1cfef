/*
 * Zero-argument callback that launches the view model's prevOrientation in viewModelScope, without
 * waiting for it.
 */
package `in`.wybor.digitalsignagemepl.ui.home

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class PrevOrientationListener(private val activity: HomeActivity) : () -> Unit {

    override fun invoke() {
        with(activity.viewModel){
            viewModelScope.launch {
                prevOrientation()
            }
        }
    }
}
