/*
 * Binds the sidebar drawer and, through it, each settings panel it includes. bind finds the
 * drawer's own buttons, tabs, switcher and texts by id and hands each included panel's root to
 * that panel's bind, so one call yields a tree of bindings. The clock and inactivity panels get
 * their own classes, the slide and manage-screen panels both use CountdownItemBinding, and the
 * ticker panel uses TickerSettingsBinding. A failed lookup, outer or nested, throws before a
 * SidebarBinding exists, so holders never see a partial tree.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.databinding.CountdownItemBinding;
import app.databinding.TickerSettingsBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

import in.wybor.digitalsignagemepl.R;

/**
 * View binding of layout/layout_sidebar.xml, the drawer: two tabs over a two-page switcher. Page 0:
 * orientation (buttonFirstAction previous, textOrientation, buttonSecondAction next) and the slide,
 * ticker, clock and inactivity panels; page 1: the manage-screen panel, reload, pair remote, debug
 * mode and the version.
 */
public final class SidebarBinding implements ViewBinding {
    public final LinearLayout root;
    public final CheckBox buttonDebugMode;
    public final MaterialButton buttonFirstAction;
    public final MaterialButton buttonPairRemote;
    public final MaterialButton buttonReload;
    public final MaterialButton buttonSecondAction;
    public final ClockSettingsBinding layoutSidebarClockSettings;
    public final InactivitySettingsBinding layoutSidebarInactivitySettings;
    /**
     * This field and layoutSidebarSlideSettings share one binding type, and each holds nulls for
     * the views its panel lacks, so check an optional view before using it.
     */
    public final CountdownItemBinding layoutSidebarManageScreen;
    public final CountdownItemBinding layoutSidebarSlideSettings;
    public final TickerSettingsBinding layoutSidebarTickerSettings;
    public final ViewSwitcher switcherSidebar;
    public final TabLayout tabsSidebar;
    public final TextView textOrientation;
    public final TextView textVersion;

    public SidebarBinding(LinearLayout root, CheckBox buttonDebugMode, MaterialButton buttonFirstAction,
            MaterialButton buttonPairRemote, MaterialButton buttonReload, MaterialButton buttonSecondAction,
            ClockSettingsBinding layoutSidebarClockSettings, InactivitySettingsBinding layoutSidebarInactivitySettings,
            CountdownItemBinding layoutSidebarManageScreen, CountdownItemBinding layoutSidebarSlideSettings,
            TickerSettingsBinding layoutSidebarTickerSettings, ViewSwitcher switcherSidebar, TabLayout tabsSidebar,
            TextView textOrientation, TextView textVersion) {
        this.root = root;
        this.buttonDebugMode = buttonDebugMode;
        this.buttonFirstAction = buttonFirstAction;
        this.buttonPairRemote = buttonPairRemote;
        this.buttonReload = buttonReload;
        this.buttonSecondAction = buttonSecondAction;
        this.layoutSidebarClockSettings = layoutSidebarClockSettings;
        this.layoutSidebarInactivitySettings = layoutSidebarInactivitySettings;
        this.layoutSidebarManageScreen = layoutSidebarManageScreen;
        this.layoutSidebarSlideSettings = layoutSidebarSlideSettings;
        this.layoutSidebarTickerSettings = layoutSidebarTickerSettings;
        this.switcherSidebar = switcherSidebar;
        this.tabsSidebar = tabsSidebar;
        this.textOrientation = textOrientation;
        this.textVersion = textVersion;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * attachToParent true needs a non-null parent; inflating unattached and adding the view
     * afterwards keeps the drawer's own root as the view that bind searches.
     */
    public static SidebarBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_sidebar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in the listed order, and each nested bind runs as soon as its root is found. A
     * view missing inside the clock panel is therefore reported before the drawer's later ids are
     * checked.
     */
    public static SidebarBinding bind(View rootView) {
        int id;
        missingId:
        {
            id = R.id.button_debug_mode;
            CheckBox buttonDebugMode = ViewBindings.findChildViewById(rootView, id);
            if (buttonDebugMode == null) break missingId;
            id = R.id.button_first_action;
            MaterialButton buttonFirstAction = ViewBindings.findChildViewById(rootView, id);
            if (buttonFirstAction == null) break missingId;
            id = R.id.button_pair_remote;
            MaterialButton buttonPairRemote = ViewBindings.findChildViewById(rootView, id);
            if (buttonPairRemote == null) break missingId;
            id = R.id.button_reload;
            MaterialButton buttonReload = ViewBindings.findChildViewById(rootView, id);
            if (buttonReload == null) break missingId;
            id = R.id.button_second_action;
            MaterialButton buttonSecondAction = ViewBindings.findChildViewById(rootView, id);
            if (buttonSecondAction == null) break missingId;
            id = R.id.layout_sidebar_clock_settings;
            View layoutSidebarClockSettings = ViewBindings.findChildViewById(rootView, id);
            if (layoutSidebarClockSettings == null) break missingId;
            // A view missing inside the clock panel throws from ClockSettingsBinding.bind with
            // that panel's own message, not through the break below.
            ClockSettingsBinding bindingClock = ClockSettingsBinding.bind(layoutSidebarClockSettings);
            id = R.id.layout_sidebar_inactivity_settings;
            View layoutSidebarInactivitySettings = ViewBindings.findChildViewById(rootView, id);
            if (layoutSidebarInactivitySettings == null) break missingId;
            InactivitySettingsBinding bindingInactivity = InactivitySettingsBinding.bind(layoutSidebarInactivitySettings);
            id = R.id.layout_sidebar_manage_screen;
            View layoutSidebarManageScreen = ViewBindings.findChildViewById(rootView, id);
            if (layoutSidebarManageScreen == null) break missingId;
            // The manage-screen panel is checked only for CountdownItemBinding's four required
            // views; its other views may be null.
            CountdownItemBinding bindingManageScreen = CountdownItemBinding.bind(layoutSidebarManageScreen);
            id = R.id.layout_sidebar_slide_settings;
            View layoutSidebarSlideSettings = ViewBindings.findChildViewById(rootView, id);
            if (layoutSidebarSlideSettings == null) break missingId;
            CountdownItemBinding bindingSlideSettings = CountdownItemBinding.bind(layoutSidebarSlideSettings);
            id = R.id.layout_sidebar_ticker_settings;
            View layoutSidebarTickerSettings = ViewBindings.findChildViewById(rootView, id);
            if (layoutSidebarTickerSettings == null) break missingId;
            TickerSettingsBinding bindingTicker = TickerSettingsBinding.bind(layoutSidebarTickerSettings);
            id = R.id.switcher_sidebar;
            ViewSwitcher switcherSidebar = ViewBindings.findChildViewById(rootView, id);
            if (switcherSidebar == null) break missingId;
            id = R.id.tabs_sidebar;
            TabLayout tabsSidebar = ViewBindings.findChildViewById(rootView, id);
            if (tabsSidebar == null) break missingId;
            id = R.id.text_orientation;
            TextView textOrientation = ViewBindings.findChildViewById(rootView, id);
            if (textOrientation == null) break missingId;
            id = R.id.text_version;
            TextView textVersion = ViewBindings.findChildViewById(rootView, id);
            if (textVersion == null) break missingId;
            // The drawer's root must be a LinearLayout, or this cast throws ClassCastException.
            return new SidebarBinding((LinearLayout) rootView, buttonDebugMode, buttonFirstAction, buttonPairRemote,
                    buttonReload, buttonSecondAction, bindingClock, bindingInactivity, bindingManageScreen,
                    bindingSlideSettings, bindingTicker, switcherSidebar, tabsSidebar, textOrientation, textVersion);
        }
        // Reached only from a break, so it covers the drawer's own ids and the roots of the
        // included panels, never views inside them.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
