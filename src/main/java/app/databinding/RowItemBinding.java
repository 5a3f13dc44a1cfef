/*
 * Gives typed access to the five child views of one weight row so callers skip repeated lookups.
 * inflate inflates the row detached, adds it to the parent itself when asked, and passes the view
 * to bind. bind finds each required child by id in a fixed order and builds the binding only when
 * all are present; otherwise it throws, naming the first id not found.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.wybor.digitalsignagemepl.R;

/** View binding of layout/item_row_weight.xml: one row of the row-weights dialog. */
public final class RowItemBinding implements ViewBinding {
    public final LinearLayout root;
    public final Button downButton;
    public final Button upButton;
    public final ImageView image;
    public final TextView label;
    public final TextView weightValue;

    public RowItemBinding(LinearLayout root, Button downButton, Button upButton, ImageView image, TextView label,
            TextView weightValue) {
        this.root = root;
        this.downButton = downButton;
        this.upButton = upButton;
        this.image = image;
        this.label = label;
        this.weightValue = weightValue;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static RowItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false and adding the view afterwards means bind always
        // gets the row itself; inflating with true would return the parent instead.
        View root = inflater.inflate(R.layout.item_row_weight, parent, false);
        if (attachToParent) {
            // parent must not be null when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    public static RowItemBinding bind(View rootView) {
        // Set before each lookup so that, after a break, it still holds the id whose view was
        // missing.
        int id;
        missingId:
        {
            id = R.id.button_row_weight_down;
            Button downButton = ViewBindings.findChildViewById(rootView, id);
            if (downButton == null) break missingId;
            id = R.id.button_row_weight_up;
            Button upButton = ViewBindings.findChildViewById(rootView, id);
            if (upButton == null) break missingId;
            id = R.id.image_row_weight_is_video;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) break missingId;
            id = R.id.text_label_row_weight_number;
            TextView label = ViewBindings.findChildViewById(rootView, id);
            if (label == null) break missingId;
            id = R.id.text_value_row_weight;
            TextView weightValue = ViewBindings.findChildViewById(rootView, id);
            if (weightValue == null) break missingId;
            return new RowItemBinding((LinearLayout) rootView, downButton, upButton, image, label, weightValue);
        }
        // Reached only through a break. For example, with the up button absent, id is
        // button_row_weight_up and the message gives that resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
