/*
 * Applies the delta step first and then the reset step, each optional. Both look the target row up
 * on the I/O dispatcher inside the state update.
 */
package app.home

import timber.log.Timber
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import playlist.data.GetRowCoroutine

/**
 * Moves or resets the playlist cursor.
 */
internal suspend fun HomeViewModel.setCurrentPlaylistRowCoroutine(delta: Int?, reset: Boolean?) {
    if (delta != null) {
        // The update may rerun this lambda, and its lookup, if another writer changes the cursor
        // meanwhile.
        currentPlaylistRow.update { current ->
            val newRow = withContext(playlistRepository.ioDispatcher) {
                GetRowCoroutine(playlistRepository, current + delta).invoke()
            }
            // The cursor moves only if the target row exists. For example, cursor 3 with delta -1
            // becomes 2 when row 2 exists, and otherwise stays 3.
            if (newRow != null) {
                current + delta
            } else {
                Timber.i("setCurrentPlaylistRow delta != null newRow null")
                current
            }
        }
    }
    if (reset == true) {
        currentPlaylistRow.update {
            val newRow = withContext(playlistRepository.ioDispatcher) {
                GetRowCoroutine(playlistRepository, 1).invoke()
            }
            if (newRow == null) {
                Timber.i("setCurrentPlaylistRow reset == true newRow null")
            }
            // Reset always yields 1, even when row 1 is missing; that case is only logged.
            1
        }
    }
}
