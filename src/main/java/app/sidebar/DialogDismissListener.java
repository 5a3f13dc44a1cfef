/*
 * Shared dismiss listener whose kind decides how owner is treated. Kind 0 runs a PlaylistDialog's
 * onClose, kind 1 a RowWeightDialog's onDismiss, and any other value a RssPreviewDialog's
 * onConfirm.
 */
package app.sidebar;

import android.content.DialogInterface;

public final class DialogDismissListener implements DialogInterface.OnDismissListener {
    public final int kind;
    public final Object owner;

    public DialogDismissListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        // owner must be the type that matches kind. A mismatched pair fails with
        // ClassCastException when the dialog is dismissed, not when the listener is built.
        switch (this.kind) {
            case 0: {
                PlaylistDialog dialog = (PlaylistDialog) this.owner;
                dialog.onClose.invoke();
                return;
            }
            case 1: {
                RowWeightDialog rowWeightDialog = (RowWeightDialog) this.owner;
                rowWeightDialog.onDismiss.invoke();
                return;
            }
            default: {
                RssPreviewDialog rssPreviewDialog = (RssPreviewDialog) this.owner;
                rssPreviewDialog.onConfirm.invoke();
                return;
            }
        }
    }
}
