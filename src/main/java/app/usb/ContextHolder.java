package app.usb;

import android.content.Context;

import yc.j_2;

/**
 * Keeps the application Context that WorkManager is looked up with.
 */
public final class ContextHolder {
    public final Context context;

    public ContextHolder(Context appContext) {
        j_2.e(appContext, "appContext");
        this.context = appContext;
    }
}
