/*
 * Click listener that closes the dialog it is attached to; kind chooses between cancel and
 * dismiss.
 */
package app.home;

import android.content.DialogInterface;

public final class DialogButtonListener implements DialogInterface.OnClickListener {
    public final int kind;

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Kinds 0 and 1 cancel, which also runs any OnCancelListener on the dialog. Kind 2 and
        // every other value dismiss, which skips that listener. AppUpdateDialog uses kind 0 so its
        // neutral button reaches onCancelled.
        switch (this.kind) {
            case 0:
                // With a null dialog interface the click does nothing.
                if (dialogInterface != null) {
                    dialogInterface.cancel();
                    return;
                }
                return;
            case 1:
                if (dialogInterface != null) {
                    dialogInterface.cancel();
                    return;
                }
                return;
            case 2:
                if (dialogInterface != null) {
                    dialogInterface.dismiss();
                    return;
                }
                return;
            default:
                if (dialogInterface != null) {
                    dialogInterface.dismiss();
                }
                return;
        }
    }

    public DialogButtonListener(int kind) {
        this.kind = kind;
    }
}
