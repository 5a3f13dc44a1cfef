/*
 * Binds the home screen's drawer root, its coordinator and three nested layouts, each wrapped in
 * its own binding. bind finds each nested layout by id and hands it to that layout's bind method.
 * A missing id, or a missing view that a nested bind checks, therefore fails while bind runs, and
 * the exception names the absent id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.binding.SidebarBinding;
import app.views.CustomerAppItemBinding;
import in.wybor.digitalsignagemepl.R;

/**
 * View binding of layout/activity_home.xml: the slides under a coordinator (snackbars) and the
 * sidebar drawer.
 */
public final class ActivityHomeBinding implements ViewBinding {
    /**
     * Same view as drawerLayout, which bind gets by casting the root.
     */
    private final DrawerLayout rootView;
    public final CoordinatorLayout coordinatorLayout;
    public final DrawerLayout drawerLayout;
    /**
     * Built by MultiRowsBinding.bind, which throws if any of its own views is missing, so none of
     * its fields is null.
     */
    public final MultiRowsBinding layoutMultiSlides;
    public final SidebarBinding layoutSidebar;
    public final CustomerAppItemBinding packageRow;

    public ActivityHomeBinding(DrawerLayout rootView, CoordinatorLayout coordinatorLayout, DrawerLayout drawerLayout,
            MultiRowsBinding layoutMultiSlides, SidebarBinding layoutSidebar, CustomerAppItemBinding packageRow) {
        this.rootView = rootView;
        this.coordinatorLayout = coordinatorLayout;
        this.drawerLayout = drawerLayout;
        this.layoutMultiSlides = layoutMultiSlides;
        this.layoutSidebar = layoutSidebar;
        this.packageRow = packageRow;
    }

    @Override
    public DrawerLayout getRoot() {
        return rootView;
    }

    public static ActivityHomeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Attaches by calling addView after inflating, so attachToParent true needs a non-null parent.
     */
    public static ActivityHomeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in a fixed order and stop at the first null; a nested bind that throws also ends
     * this method before later ids are checked.
     */
    public static ActivityHomeBinding bind(View rootView) {
        int id;
        missingId:
        {
            id = R.id.coordinator_layout;
            CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
            if (coordinatorLayout == null) break missingId;
            // The root also serves as drawerLayout; the cast throws ClassCastException if the
            // layout's root is not a DrawerLayout.
            DrawerLayout drawerLayout = (DrawerLayout) rootView;
            id = R.id.layout_multi_slides;
            View layoutMultiSlides = ViewBindings.findChildViewById(rootView, id);
            if (layoutMultiSlides == null) break missingId;
            MultiRowsBinding bindingLayoutMultiSlides = MultiRowsBinding.bind(layoutMultiSlides);
            id = R.id.layout_sidebar;
            View layoutSidebar = ViewBindings.findChildViewById(rootView, id);
            if (layoutSidebar == null) break missingId;
            SidebarBinding bindingLayoutSidebar = SidebarBinding.bind(layoutSidebar);
            id = R.id.package_row;
            View packageRow = ViewBindings.findChildViewById(rootView, id);
            if (packageRow == null) break missingId;
            // packageRow must be a LinearLayout with both item children, since
            // CustomerAppItemBinding.bind casts it and looks them up.
            CustomerAppItemBinding bindingPackageRow = CustomerAppItemBinding.bind(packageRow);
            return new ActivityHomeBinding((DrawerLayout) rootView, coordinatorLayout, drawerLayout,
                    bindingLayoutMultiSlides, bindingLayoutSidebar, bindingPackageRow);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
