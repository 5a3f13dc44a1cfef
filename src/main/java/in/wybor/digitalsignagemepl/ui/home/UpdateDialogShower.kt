/*
 * Builds an app update dialog from the UI state's update details and shows it, wiring its three
 * callbacks to the view model.
 */
package `in`.wybor.digitalsignagemepl.ui.home

import app.home.AppUpdateDialog
import app.home.AppUpdateDialogUiState
import kotlinx.coroutines.flow.update

class UpdateDialogShower(
    private val activity: HomeActivity,
    private val uiState: AppUpdateDialogUiState
) {
    fun show() {
        AppUpdateDialog(
            activity,
            uiState.updateDetails,
            {
                // Each callback first reports the dialog as shown, whichever choice the user
                // takes.
                activity.viewModel.updateDialogShown()
            },
            {
                activity.viewModel.updateDialogShown()
                // The second callback then passes its argument on as a version code to ignore.
                activity.viewModel.ignoreVersionCode(it)
            },
            {
                activity.viewModel.updateDialogShown()
                // The third passes its argument on as an update request.
                activity.viewModel.updateRequest(it)
                // Close the menu once an update has been requested
                activity.menuVisible.update { false }
            }
        ).dialog.show()
    }
}
