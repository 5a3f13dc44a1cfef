/*
 * Caches wrappers for menu items and submenus so that each support item maps to a single wrapper
 * object, and leaves the lifecycle-style operations to subclasses. The two getters look the
 * incoming item up in a lazily created h_2 keyed by that item, and on a miss they create a
 * MenuItemWrapper or SubMenuWrapper. Items that are not support types are returned unchanged.
 */
package menu;

import android.content.Context;
import android.view.MenuItem;
import android.view.SubMenu;

import d0.SupportMenuItem;
import d0.SupportSubMenu;

import o.h_2;

import x7.b_2;

public abstract class MenuWrapper {

    public Object subMenuCache;
    public Object menuItemCache;
    public Object context;

    public MenuWrapper(Context context) {
        super();
        this.context = context;
    }

    // Holds a float array of two entries per element and an int array of one entry per element
    public MenuWrapper(int size) {
        // Reuses the cache fields for plain arrays, and context stays null. For example, size 3
        // gives a float[6] in menuItemCache and an int[3] in subMenuCache.
        this.menuItemCache = new float[size * 2];
        this.subMenuCache = new int[size];
    }

    public final MenuItem getMenuItemWrapper(MenuItem menuItem) {
        if ((menuItem instanceof SupportMenuItem)) {
            SupportMenuItem supportMenuItem = (SupportMenuItem) menuItem;
            if (this.menuItemCache == null) {
                this.menuItemCache = (new h_2());
            }

            // A later call with the same supportMenuItem returns the stored wrapper, so callers
            // get the same wrapper object while the cache holds it.
            Object wrappedMenuItem = ((h_2) this.menuItemCache).getOrDefault(supportMenuItem, null);
            if (wrappedMenuItem == null) {
                wrappedMenuItem = new MenuItemWrapper((Context) this.context, supportMenuItem);
                ((h_2) this.menuItemCache).put(supportMenuItem, wrappedMenuItem);
            }

            return (MenuItem) wrappedMenuItem;

        } else {
            return menuItem;
        }
    }

    public final SubMenu getSubMenuWrapper(SubMenu subMenu) {
        if ((subMenu instanceof SupportSubMenu)) {
            SupportSubMenu supportSubMenu = (SupportSubMenu) subMenu;
            if (this.subMenuCache == null) {
                this.subMenuCache = (new h_2());
            }

            Object wrappedSubMenu = ((h_2) this.subMenuCache).getOrDefault(supportSubMenu, null);
            if (wrappedSubMenu == null) {
                wrappedSubMenu = new SubMenuWrapper((Context) this.context, supportSubMenu);
                ((h_2) this.subMenuCache).put(supportSubMenu, wrappedSubMenu);
            }

            return (SubMenu) wrappedSubMenu;

        } else {
            return subMenu;
        }
    }

    public abstract void onCreate();

    public abstract void close();

    public abstract void onResume();

    public abstract void onPause();

    public abstract void setCallback(b_2.c callback);

    public abstract void invalidate();
}
