/*
 * Cancel listener shared by two dialogs, where kind says how to read owner. Kind 0 treats owner as
 * an AppUpdateDialog and calls its onCancelled; any other kind treats it as a ColorPickerDialog
 * and calls its onDismissRequest.
 */
package app.home;

import android.content.DialogInterface;

import app.sidebar.ColorPickerDialog;

import kotlin.jvm.internal.Intrinsics;

public final class DialogCancelListener implements DialogInterface.OnCancelListener {
    public final int kind;
    public final Object owner;

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        switch (this.kind) {
            case 0:
                // The cast throws ClassCastException if kind and the owner's type do not match, so
                // callers must pair them correctly.
                AppUpdateDialog appUpdateDialog = (AppUpdateDialog) this.owner;
                // A null owner fails here at once, before any callback is reached.
                Intrinsics.checkNotNullParameter(appUpdateDialog, "this$0");
                appUpdateDialog.onCancelled.invoke();
                return;
            default:
                ColorPickerDialog colorPickerDialog = (ColorPickerDialog) this.owner;
                Intrinsics.checkNotNullParameter(colorPickerDialog, "this$0");
                colorPickerDialog.onDismissRequest.invoke();
                return;
        }
    }

    public DialogCancelListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }
}
