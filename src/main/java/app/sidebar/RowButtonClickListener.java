/*
 * Click handler for a row's weight buttons. It reports a weight change of +1 or -1 for the row's
 * number through the adapter's onWeightChange callback, and the mode chooses the sign.
 */
package app.sidebar;

import android.view.View;

import app.rows.RowEntity;
import kotlin.jvm.internal.Intrinsics;

public final class RowButtonClickListener implements View.OnClickListener {

    public RowButtonClickListener(RowWeightAdapter adapter, RowEntity row, int mode) {
        this.mode = mode;
        this.adapter = adapter;
        this.row = row;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            // The adapter uses mode 0 for the up button: a click on row number 3 calls
            // onWeightChange(3, 1).
            case 0: {
                RowWeightAdapter adapter = this.adapter;
                RowEntity row = this.row;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(row, "$row");
                adapter.onWeightChange.invoke(Integer.valueOf(row.number), Integer.valueOf(1));
                break;
            }
            // Every other mode sends -1, and the adapter uses 1 for the down button, so row 3
            // gives onWeightChange(3, -1).
            default: {
                RowWeightAdapter adapter = this.adapter;
                RowEntity row = this.row;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(row, "$row");
                adapter.onWeightChange.invoke(Integer.valueOf(row.number), Integer.valueOf(-1));
                break;
            }
        }
    }

    public final int mode;
    public final RowWeightAdapter adapter;
    public final RowEntity row;
}
