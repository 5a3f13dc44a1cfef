package app.sidebar;

import app.home.RowsUiState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Replaces the adapter's list with the latest rows each time the rows state changes.
 */
public final class RowListUpdater extends Lambda implements Function1 {

    public RowListUpdater(jd.n0_2<RowsUiState> source, RowWeightDialog dialog) {
        super(1);
        this.source = source;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke(Object o) {
        RowsUiState state;
        final i5.z_2 scope = (i5.z_2) o;
        Intrinsics.checkNotNullParameter(scope, "$this$autoRun");
        state = (RowsUiState) ac.j_2.c(scope, source);
        // Only the list is handed over here; the diff callback decides which rows are rebound.
        dialog.adapter.g(state.rows);
        return Unit.INSTANCE;
    }

    public final jd.n0_2<RowsUiState> source;
    public final RowWeightDialog dialog;
}
