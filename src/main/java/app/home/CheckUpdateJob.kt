package app.home

import kotlinx.coroutines.flow.update

suspend fun HomeViewModel.checkUpdateJob() {
  // Forced check, so every call queries for updates.
  val either = appUpdateRepository.checkUpdate(force = true)
  // An error wins: only its toast shows. A success without a release shows nothing.
  either.exceptionOrNull()?.let { exception ->
    errorEvent.update { ToastMessageUiState(exception.message) }
  } ?: run {
    either.getOrNull()?.let { release ->
      dialogState.update { AppUpdateDialogUiState(release) }
    }
  }
}
