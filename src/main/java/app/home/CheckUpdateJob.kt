package app.home

import kotlinx.coroutines.flow.update

suspend fun HomeViewModel.checkUpdateJob(force: Boolean = true) {
  // The check the user asks for is forced (it forgets an ignored version); the automatic one is not.
  val either = appUpdateRepository.checkUpdate(force = force)
  // An error wins: only its toast shows. A success without a release shows nothing.
  either.exceptionOrNull()?.let { exception ->
    errorEvent.update { ToastMessageUiState(exception.message) }
  } ?: run {
    either.getOrNull()?.let { release ->
      dialogState.update { AppUpdateDialogUiState(release) }
    }
  }
}
