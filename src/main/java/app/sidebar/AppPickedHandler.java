/*
 * Selection callback given to CustomerAppAdapter. It passes the tapped package name to the
 * caller's onAppSelected, then closes the picker dialog.
 */
package app.sidebar;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AppPickedHandler extends Lambda implements Function1 {
    public final Function1<String, Unit> onAppSelected;
    public final CustomerAppDialog dialog;

    public AppPickedHandler(Function1<? super String, Unit> onAppSelected, CustomerAppDialog customerAppDialog) {
        super(1);
        this.onAppSelected = (Function1<String, Unit>) onAppSelected;
        this.dialog = customerAppDialog;
    }

    @Override
    public final Object invoke(Object obj) {
        String appPackage = (String) obj;
        this.onAppSelected.invoke(appPackage);
        // Dismiss comes after the callback, so the caller has the selection before the dialog's
        // dismiss listener runs.
        this.dialog.dialog.dismiss();
        return Unit.INSTANCE;
    }
}
