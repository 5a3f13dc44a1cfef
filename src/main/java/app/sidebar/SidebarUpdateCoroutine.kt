package app.sidebar

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update

internal suspend fun updateSidebarCoroutine(
    connectedRemoteF: Flow<String>,
    binder: HomeSidebarBinder,
    showMenuF: MutableStateFlow<Boolean>
) {
    // collectLatest cancels handling of an older value when a new one arrives; each value hides
    // the dialog and clears showMenuF.
    connectedRemoteF.collectLatest {
        val remoteControlDialog = binder.remoteControlDialog
        // Before any remote control dialog is shown, values are dropped without changing visibility.
        if (remoteControlDialog != null) {
            remoteControlDialog.dialog.hide()
            showMenuF.update { false }
        }
    }
}
