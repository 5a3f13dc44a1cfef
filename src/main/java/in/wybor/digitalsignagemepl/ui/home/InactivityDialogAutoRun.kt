/*
 * Keeps the activity's overlay permission dialog in step with inactivityDialogState, which is read
 * through the resolver, so every change of that state re-runs it.
 */
package `in`.wybor.digitalsignagemepl.ui.home

import com.ensody.reactivestate.get
import com.ensody.reactivestate.Resolver
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class InactivityDialogAutoRun(private val activity: HomeActivity) {

    suspend operator fun invoke(scope: Resolver) {
        scope.get(activity.viewModel.inactivityDialogState).let { state ->
            withContext(Dispatchers.Main){
                // Dialog calls are switched to the main thread, and hide runs even when the dialog
                // is not showing.
                if(state.overlayPermission) activity.overlayPermissionDialog.dialog.show() else activity.overlayPermissionDialog.dialog.hide()
            }
        }
    }
}
