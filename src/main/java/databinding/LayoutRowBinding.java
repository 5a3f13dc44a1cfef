/*
 * Gives typed access to one slide row: a root FrameLayout, a view switcher, the status column with
 * title and subtitle texts, the slide frame and two debug texts. inflate creates the row, and bind
 * resolves all seven children by id, throwing on the first one that is absent. Callers therefore
 * get a binding with no null fields.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.wybor.digitalsignagemepl.R;

/**
 * View binding of layout/layout_row.xml (one row of slides). The switcher's children: the status
 * column, then the slide frame.
 */
public final class LayoutRowBinding implements ViewBinding {
    /**
     * Returned by getRoot; unlike the other fields it is not looked up, but is rootView cast to
     * FrameLayout.
     */
    private final FrameLayout rootView;
    public final LinearLayout columnStatus;
    public final FrameLayout frameSlide;
    /**
     * All seven children are found from the root, not from the switcher, so frameSlide and
     * columnStatus are located without reference to switcherRow.
     */
    public final ViewSwitcher switcherRow;
    public final TextView textDebugRow;
    public final TextView textDebugRowSlide;
    public final TextView textSlidesStatusSubtitle;
    public final TextView textSlidesStatusTitle;

    /**
     * Takes the views as given, with no checks; bind is the path that ensures they are non-null.
     */
    public LayoutRowBinding(FrameLayout rootView, LinearLayout columnStatus, FrameLayout frameSlide, ViewSwitcher switcherRow, TextView textDebugRow, TextView textDebugRowSlide, TextView textSlidesStatusSubtitle, TextView textSlidesStatusTitle) {
        this.rootView = rootView;
        this.columnStatus = columnStatus;
        this.frameSlide = frameSlide;
        this.switcherRow = switcherRow;
        this.textDebugRow = textDebugRow;
        this.textDebugRowSlide = textDebugRowSlide;
        this.textSlidesStatusSubtitle = textSlidesStatusSubtitle;
        this.textSlidesStatusTitle = textSlidesStatusTitle;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * There is no single-argument overload here, so callers must pass a parent, and it must be
     * non-null when attachToParent is true because addView is called on it.
     */
    public static LayoutRowBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * id is assigned just before each lookup, so after the break the exception text names the
     * resource that failed; the order below decides which missing view is reported when several
     * are absent.
     */
    public static LayoutRowBinding bind(View rootView) {
        int id;
        missingId:
        {
            id = R.id.column_status;
            LinearLayout columnStatus = ViewBindings.findChildViewById(rootView, id);
            if (columnStatus == null) break missingId;
            id = R.id.frame_slide;
            FrameLayout frameSlide = ViewBindings.findChildViewById(rootView, id);
            if (frameSlide == null) break missingId;
            id = R.id.switcher_row;
            ViewSwitcher switcherRow = ViewBindings.findChildViewById(rootView, id);
            if (switcherRow == null) break missingId;
            id = R.id.text_debug_row;
            TextView textDebugRow = ViewBindings.findChildViewById(rootView, id);
            if (textDebugRow == null) break missingId;
            id = R.id.text_debug_row_slide;
            TextView textDebugRowSlide = ViewBindings.findChildViewById(rootView, id);
            if (textDebugRowSlide == null) break missingId;
            id = R.id.text_slides_status_subtitle;
            TextView textSlidesStatusSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (textSlidesStatusSubtitle == null) break missingId;
            id = R.id.text_slides_status_title;
            TextView textSlidesStatusTitle = ViewBindings.findChildViewById(rootView, id);
            if (textSlidesStatusTitle == null) break missingId;
            // The cast throws ClassCastException if the row layout's root is not a FrameLayout.
            return new LayoutRowBinding((FrameLayout) rootView, columnStatus, frameSlide, switcherRow, textDebugRow,
                    textDebugRowSlide, textSlidesStatusSubtitle, textSlidesStatusTitle);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
