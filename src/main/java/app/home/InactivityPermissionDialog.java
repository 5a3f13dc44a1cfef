package app.home;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import in.wybor.digitalsignagemepl.R;
import kotlin.jvm.internal.Intrinsics;

/**
 * Builds the dialog once in the constructor; callers show or dismiss the exposed dialog.
 */
public final class InactivityPermissionDialog {
    public final AlertDialog dialog;

    public InactivityPermissionDialog(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");

        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(context);
        builder.setTitle(R.string.title_inactivity_permission);
        // Message text is written straight into the builder's parameters
        builder.setMessage(R.string.message_inactivity_permission);
        // The text is resolved through the builder's own context, so the message is fixed when the
        // dialog is built.
        // The OK button hands the same context to the overlay-permission listener, so the context
        // must outlive the dialog.
        builder.setPositiveButton(android.R.string.ok, new OverlayPermissionClickListener(context));
        AlertDialog dialog = builder.create();

        this.dialog = dialog;
    }
}
