/*
 * Pushes the latest list of rows into the row-weight dialog's adapter. Under ReactiveState.autoRun
 * it rereads the rows state flow through the resolver on each change. It hands the list to
 * submitList, which diffs it against the list already shown.
 */
package app.sidebar;

import com.ensody.reactivestate.ReactiveState;
import com.ensody.reactivestate.Resolver;

import app.home.RowsUiState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.flow.StateFlow;

public final class RowListUpdater extends Lambda implements Function1 {

    public RowListUpdater(StateFlow<RowsUiState> source, RowWeightDialog dialog) {
        super(1);
        this.source = source;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke(Object o) {
        RowsUiState state;
        final Resolver scope = (Resolver) o;
        Intrinsics.checkNotNullParameter(scope, "$this$autoRun");
        state = ReactiveState.get(scope, source);
        dialog.adapter.submitList(state.rows);
        return Unit.INSTANCE;
    }

    public final StateFlow<RowsUiState> source;
    public final RowWeightDialog dialog;
}
