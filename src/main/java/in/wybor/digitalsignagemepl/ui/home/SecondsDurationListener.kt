/*
 * Int callback that launches changeSecondsDurationDelta in viewModelScope, passing the int through
 * unchanged, and returns before the change is applied.
 */
package `in`.wybor.digitalsignagemepl.ui.home

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class SecondsDurationListener(private val activity: HomeActivity) : (Int) -> Unit {

    override fun invoke(intValue: Int) {
        with(activity.viewModel){
            viewModelScope.launch {
                changeSecondsDurationDelta(intValue)
            }
        }
    }
}
