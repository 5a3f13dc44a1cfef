package app.sidebar;

import android.widget.ViewSwitcher;

import com.google.android.material.tabs.TabLayout;

/**
 * Shows the switcher child whose index matches the selected tab's position.
 */
public final class TabSwitcherListener implements TabLayout.d_2 {
    public final ViewSwitcher switcher;

    public TabSwitcherListener(ViewSwitcher switcher) {
        this.switcher = switcher;
    }

    @Override
    public final void b(TabLayout.f_2 tab) {
        // A null tab is ignored and leaves the shown child as it is.
        if (tab != null) {
            // Tab positions must line up one-to-one with the switcher's children.
            int position = tab.d;
            switcher.setDisplayedChild(position);
        }
    }

    @Override
    public final void a() {
    }

    @Override
    public final void c() {
    }
}
