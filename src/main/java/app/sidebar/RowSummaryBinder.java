/*
 * Renders a summary of the current rows into a countdown item: the row count in one text view and
 * the rows' combined text spans in the buttonRows view. Under ReactiveState.autoRun, reading the
 * rows state through the resolver reruns both updates on each new state. An empty list shows the
 * indeterminate label in both views instead of zero or blank text.
 */
package app.sidebar;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.SpannedString;
import android.widget.TextView;

import in.wybor.digitalsignagemepl.R;
import in.wybor.digitalsignagemepl.ui.home.HomeActivity;

import com.ensody.reactivestate.ReactiveState;
import com.ensody.reactivestate.Resolver;

import java.util.List;

import app.databinding.CountdownItemBinding;
import app.home.RowsUiState;
import app.rows.RowEntity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.flow.StateFlow;

public final class RowSummaryBinder extends Lambda implements Function1 {

    public RowSummaryBinder(StateFlow<RowsUiState> source, CountdownItemBinding binding, HomeActivity activity) {
        super(1);
        this.source = source;
        this.binding = binding;
        this.context = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        final Resolver scope = (Resolver) obj;
        Intrinsics.checkNotNullParameter(scope, "$this$autoRun");
        final List<RowEntity> rows = ReactiveState.get(scope, source).rows;
        // With three rows the count reads "3"; with none it reads the indeterminate label, not
        // "0".
        binding.countText.setText(rows.isEmpty()
                ? context.getString(R.string.label_indeterminate) : String.valueOf(rows.size()));
        final SpannableStringBuilder lss = new SpannableStringBuilder();
        // Each row's span is appended in list order. With no rows the builder stays empty and is
        // not used.
        for (RowEntity row : rows) {
            lss.append(RowTextUtils.buildRowSpan(context, row, true, null));
        }
        final TextView rowsText = binding.buttonRows;
        CharSequence text;
        if (rows.isEmpty()) {
            String indeterminate = context.getString(R.string.label_indeterminate);
            text = indeterminate;
        } else {
            text = SpannedString.valueOf(lss);
            Intrinsics.checkNotNullExpressionValue(text, "valueOf(this)");
        }
        rowsText.setText(text);
        return Unit.INSTANCE;
    }

    public final StateFlow<RowsUiState> source;
    public final CountdownItemBinding binding;
    public final Context context;
}
