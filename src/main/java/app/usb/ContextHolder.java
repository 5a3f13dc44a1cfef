/*
 * Holds the non-null Android context that the repository hands to WorkManager when it looks up USB
 * work.
 */
package app.usb;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

public final class ContextHolder {
    public final Context context;

    public ContextHolder(Context appContext) {
        Intrinsics.checkNotNullParameter(appContext, "appContext");
        this.context = appContext;
    }
}
