/*
 * Tab listener that shows the ViewSwitcher child whose index equals the selected tab's position.
 * Unselect and reselect do nothing.
 */
package app.sidebar;

import android.widget.ViewSwitcher;

import com.google.android.material.tabs.TabLayout;

public final class TabSwitcherListener implements TabLayout.OnTabSelectedListener {
    public final ViewSwitcher switcher;

    public TabSwitcherListener(ViewSwitcher switcher) {
        this.switcher = switcher;
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        if (tab != null) {
            int position = tab.getPosition();
            // A ViewSwitcher holds at most two children, and ViewAnimator wraps an index past the
            // end to 0, so position 2 would show child 0.
            switcher.setDisplayedChild(position);
        }
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }
}
