/*
 * A click listener that runs a stored no-argument callback on each click. The mode number is set
 * by whoever creates the listener and does not change what happens. Only mode 0 first checks that
 * the callback is not null.
 */
package app.sidebar;

import android.view.View;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class SimpleClickListener implements View.OnClickListener {

    public SimpleClickListener(Function0 action, int mode) {
        this.mode = mode;
        this.action = action;
    }

    @Override
    public final void onClick(View v) {
        // Every mode forwards the click to the same stored callback
        switch (this.mode) {
            case 0: {
                Function0 action = this.action;
                // In mode 0 a null callback throws a NullPointerException before invoke; other
                // modes fail only at the invoke call.
                Intrinsics.checkNotNullParameter(action, "$onPrevOrientation");
                action.invoke();
                break;
            }
            case 1:
                action.invoke();
                break;
            case 2:
                action.invoke();
                break;
            case 3:
                action.invoke();
                break;
            case 4:
                action.invoke();
                break;
            default:
                action.invoke();
                break;
        }
    }

    public final int mode;
    public final Function0 action;
}
