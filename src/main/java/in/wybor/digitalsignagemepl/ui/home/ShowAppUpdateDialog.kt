package `in`.wybor.digitalsignagemepl.ui.home

import app.home.AppUpdateDialogUiState

/** Shows the app-update dialog of [state] (AppUpdateDialogAutoRun). */
fun showAppUpdateDialog(activity: HomeActivity, state: AppUpdateDialogUiState) = UpdateDialogShower(activity, state).show()
