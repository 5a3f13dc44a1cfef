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
 * View binding of layout/layout_row.xml (one row of slides), under the name its callers use.
 * Fields in constructor order: a root, b columnStatus, c frameSlide, d switcherRow (children: the status column, then the slide frame), e textDebugRow,
 * f textDebugRowSlide, g textSlidesStatusSubtitle, h textSlidesStatusTitle.
 */
public final class c_2 implements ViewBinding {
    public final FrameLayout a;
    public final LinearLayout b;
    public final FrameLayout c;
    public final ViewSwitcher d;
    public final TextView e;
    public final TextView f;
    public final TextView g;
    public final TextView h;

    public c_2(FrameLayout a, LinearLayout b, FrameLayout c, ViewSwitcher d, TextView e, TextView f, TextView g, TextView h) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
    }

    @Override
    public FrameLayout getRoot() {
        return a;
    }

    public static c_2 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static c_2 bind(View rootView) {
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
            return new c_2((FrameLayout) rootView, columnStatus, frameSlide, switcherRow, textDebugRow,
                    textDebugRowSlide, textSlidesStatusSubtitle, textSlidesStatusTitle);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
