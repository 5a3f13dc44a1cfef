/*
 * Picks EnableTrackCoroutine or DisableTrackCoroutine by the enabled flag for the track id, both
 * built over playlistRepository, and runs the chosen one on its ioDispatcher.
 */
package app.home

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import playlist.data.DisableTrackCoroutine
import playlist.data.EnableTrackCoroutine

class SetTrackEnabledCoroutine(
    private val enabled: Boolean,
    private val viewModel: HomeViewModel,
    private val id: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        with(viewModel.playlistRepository) {
            if (enabled)
                // The cast lets withContext take the object as its suspend CoroutineScope receiver
                // block.
                withContext(ioDispatcher, EnableTrackCoroutine(this, id, null) as suspend CoroutineScope.() -> Unit)
            else
                withContext(ioDispatcher, DisableTrackCoroutine(this, id, null) as suspend CoroutineScope.() -> Unit)
        }
    }
}
