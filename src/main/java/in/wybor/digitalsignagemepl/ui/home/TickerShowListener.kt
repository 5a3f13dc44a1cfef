/*
 * Boolean callback that launches setTickerShow in viewModelScope with the flag unchanged, and
 * returns before the setting is stored.
 */
package `in`.wybor.digitalsignagemepl.ui.home

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class TickerShowListener(private val activity: HomeActivity) : (Boolean) -> Unit {

    override fun invoke(booleanValue: Boolean) {
        with(activity.viewModel){
            viewModelScope.launch {
                setTickerShow(booleanValue)
            }
        }
    }
}
