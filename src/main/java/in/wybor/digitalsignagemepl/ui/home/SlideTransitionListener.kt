/*
 * Boolean callback that launches setSlideTransition in viewModelScope with the flag unchanged, so
 * the caller returns before the setting is stored.
 */
package `in`.wybor.digitalsignagemepl.ui.home

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class SlideTransitionListener(private val activity: HomeActivity) : (Boolean) -> Unit {

    override fun invoke(booleanValue: Boolean) {
        with(activity.viewModel){
            viewModelScope.launch {
                setSlideTransition(booleanValue)
            }
        }
    }
}
