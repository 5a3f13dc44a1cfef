/*
 * Collects app update states into the snackbar state until the upstream flow ends. The type of
 * each state decides whether its message is shown as ongoing.
 */
package app.home

import app.update.UpdateState
import app.update.UpdateStateType
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal suspend fun updateStateJob(viewModel: HomeViewModel) {
    val updateStateCollector = object: FlowCollector<UpdateState> {

        override suspend fun emit(updateState: UpdateState) {
            // Downloading and installing both show the update message as ongoing. Finished shows
            // it without progress. Any other type leaves the current snackbar state untouched.
            when (updateState.updateStateType) {
                UpdateStateType.DOWNLOADING -> {
                    viewModel.mutableSnackbarMessageUiState.update {
                        snackbarMessageUiState(userMessage = updateState.userMessage, ongoingMessage = true)
                    }
                }
                UpdateStateType.INSTALLING -> {
                    viewModel.mutableSnackbarMessageUiState.update {
                        snackbarMessageUiState(userMessage = updateState.userMessage, ongoingMessage = true)
                    }
                }
                UpdateStateType.FINISHED -> {
                    viewModel.mutableSnackbarMessageUiState.update {
                        snackbarMessageUiState(userMessage = updateState.userMessage, ongoingMessage = false)
                    }
                }
                else -> {

                }
            }
        }
    }
    // Collection suspends here, so this job holds its coroutine for as long as updateStateF keeps
    // emitting.
    viewModel.appUpdateRepository.updateStateF.collect(updateStateCollector)
}
