/*
 * Builds, but does not show, a dialog for editing row weights. The dialog holds a RecyclerView
 * backed by a RowWeightAdapter and padded on all sides by the container padding dimension. Weight
 * button clicks go to the caller's onWeightChange, and an autoRun binder keeps the adapter's list
 * in step with the rows state flow.
 */
package app.sidebar;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ensody.reactivestate.ReactiveState;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import app.home.RowsUiState;
import in.wybor.digitalsignagemepl.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.StateFlow;

public final class RowWeightDialog {

    public RowWeightDialog(Context context, CoroutineScope scope, StateFlow<RowsUiState> rows,
                    Function2 onWeightChange, FocusEditAction onDismiss) {
        this.onWeightChange = onWeightChange;
        this.onDismiss = onDismiss;
        final RecyclerView recyclerView = new RecyclerView(context, null);
        // The adapter field must be set before the updater below is registered, because the
        // updater reads dialog.adapter.
        this.adapter = new RowWeightAdapter(onWeightChange);
        recyclerView.setAdapter(this.adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, 1, false));
        final int spacing = context.getResources().getDimensionPixelSize(R.dimen.padding_container);
        recyclerView.setPadding(spacing, spacing, spacing, spacing);
        final MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(context);
        builder.setOnDismissListener(new DialogDismissListener(1, this));
        builder.setTitle(R.string.label_edit_row_weights);
        this.dialog = builder.setView(recyclerView).create();
        RowListUpdater rowListUpdater = new RowListUpdater(rows, this);
        // Registered last, after the dialog exists. From here on, each new rows state is submitted
        // to the adapter.
        ReactiveState.autoRun(scope, rowListUpdater);
    }

    public final AlertDialog dialog;
    public final RowWeightAdapter adapter;
    public final Function2<Integer, Integer, Unit> onWeightChange;
    public final Function0<Unit> onDismiss;
}
