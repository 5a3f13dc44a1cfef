/*
 * Wraps an inflated item_customer_app layout as typed fields for its LinearLayout root and two
 * children. inflate creates the views and passes them to bind, which looks up both children by id
 * and either returns the binding or throws with the name of the first missing id.
 */
package app.views;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.wybor.digitalsignagemepl.R;

/** View binding of layout/item_customer_app.xml: one installed app (icon and label). */
public final class CustomerAppItemBinding implements ViewBinding {
    public final LinearLayout root;
    public final ImageView imageAppDrawable;
    public final TextView textAppLabel;

    public CustomerAppItemBinding(LinearLayout root, ImageView imageAppDrawable, TextView textAppLabel) {
        this.root = root;
        this.imageAppDrawable = imageAppDrawable;
        this.textAppLabel = textAppLabel;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * The view is inflated unattached and then added by hand, so the parent still supplies its
     * layout params; parent must be non-null when attachToParent is true, or addView throws.
     */
    public static CustomerAppItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_customer_app, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * id holds the id being looked up, so a null lookup breaks out of the labeled block and throws
     * NullPointerException naming that resource; rootView must itself be a LinearLayout, or the
     * cast at the return throws ClassCastException.
     */
    public static CustomerAppItemBinding bind(View rootView) {
        int id;
        missingId:
        {
            id = R.id.image_app_drawable;
            ImageView imageAppDrawable = ViewBindings.findChildViewById(rootView, id);
            if (imageAppDrawable == null) break missingId;
            id = R.id.text_app_label;
            TextView textAppLabel = ViewBindings.findChildViewById(rootView, id);
            if (textAppLabel == null) break missingId;
            return new CustomerAppItemBinding((LinearLayout) rootView, imageAppDrawable, textAppLabel);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
