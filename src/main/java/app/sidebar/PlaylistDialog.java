/*
 * Builds the playlist dialog: a padded RecyclerView with a TrackListAdapter inside an AlertDialog.
 * Its title and rows follow a playlist StateFlow through PlaylistTitleUpdater. Track promote
 * clicks go to onIndexSelected, checkbox toggles go to onEnabledChanged, and dismissing the dialog
 * calls onClose through DialogDismissListener kind 0.
 */
package app.sidebar;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ensody.reactivestate.ReactiveState;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import app.home.CurrentPlaylistUiState;
import in.wybor.digitalsignagemepl.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.StateFlow;

public final class PlaylistDialog {
    public final Function1<Integer, Unit> onIndexSelected;
    public final Function2<Integer, Boolean, Unit> onEnabledChanged;
    public final Function0<Unit> onClose;
    public final TrackListAdapter adapter;
    public final AlertDialog dialog;

    public PlaylistDialog(Context context, CoroutineScope coroutineScope, StateFlow<CurrentPlaylistUiState> playlistState, Function1 onIndexSelected, Function2 onEnabledChanged, Function0 onClose) {
        this.onIndexSelected = onIndexSelected;
        this.onEnabledChanged = onEnabledChanged;
        this.onClose = onClose;
        RecyclerView recycler = new RecyclerView(context, null);
        adapter = new TrackListAdapter(onIndexSelected, onEnabledChanged);
        recycler.setAdapter(adapter);
        recycler.setLayoutManager(new LinearLayoutManager(context));
        int padding = context.getResources().getDimensionPixelSize(R.dimen.padding_container);
        recycler.setPadding(padding, padding, padding, padding);
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(context);
        // Kind 0 makes the listener cast its owner to PlaylistDialog and call onClose, which is
        // assigned at the top of the constructor.
        DialogDismissListener dismissListener = new DialogDismissListener(0, this);
        builder.setOnDismissListener(dismissListener);
        dialog = builder.setView(recycler).create();
        // Registered last because the updater sets the title on dialog and submits to adapter, so
        // both fields must already hold values. The run is tied to coroutineScope and ends with
        // it.
        ReactiveState.autoRun(coroutineScope, new PlaylistTitleUpdater(playlistState, this, context));
    }
}
