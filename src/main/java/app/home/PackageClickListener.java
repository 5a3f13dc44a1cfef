/*
 * Click handler for two kinds of view that chooses its action by mode. In mode 0 it marks the
 * inactivity state ACTIVATED and then launches an installed app by package name from the home
 * activity. In any other mode it passes the clicked package's name to the adapter's onAppSelected
 * callback. The two Object fields are cast in onClick, so their types must match the mode.
 */
package app.home;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;

import app.sidebar.CustomerAppAdapter;
import in.wybor.digitalsignagemepl.ui.home.HomeActivity;
import inactivity.InactivityState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PackageClickListener implements View.OnClickListener {
    // 0: launch the package from the home screen, otherwise: report the selected app to the adapter
    public final int mode;
    public final Object primary;
    public final Object secondary;

    public PackageClickListener(Object primary, int mode, Object secondary) {
        this.mode = mode;
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public void onClick(View view) {
        switch (mode) {
            case 0:
                // A mismatched type for primary or secondary throws ClassCastException here; a
                // null package name is allowed and does nothing.
                String pkgName = (String) primary;
                HomeActivity activity = (HomeActivity) secondary;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                if (pkgName != null) {
                    // getLaunchIntentForPackage returns null when the package has no launcher
                    // entry, and in that case neither the state change nor the launch happens.
                    Intent launchIntent = activity.getPackageManager().getLaunchIntentForPackage(pkgName);
                    if (launchIntent != null) {
                        // Inactivity is on (the row offers the app only then): the overlay
                        // service starts once the home screen pauses.
                        activity.getViewModel().getInactivityRepository().getState().setValue(InactivityState.ACTIVATED);
                        activity.startActivity(launchIntent);
                    }
                }
                break;
            default:
                CustomerAppAdapter adapter = (CustomerAppAdapter) primary;
                PackageInfo packageInfo = (PackageInfo) secondary;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(packageInfo, "$packageInfo");
                Function1<String, Unit> onAppSelected = adapter.onAppSelected;
                String packageName = packageInfo.packageName;
                Intrinsics.checkNotNullExpressionValue(packageName, "packageName");
                onAppSelected.invoke(packageName);
                break;
        }
    }
}
