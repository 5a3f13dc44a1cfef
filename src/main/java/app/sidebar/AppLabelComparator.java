package app.sidebar;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.util.Comparator;

/**
 * Orders packages by their loaded label text, which is read again on every comparison.
 */
public final class AppLabelComparator<T> implements Comparator {
    public final PackageManager packageManager;

    public AppLabelComparator(PackageManager packageManager) {
        this.packageManager = packageManager;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        String value = ((PackageInfo) obj).applicationInfo.loadLabel(packageManager).toString();
        String value2 = ((PackageInfo) obj2).applicationInfo.loadLabel(packageManager).toString();
        // A reference check that returns 0 quickly when both sides hold the same string instance.
        if (value == value2) {
            return 0;
        }
        // A null label sorts before any non-null label.
        if (value == null) {
            return -1;
        }
        return value2 == null ? 1 : value.compareTo(value2);
    }
}
