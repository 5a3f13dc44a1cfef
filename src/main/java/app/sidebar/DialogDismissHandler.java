/*
 * Dismiss listener that calls a no-argument callback. CustomerAppDialog registers it with kind 0
 * to run its onDismiss.
 */
package app.sidebar;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function0;

public final class DialogDismissHandler implements DialogInterface.OnDismissListener {
    public final int kind;
    public final Function0 onDismiss;

    public DialogDismissHandler(Function0 onDismiss, int kind) {
        this.kind = kind;
        this.onDismiss = onDismiss;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        // Every kind value reaches onDismiss.invoke(), so kind does not change the outcome.
        switch (this.kind) {
            case 0:
                {
                    this.onDismiss.invoke();
                    return;
                }
            default:
                {
                    this.onDismiss.invoke();
                    return;
                }
        }
    }
}
