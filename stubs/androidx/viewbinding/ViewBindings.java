// Stand-in for androidx.viewbinding:viewbinding (served only by Google's Maven, which is not
// reachable here): the look-up that the view bindings and the adapters use.
package androidx.viewbinding;

import android.view.View;
import android.view.ViewGroup;

public final class ViewBindings {
    private ViewBindings() {
    }

    /** The first view with this id below rootView (rootView itself is not looked at), or null. */
    @SuppressWarnings("unchecked")
    public static <T extends View> T findChildViewById(View rootView, int id) {
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) rootView;
        for (int i = 0; i < group.getChildCount(); i++) {
            View view = group.getChildAt(i).findViewById(id);
            if (view != null) {
                return (T) view;
            }
        }
        return null;
    }
}
