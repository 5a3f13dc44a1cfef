/*
 * Exposes the home screen's slide area as typed fields: a background view, the rows column, a
 * loading indicator, memory and status texts, a clock, a status switcher, and the included ticker
 * wrapped in its own TickerBinding. inflate builds the tree, and bind resolves each id in turn.
 * The first null lookup ends the labeled block and throws with that id's resource name, so every
 * field of a returned binding is set.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextClock;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.databinding.TickerBinding;
import in.wybor.digitalsignagemepl.R;

/**
 * View binding of layout/layout_multi_rows.xml: the slide area of the home screen. Its status
 * switcher shows the status column (id column_multi_rows_status) or the rows column.
 */
public final class MultiRowsBinding implements ViewBinding {
    /**
     * The root, cast to FrameLayout in bind; getRoot returns it.
     */
    private final FrameLayout rootView;
    /**
     * Typed as a plain View, so bind neither casts it nor constrains its class.
     */
    public final View backgroundView;
    public final LinearLayout columnMultiRowsList;
    /**
     * Built by TickerBinding.bind from the included view, after the null check on layout_ticker.
     */
    public final TickerBinding layoutTicker;
    public final ProgressBar loadingIndicator;
    public final TextView memoryInfoView;
    public final ViewSwitcher statusSwitcher;
    public final TextClock textClockMultiRows;
    public final TextView textStatusSubtitle;
    public final TextView textStatusTitle;

    public MultiRowsBinding(FrameLayout rootView, View backgroundView, LinearLayout columnMultiRowsList,
            TickerBinding layoutTicker, ProgressBar loadingIndicator, TextView memoryInfoView,
            ViewSwitcher statusSwitcher, TextClock textClockMultiRows, TextView textStatusSubtitle,
            TextView textStatusTitle) {
        this.rootView = rootView;
        this.backgroundView = backgroundView;
        this.columnMultiRowsList = columnMultiRowsList;
        this.layoutTicker = layoutTicker;
        this.loadingIndicator = loadingIndicator;
        this.memoryInfoView = memoryInfoView;
        this.statusSwitcher = statusSwitcher;
        this.textClockMultiRows = textClockMultiRows;
        this.textStatusSubtitle = textStatusSubtitle;
        this.textStatusTitle = textStatusTitle;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Null parent and no attach: the root's layout_ attributes get no LayoutParams from a parent.
     */
    public static MultiRowsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates without attaching, then adds root to parent itself when asked, so parent must then
     * be non-null.
     */
    public static MultiRowsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_multi_rows, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Ten fields but nine lookups: every child is searched from rootView, while the root itself
     * comes from the cast at the return.
     */
    public static MultiRowsBinding bind(View rootView) {
        int id;
        missingId:
        {
            id = R.id.background_view;
            View backgroundView = ViewBindings.findChildViewById(rootView, id);
            if (backgroundView == null) break missingId;
            id = R.id.column_multi_rows_list;
            LinearLayout columnMultiRowsList = ViewBindings.findChildViewById(rootView, id);
            if (columnMultiRowsList == null) break missingId;
            // The ticker include is found as a plain View and passed to TickerBinding.bind; if
            // that call throws, the lookups after it never run.
            id = R.id.layout_ticker;
            View layoutTicker = ViewBindings.findChildViewById(rootView, id);
            if (layoutTicker == null) break missingId;
            TickerBinding bindingLayoutTicker = TickerBinding.bind(layoutTicker);
            id = R.id.loading_indicator;
            ProgressBar loadingIndicator = ViewBindings.findChildViewById(rootView, id);
            if (loadingIndicator == null) break missingId;
            id = R.id.memory_info_view;
            TextView memoryInfoView = ViewBindings.findChildViewById(rootView, id);
            if (memoryInfoView == null) break missingId;
            id = R.id.status_switcher;
            ViewSwitcher statusSwitcher = ViewBindings.findChildViewById(rootView, id);
            if (statusSwitcher == null) break missingId;
            id = R.id.text_clock_multi_rows;
            TextClock textClockMultiRows = ViewBindings.findChildViewById(rootView, id);
            if (textClockMultiRows == null) break missingId;
            id = R.id.text_status_subtitle;
            TextView textStatusSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (textStatusSubtitle == null) break missingId;
            id = R.id.text_status_title;
            TextView textStatusTitle = ViewBindings.findChildViewById(rootView, id);
            if (textStatusTitle == null) break missingId;
            // rootView must be a FrameLayout, or this cast throws ClassCastException.
            return new MultiRowsBinding((FrameLayout) rootView, backgroundView, columnMultiRowsList, bindingLayoutTicker,
                    loadingIndicator, memoryInfoView, statusSwitcher, textClockMultiRows, textStatusSubtitle, textStatusTitle);
        }
        // Reached only through a break, when id still holds the lookup that returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
