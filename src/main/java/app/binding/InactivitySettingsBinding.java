/*
 * Binds the sidebar's inactivity panel in the same way as the clock panel: inflate creates the
 * layout and bind finds the apply button, the enable box, the label row and the seconds stepper.
 * The stepper is an included layout, so it is wrapped in its own TrackItemBinding. A missing view
 * throws before any binding is built.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.databinding.TrackItemBinding;
import com.google.android.material.button.MaterialButton;

import in.wybor.digitalsignagemepl.R;

/**
 * View binding of layout/layout_sidebar_inactivity_settings.xml, the inactivity panel of the
 * sidebar: on / off, the timeout stepper and the app picker (the last two in {@code label}).
 */
public final class InactivitySettingsBinding implements ViewBinding {
    public final LinearLayout root;
    public final MaterialButton buttonApply;
    public final CheckBox checkEnabled;
    public final LinearLayout label;
    public final TrackItemBinding trackSeconds;

    public InactivitySettingsBinding(LinearLayout root, MaterialButton buttonApply, CheckBox checkEnabled,
            LinearLayout label, TrackItemBinding trackSeconds) {
        this.root = root;
        this.buttonApply = buttonApply;
        this.checkEnabled = checkEnabled;
        this.label = label;
        this.trackSeconds = trackSeconds;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static InactivitySettingsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the layout's own root is what bind receives; attachToParent true
        // then needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_sidebar_inactivity_settings, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static InactivitySettingsBinding bind(View rootView) {
        int id;
        missingId:
        {
            id = R.id.button_apply;
            MaterialButton buttonApply = ViewBindings.findChildViewById(rootView, id);
            if (buttonApply == null) break missingId;
            id = R.id.check_enabled;
            CheckBox checkEnabled = ViewBindings.findChildViewById(rootView, id);
            if (checkEnabled == null) break missingId;
            id = R.id.label;
            LinearLayout label = ViewBindings.findChildViewById(rootView, id);
            if (label == null) break missingId;
            id = R.id.track_seconds;
            View trackSeconds = ViewBindings.findChildViewById(rootView, id);
            if (trackSeconds == null) break missingId;
            // TrackItemBinding.bind receives the stepper's root, so the stepper's own inner views
            // are looked up there and not through the id reported below.
            TrackItemBinding bindingTrackSeconds = TrackItemBinding.bind(trackSeconds);
            return new InactivitySettingsBinding((LinearLayout) rootView, buttonApply, checkEnabled, label,
                    bindingTrackSeconds);
        }
        // Reached only by a break above, and names the outer view that was not found.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
