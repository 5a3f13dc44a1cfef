/*
 * Zero-argument callback that launches the view model's nextOrientation in viewModelScope, without
 * waiting for it.
 */
package `in`.wybor.digitalsignagemepl.ui.home

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class NextOrientationListener(private val activity: HomeActivity) : () -> Unit {

    override fun invoke() {
        with(activity.viewModel){
            viewModelScope.launch {
                nextOrientation()
            }
        }
    }
}
