package app.home

import app.home.named.SnackbarMessageUiState
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update

/**
 * Every debug mode state replaces the snackbar with its message, without progress.
 */
internal suspend fun settingsObserverJob(viewModel: HomeViewModel) {
    viewModel.debugModeRepository.sharedState.collectLatest { debugModeState ->
        viewModel.ackState.update {
            SnackbarMessageUiState(userMessage = debugModeState.userMessage, isProgress = false)
        }
    }
}
