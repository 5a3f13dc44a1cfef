package app.sidebar;

import android.view.View;

import app.rows.RowEntity;
import kotlin.jvm.internal.Intrinsics;

/**
 * Click handler for the weight buttons: mode 0 sends a +1 change for the row, and any other mode
 * sends -1.
 */
public final class RowButtonClickListener implements View.OnClickListener {

    public RowButtonClickListener(RowWeightAdapter adapter, RowEntity row, int mode) {
        this.mode = mode;
        this.adapter = adapter;
        this.row = row;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0:
                RowWeightAdapter adapter0 = this.adapter;
                RowEntity row0 = this.row;
                Intrinsics.checkNotNullParameter(adapter0, "this$0");
                Intrinsics.checkNotNullParameter(row0, "$row");
                // The row is identified by its number, not its list position.
                adapter0.onWeightChange.invoke(Integer.valueOf(row0.number), Integer.valueOf(1));
                break;
            default:
                RowWeightAdapter adapter1 = this.adapter;
                RowEntity row1 = this.row;
                Intrinsics.checkNotNullParameter(adapter1, "this$0");
                Intrinsics.checkNotNullParameter(row1, "$row");
                adapter1.onWeightChange.invoke(Integer.valueOf(row1.number), Integer.valueOf(-1));
                break;
        }
    }

    public final int mode;
    public final RowWeightAdapter adapter;
    public final RowEntity row;
}
