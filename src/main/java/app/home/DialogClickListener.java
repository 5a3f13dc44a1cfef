/*
 * Button listener for AppUpdateDialog that reports the offered version code and then closes the
 * dialog. Kind 0 calls onUpdate and any other kind calls onIgnore, each with
 * updateDetails.getLatestVersionCode(), before dismissing.
 */
package app.home;

import android.content.DialogInterface;

import app.update.UpdateDetails;

import kotlin.jvm.internal.Intrinsics;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final AppUpdateDialog dialog;
    public final UpdateDetails updateDetails;

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                Intrinsics.checkNotNullParameter(updateDetails, "$updateDetails");
                // The callback runs before dismiss. Using dismiss instead of cancel keeps the
                // cancel listener, and so onCancelled, from firing as well.
                dialog.onUpdate.invoke(this.updateDetails.getLatestVersionCode());
                // A null dialog interface skips the dismiss, but the callback has already run.
                if (dialogInterface != null) {
                    dialogInterface.dismiss();
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                Intrinsics.checkNotNullParameter(updateDetails, "$updateDetails");
                dialog.onIgnore.invoke(this.updateDetails.getLatestVersionCode());
                if (dialogInterface != null) {
                    dialogInterface.dismiss();
                }
                return;
        }
    }

    public DialogClickListener(AppUpdateDialog dialog, UpdateDetails updateDetails, int kind) {
        this.kind = kind;
        this.dialog = dialog;
        this.updateDetails = updateDetails;
    }
}
