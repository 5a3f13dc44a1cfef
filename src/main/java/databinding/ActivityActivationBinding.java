/*
 * Holds the views of the activation screen as typed fields: the root coordinator, an attempt
 * button, a QR image, instruction and device-id texts and a code text field. inflate builds the
 * view tree and passes it to bind. bind checks each required child in turn and fails on the first
 * one that is missing, so a binding is built only when every field is non-null.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

import in.wybor.digitalsignagemepl.R;

/** View binding of layout/activity_activation.xml. */
public final class ActivityActivationBinding implements ViewBinding {
    /**
     * Same object as coordinator, because bind casts rootView once for each of these fields.
     */
    private final CoordinatorLayout rootView;
    public final MaterialButton buttonAttemptActivation;
    public final CoordinatorLayout coordinator;
    public final ImageView imageQrDeviceId;
    public final TextView textActivationInstruction;
    public final TextView textDeviceId;
    public final TextInputLayout textFieldCode;

    public ActivityActivationBinding(CoordinatorLayout rootView, MaterialButton buttonAttemptActivation,
            CoordinatorLayout coordinator, ImageView imageQrDeviceId, TextView textActivationInstruction,
            TextView textDeviceId, TextInputLayout textFieldCode) {
        this.rootView = rootView;
        this.buttonAttemptActivation = buttonAttemptActivation;
        this.coordinator = coordinator;
        this.imageQrDeviceId = imageQrDeviceId;
        this.textActivationInstruction = textActivationInstruction;
        this.textDeviceId = textDeviceId;
        this.textFieldCode = textFieldCode;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent, so the root's layout_ attributes have no parent to build LayoutParams
     * from, and nothing is attached.
     */
    public static ActivityActivationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates unattached and then calls addView itself, which throws if attachToParent is true
     * but parent is null.
     */
    public static ActivityActivationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_activation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in field order, and id is set before each one, so the throw below reports the
     * first id that resolved to null; rootView must be a CoordinatorLayout, or the casts throw
     * ClassCastException.
     */
    public static ActivityActivationBinding bind(View rootView) {
        int id;
        missingId:
        {
            id = R.id.button_attempt_activation;
            MaterialButton buttonAttemptActivation = ViewBindings.findChildViewById(rootView, id);
            if (buttonAttemptActivation == null) break missingId;
            // coordinator is the root itself, cast rather than looked up, so it needs no null
            // check.
            CoordinatorLayout coordinator = (CoordinatorLayout) rootView;
            id = R.id.image_qr_device_id;
            ImageView imageQrDeviceId = ViewBindings.findChildViewById(rootView, id);
            if (imageQrDeviceId == null) break missingId;
            id = R.id.text_activation_instruction;
            TextView textActivationInstruction = ViewBindings.findChildViewById(rootView, id);
            if (textActivationInstruction == null) break missingId;
            id = R.id.text_device_id;
            TextView textDeviceId = ViewBindings.findChildViewById(rootView, id);
            if (textDeviceId == null) break missingId;
            id = R.id.text_field_code;
            TextInputLayout textFieldCode = ViewBindings.findChildViewById(rootView, id);
            if (textFieldCode == null) break missingId;
            return new ActivityActivationBinding((CoordinatorLayout) rootView, buttonAttemptActivation, coordinator,
                    imageQrDeviceId, textActivationInstruction, textDeviceId, textFieldCode);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
