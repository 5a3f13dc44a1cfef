/*
 * Shows an UpdateDialogShower on the main thread whenever the view model's dialogState, read
 * through the resolver, changes to a non-null value.
 */
package `in`.wybor.digitalsignagemepl.ui.home

import com.ensody.reactivestate.get
import com.ensody.reactivestate.Resolver
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AppUpdateDialogAutoRun(private val activity: HomeActivity) {

    suspend operator fun invoke(scope: Resolver) {
        // A null dialogState shows nothing and leaves any open dialog alone.
        scope.get(activity.viewModel.dialogState)?.let { state ->
            withContext(Dispatchers.Main){
                UpdateDialogShower(activity, state).show()
            }
        }
    }
}
