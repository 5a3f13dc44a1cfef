/*
 * Watches local server events while the view model's dialogShown flag is set. When it is set, the
 * first event is posted as a snackbar message without progress and the flag is cleared, so later
 * events post nothing until the flag is set again.
 */
package app.home

import app.player.sync.LocalServer
import timber.log.Timber
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update

internal suspend fun remoteConnectionJob(localServer: LocalServer, viewModel: HomeViewModel) {

    localServer.events.collectLatest { connectedRemote ->
        Timber.i("localRemoteServerRepository.connectedRemoteFlow:$connectedRemote\npairingState${viewModel.dialogShown}")
        if (viewModel.dialogShown) {
            viewModel.mutableSnackbarMessageUiState.update {
                snackbarMessageUiState(userMessage = connectedRemote, ongoingMessage = false)
            }
            viewModel.dialogShown = false
        }
    }
}
