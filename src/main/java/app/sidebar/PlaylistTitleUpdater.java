/*
 * Render function for the playlist dialog. Through the Resolver it reads the current playlist, a
 * pair of row and track list, from the StateFlow. It then sets the dialog title from the row and
 * hands the list to the track adapter.
 */
package app.sidebar;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import com.ensody.reactivestate.ReactiveState;
import com.ensody.reactivestate.Resolver;

import java.util.List;

import app.home.CurrentPlaylistUiState;
import app.rows.RowEntity;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.flow.StateFlow;

public final class PlaylistTitleUpdater extends Lambda implements Function1 {
    public final StateFlow<CurrentPlaylistUiState> playlistState;
    public final PlaylistDialog dialogHolder;
    public final Context context;

    public PlaylistTitleUpdater(StateFlow<CurrentPlaylistUiState> playlistState, PlaylistDialog dialogHolder, Context context) {
        super(1);
        this.playlistState = playlistState;
        this.dialogHolder = dialogHolder;
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj) {
        Resolver resolver = (Resolver) obj;
        Pair pair = ReactiveState.get(resolver, this.playlistState).playlist;
        List list = null;
        RowEntity row;
        // A null pair yields both a null row and a null list.
        if (pair != null) {
            row = (RowEntity) pair.getFirst();
        } else {
            row = null;
        }
        if (pair != null) {
            list = (List) pair.getSecond();
        }
        // With no row, the title is left as it was. It is only replaced when a row is present, and
        // RowTextUtils.buildRowSpan builds it from the row and the playlist label string.
        if (row != null) {
            AlertDialog dialog = this.dialogHolder.dialog;
            Context context = this.context;
            dialog.setTitle(RowTextUtils.buildRowSpan(context, row, false, context.getString(in.wybor.digitalsignagemepl.R.string.label_playlist)));
        }
        // The list is submitted even when null, which clears the adapter's rows.
        this.dialogHolder.adapter.submitList(list);
        return Unit.INSTANCE;
    }
}
