// Stand-in for androidx.viewbinding:viewbinding (served only by Google's Maven, which is not
// reachable here): the interface that every view binding of the app implements.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
