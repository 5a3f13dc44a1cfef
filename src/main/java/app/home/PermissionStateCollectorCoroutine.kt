/*
 * Mirrors the inactivity repository's permission state into the dialog state. The dialog flag is
 * true only while permission is pending.
 */
package app.home

import app.inactivity.PermissionState
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update

internal suspend fun HomeViewModel.permissionStateCollectorCoroutine() {
    inactivityRepository.permissionState.collectLatest { permissionState ->
        inactivityDialogState.update {
            InactivityDialogUiState(permissionState == PermissionState.PENDING_PERMISSION)
        }
    }
}
