/*
 * Steps the current playlist row by one: the callback receives -1 when kind is 0 and +1 for any
 * other kind.
 */
package app.sidebar;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PlaylistRowClickListener implements View.OnClickListener {
    public final Function2 onSetRow;
    public final int kind;
    public PlaylistRowClickListener(Function2<Integer, Boolean, Unit> onSetRow, int kind) {
        this.kind = kind;
        this.onSetRow = onSetRow;
    }
    @Override
    public final void onClick(View view) {
        switch (kind) {
        case 0: {
            var onSetCurrentPlaylistRow = onSetRow;
            // Both branches pass the Boolean argument as null.
            onSetCurrentPlaylistRow.invoke((-1),null);
            return;
        }
        default: {
            var onSetCurrentPlaylistRow = onSetRow;
            onSetCurrentPlaylistRow.invoke(1,null);
            return;
        }
    }
    }
}
