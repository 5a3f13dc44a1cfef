package app.sidebar

import android.view.View
import app.databinding.CountdownItemBinding
import app.home.CurrentPlaylistUiState
import `in`.wybor.digitalsignagemepl.ui.home.HomeActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

/**
 * The manage panel's playlist button: opens the playlist of the current row, where a track is
 * promoted or switched on or off; focus comes back to the panel afterwards.
 */
class PlaylistClickListener(
    private val context: HomeActivity,
    private val scope: CoroutineScope,
    private val currentPlaylistUiStateF: StateFlow<CurrentPlaylistUiState>,
    private val playlistAddAction: (Int) -> Unit,
    private val playlistRemoveAction: (Int, Boolean) -> Unit,
    private val binding: CountdownItemBinding,
) : View.OnClickListener {
    override fun onClick(view: View) {
        // A new dialog is built on every click from the current playlist state; adding and
        // removing are each paired with binding so focus returns to the panel.
        PlaylistDialog(
            context, scope, currentPlaylistUiStateF, FocusOnIndexHandler(playlistAddAction, binding),
            playlistRemoveAction, FocusRemoveAction(binding),
        ).dialog.show()
    }
}
