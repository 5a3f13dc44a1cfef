/*
 * Runs AddRowCoroutine against the playlist repository on that repository's I/O dispatcher,
 * suspending until it finishes.
 */
package app.home

import kotlinx.coroutines.withContext
import playlist.data.AddRowCoroutine

internal suspend fun HomeViewModel.addRowCoroutine() {
    val repository = playlistRepository
    withContext(repository.ioDispatcher) {
        AddRowCoroutine(repository).invoke()
    }
}
