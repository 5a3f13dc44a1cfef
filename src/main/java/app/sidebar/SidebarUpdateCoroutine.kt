package app.sidebar

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update

internal suspend fun updateSidebarCoroutine(
    viewAlpha: Flow<String>,
    manager: HomeSidebarBinder,
    visible: MutableStateFlow<Boolean>
) {
    // collectLatest cancels handling of an older value when a new one arrives; each value hides
    // the dialog and clears visible.
    viewAlpha.collectLatest {
        val homeViewModel = manager.homeViewModel
        // Before a home view model is bound, values are dropped without changing visibility.
        if (homeViewModel != null) {
            homeViewModel.dialog.hide()
            visible.update { false }
        }
    }
}
