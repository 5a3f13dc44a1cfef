/*
 * Orders PackageInfo objects by their app label, loaded through the given PackageManager;
 * CustomerAppLoader uses it to sort the app picker list by label text.
 */
package app.sidebar;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.util.Comparator;

public final class AppLabelComparator<T> implements Comparator {
    public final PackageManager packageManager;

    public AppLabelComparator(PackageManager packageManager) {
        this.packageManager = packageManager;
    }

    @Override
    public final int compare(Object first, Object second) {
        String firstLabel = ((PackageInfo) first).applicationInfo.loadLabel(packageManager).toString();
        String secondLabel = ((PackageInfo) second).applicationInfo.loadLabel(packageManager).toString();
        // The same reference gives 0 and a null label sorts first. Otherwise String.compareTo
        // orders by UTF-16 code units, so the order is case-sensitive: "Zoom" sorts before "app"
        // because 'Z' is below 'a'.
        if (firstLabel == secondLabel) {
            return 0;
        }
        if (firstLabel == null) {
            return -1;
        }
        return secondLabel == null ? 1 : firstLabel.compareTo(secondLabel);
    }
}
