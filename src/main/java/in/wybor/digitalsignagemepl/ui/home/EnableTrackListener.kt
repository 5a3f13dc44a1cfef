/*
 * Callback taking an int and a boolean that launches enableTrack in viewModelScope, which takes
 * them in swapped order.
 */
package `in`.wybor.digitalsignagemepl.ui.home

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class EnableTrackListener(private val activity: HomeActivity) : (Int, Boolean) -> Unit {

    override fun invoke(intValue: Int, booleanValue: Boolean) {
        with(activity.viewModel){
            viewModelScope.launch {
                enableTrack(booleanValue, intValue)
            }
        }
    }
}
