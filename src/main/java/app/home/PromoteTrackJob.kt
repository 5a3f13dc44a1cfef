/*
 * Runs PromoteTrackCoroutine for the given position on the playlist repository's ioDispatcher and
 * suspends the caller until it completes.
 */
package app.home

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import playlist.data.PromoteTrackCoroutine

internal suspend fun promoteTrackJob(viewModel: HomeViewModel, position: Int) {
    viewModel.playlistRepository.apply {
        withContext(this.ioDispatcher, PromoteTrackCoroutine(this@apply, position, null) as suspend CoroutineScope.() -> Unit)
    }
}
