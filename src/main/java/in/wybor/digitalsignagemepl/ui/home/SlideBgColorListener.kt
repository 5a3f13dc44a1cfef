/*
 * Int callback that launches setSlideBgColor in viewModelScope with the int unchanged, and returns
 * before the colour is stored.
 */
package `in`.wybor.digitalsignagemepl.ui.home

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class SlideBgColorListener(private val activity: HomeActivity) : (Int) -> Unit {

    override fun invoke(intValue: Int) {
        with(activity.viewModel){
            viewModelScope.launch {
                setSlideBgColor(intValue)
            }
        }
    }
}
