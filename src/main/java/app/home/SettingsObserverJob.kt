/*
 * Copies every debug-mode state from the repository's shared state into the snackbar state as a
 * message without progress, replacing whatever was there before.
 */
package app.home

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update

internal suspend fun settingsObserverJob(viewModel: HomeViewModel) {
    viewModel.debugModeRepository.sharedState.collectLatest { debugModeState ->
        viewModel.mutableSnackbarMessageUiState.update {
            snackbarMessageUiState(userMessage = debugModeState.userMessage, ongoingMessage = false)
        }
    }
}
