/*
 * Builds an alert dialog that offers an app update and connects each button and the cancel event
 * to callbacks supplied by the caller. The positive button goes through DialogClickListener kind 0
 * to onUpdate, and the negative button goes through kind 1 to onIgnore; both pass the latest
 * version code. The neutral button and a back-press both reach onCancelled through
 * DialogCancelListener kind 0. The dialog is created but not shown here, and the caller shows it
 * through the dialog field.
 */
package app.home;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import in.wybor.digitalsignagemepl.R;
import in.wybor.digitalsignagemepl.ui.home.HomeActivity;

import app.update.UpdateDetails;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class AppUpdateDialog {
    public final Function0<Unit> onCancelled;
    public final Function1<Integer, Unit> onIgnore;
    public final Function1<Integer, Unit> onUpdate;
    public final AlertDialog dialog;

    public AppUpdateDialog(HomeActivity context, UpdateDetails updateDetails, Function0<Unit> onCancelled, Function1<Integer, Unit> onIgnore, Function1<Integer, Unit> onUpdate) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(updateDetails, "updateDetails");
        this.onCancelled = onCancelled;
        this.onIgnore = onIgnore;
        this.onUpdate = onUpdate;
        // Kind 0 tells DialogCancelListener to treat its owner as an AppUpdateDialog and call its
        // onCancelled.
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(context).setOnCancelListener(new DialogCancelListener(0, this));
        builder.setTitle(context.getString(R.string.label_update_with_number, updateDetails.getLatestVersion()));
        builder.setMessage(context.getString(R.string.message_changelog_with_log, updateDetails.getChangeLog()));
        // The neutral button only cancels the dialog, and cancelling runs the cancel listener set
        // above, so the button and a back-press end in the same callback.
        builder.setPositiveButton(R.string.label_update, new DialogClickListener(this, updateDetails, 0))
                .setNeutralButton(android.R.string.cancel, new DialogButtonListener(0))
                .setNegativeButton(R.string.label_ignore_update, new DialogClickListener(this, updateDetails, 1));
        AlertDialog createDialog = builder.create();
        this.dialog = createDialog;
    }
}
