/*
 * Binds either the stepper layout or the track row through one type, so which fields are filled
 * depends on the layout that was bound. bind insists only on the view with id text and passes
 * every other lookup through as found, null where the view is absent. The five-argument
 * constructor builds the track-row form directly and leaves the stepper fields null, so callers
 * must use only the fields their layout has.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import in.wybor.digitalsignagemepl.R;

/**
 * View binding of two layouts that the app reads under this one name:
 * layout/layout_stepper.xml (a value with a unit label and minus / plus buttons; the value view
 * is {@code text}) and layout/item_track.xml (a track of the playlist dialog). A view the bound
 * layout lacks is null.
 */
public final class TrackItemBinding implements ViewBinding {
    public final LinearLayout root;
    public final MaterialButton buttonDecrement;
    public final MaterialButton buttonIncrement;
    public final Button buttonTrackPromote;
    public final CheckBox checkboxTrackEnabled;
    public final ImageView imageIsVideoSlide;
    public final TextView text;
    public final TextView textLabel;
    public final TextView textLabelSlideName;

    /**
     * Stores all nine views as given; no argument is checked, since null is an expected value for
     * a view the layout lacks.
     */
    public TrackItemBinding(LinearLayout root, MaterialButton buttonDecrement, MaterialButton buttonIncrement,
            Button buttonTrackPromote, CheckBox checkboxTrackEnabled, ImageView imageIsVideoSlide, TextView text,
            TextView textLabel, TextView textLabelSlideName) {
        this.root = root;
        this.buttonDecrement = buttonDecrement;
        this.buttonIncrement = buttonIncrement;
        this.buttonTrackPromote = buttonTrackPromote;
        this.checkboxTrackEnabled = checkboxTrackEnabled;
        this.imageIsVideoSlide = imageIsVideoSlide;
        this.text = text;
        this.textLabel = textLabel;
        this.textLabelSlideName = textLabelSlideName;
    }

    /** item_track.xml, as TrackListAdapter binds it. */
    public TrackItemBinding(LinearLayout root, Button buttonTrackPromote, CheckBox checkboxTrackEnabled,
            ImageView imageIsVideoSlide, TextView textLabelSlideName) {
        // Maps onto the full constructor with null for buttonDecrement, buttonIncrement, text and
        // textLabel.
        this(root, null, null, buttonTrackPromote, checkboxTrackEnabled, imageIsVideoSlide, null, null, textLabelSlideName);
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * A root without text throws, naming R.id.text. A root with text binds even if the buttons,
     * checkbox, image and labels are all missing, so the result can hold null in every field
     * except root and text.
     */
    public static TrackItemBinding bind(View rootView) {
        TextView text = ViewBindings.findChildViewById(rootView, R.id.text);
        if (text == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(R.id.text)));
        }
        // The root is cast to LinearLayout for both layouts alike.
        return new TrackItemBinding((LinearLayout) rootView,
                ViewBindings.findChildViewById(rootView, R.id.button_decrement),
                ViewBindings.findChildViewById(rootView, R.id.button_increment),
                ViewBindings.findChildViewById(rootView, R.id.button_track_promote),
                ViewBindings.findChildViewById(rootView, R.id.checkbox_track_enabled),
                ViewBindings.findChildViewById(rootView, R.id.image_is_video_slide),
                text,
                ViewBindings.findChildViewById(rootView, R.id.text_label),
                ViewBindings.findChildViewById(rootView, R.id.text_label_slide_name));
    }
}
