/*
 * Zero-argument callback that launches the view model's addRow in viewModelScope and returns at
 * once.
 */
package `in`.wybor.digitalsignagemepl.ui.home

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class AddRowListener(private val activity: HomeActivity) : () -> Unit {

    override fun invoke() {
        with(activity.viewModel){
            viewModelScope.launch {
                addRow()
            }
        }
    }
}
