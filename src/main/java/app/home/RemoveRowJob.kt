/*
 * Runs RemoveRowCoroutine against the playlist repository on its ioDispatcher and suspends the
 * caller until that block completes.
 */
package app.home

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import playlist.data.RemoveRowCoroutine

internal suspend fun removeRowJob(viewModel: HomeViewModel) {
    viewModel.playlistRepository.apply {
        withContext(this.ioDispatcher, RemoveRowCoroutine(this@apply, null) as suspend CoroutineScope.() -> Unit)
    }
}
