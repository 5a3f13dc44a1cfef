/*
 * Int callback that launches promoteTrack in viewModelScope with the int unchanged, and returns at
 * once.
 */
package `in`.wybor.digitalsignagemepl.ui.home

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class PromoteTrackListener(private val activity: HomeActivity) : (Int) -> Unit {

    override fun invoke(intValue: Int) {
        with(activity.viewModel){
            viewModelScope.launch {
                promoteTrack(intValue)
            }
        }
    }
}
