/*
 * Dialog button listener that opens the system settings screen where the user can allow this app
 * to draw over other apps.
 */
package app.home;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import kotlin.jvm.internal.Intrinsics;

public final class OverlayPermissionClickListener implements DialogInterface.OnClickListener {
    public final Context context;

    public OverlayPermissionClickListener(Context context) {
        this.context = context;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Intrinsics.checkNotNullParameter(context, "$context");
        // The overlay-permission settings action exists from API 23 (Android 6.0); on older
        // versions the click does nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // The package: URI built from getPackageName() opens the settings screen on this app's
            // own entry.
            context.startActivity(new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION",
                    Uri.parse(new StringBuilder("package:").append(context.getPackageName()).toString())));
        }
    }
}
