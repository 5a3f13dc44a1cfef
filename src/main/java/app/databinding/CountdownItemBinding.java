/*
 * Binds either of two sidebar panels that share one set of control ids, so one class serves both.
 * bind requires the four controls that both panels have and throws naming the first absent one.
 * Every other view is looked up without a check and left null when the bound panel lacks it. The
 * three steppers are wrapped in TrackItemBinding only when present. There is no inflate method
 * here, so binding starts from a view that is already inflated, as SidebarBinding does with its
 * included panels.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import in.wybor.digitalsignagemepl.R;

/**
 * View binding of the two sidebar panels that the app reads under this one name:
 * layout/layout_sidebar_slide_settings.xml (slide duration, scale, transition, background colour)
 * and layout/layout_sidebar_manage_screen.xml (rows and the current row's playlist). Both have
 * buttonNext, buttonPrevious, buttonOption (a CheckBox in the slide panel) and buttonApply; a view
 * the bound panel lacks is null.
 */
public final class CountdownItemBinding implements ViewBinding {
    public final LinearLayout root;
    /**
     * Apart from the four buttons checked in bind, any field from here on may be null, depending
     * on which panel was bound.
     */
    public final View badge;
    public final MaterialButton buttonApply;
    public final MaterialButton buttonNext;
    /**
     * Typed as Button so that the slide panel's CheckBox, a Button subclass, fits this field as
     * well.
     */
    public final Button buttonOption;
    public final MaterialButton buttonPlaylist;
    public final MaterialButton buttonPrevious;
    public final TextView buttonRows;
    public final LinearLayout container;
    public final TextView countText;
    public final ImageView iconImage;
    public final TextView label;
    public final MaterialTextView titleText;
    public final TrackItemBinding trackHours;
    public final TrackItemBinding trackMinutes;
    public final TrackItemBinding trackSeconds;

    public CountdownItemBinding(LinearLayout root, View badge, MaterialButton buttonApply, MaterialButton buttonNext,
            Button buttonOption, MaterialButton buttonPlaylist, MaterialButton buttonPrevious, TextView buttonRows,
            LinearLayout container, TextView countText, ImageView iconImage, TextView label,
            MaterialTextView titleText, TrackItemBinding trackHours, TrackItemBinding trackMinutes,
            TrackItemBinding trackSeconds) {
        this.root = root;
        this.badge = badge;
        this.buttonApply = buttonApply;
        this.buttonNext = buttonNext;
        this.buttonOption = buttonOption;
        this.buttonPlaylist = buttonPlaylist;
        this.buttonPrevious = buttonPrevious;
        this.buttonRows = buttonRows;
        this.container = container;
        this.countText = countText;
        this.iconImage = iconImage;
        this.label = label;
        this.titleText = titleText;
        this.trackHours = trackHours;
        this.trackMinutes = trackMinutes;
        this.trackSeconds = trackSeconds;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * Only these four ids are required, and their order fixes which missing id the exception
     * names.
     */
    public static CountdownItemBinding bind(View rootView) {
        int id;
        missingId:
        {
            id = R.id.button_apply;
            MaterialButton buttonApply = ViewBindings.findChildViewById(rootView, id);
            if (buttonApply == null) break missingId;
            id = R.id.button_next;
            MaterialButton buttonNext = ViewBindings.findChildViewById(rootView, id);
            if (buttonNext == null) break missingId;
            id = R.id.button_option;
            Button buttonOption = ViewBindings.findChildViewById(rootView, id);
            if (buttonOption == null) break missingId;
            id = R.id.button_previous;
            MaterialButton buttonPrevious = ViewBindings.findChildViewById(rootView, id);
            if (buttonPrevious == null) break missingId;
            // Each unchecked lookup gives null when its id is not under rootView. The root must be
            // a LinearLayout, or the cast throws ClassCastException.
            return new CountdownItemBinding((LinearLayout) rootView,
                    ViewBindings.findChildViewById(rootView, R.id.badge), buttonApply, buttonNext, buttonOption,
                    ViewBindings.findChildViewById(rootView, R.id.button_playlist), buttonPrevious,
                    ViewBindings.findChildViewById(rootView, R.id.button_rows),
                    ViewBindings.findChildViewById(rootView, R.id.container),
                    ViewBindings.findChildViewById(rootView, R.id.count_text),
                    ViewBindings.findChildViewById(rootView, R.id.icon_image),
                    ViewBindings.findChildViewById(rootView, R.id.label),
                    ViewBindings.findChildViewById(rootView, R.id.title_text),
                    track(rootView, R.id.track_hours), track(rootView, R.id.track_minutes),
                    track(rootView, R.id.track_seconds));
        }
        // Reached only when one of the four required views is missing.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    /**
     * Returns null instead of throwing when the stepper is absent; otherwise it hands the found
     * view to TrackItemBinding.bind.
     */
    private static TrackItemBinding track(View rootView, int id) {
        View view = ViewBindings.findChildViewById(rootView, id);
        return view == null ? null : TrackItemBinding.bind(view);
    }
}
