/*
 * Opens the start-side navigation drawer when menuVisible reads true and closes it otherwise.
 */
package `in`.wybor.digitalsignagemepl.ui.home

import androidx.core.view.GravityCompat
import com.ensody.reactivestate.get
import com.ensody.reactivestate.Resolver

class DrawerToggleHandler(private val activity: HomeActivity): (Resolver) -> Unit {
    override fun invoke(scope: Resolver) {
        // Reading through the given Resolver rather than directly ties this value to the caller's
        // scope.
        val menuVisible = scope.get(activity.menuVisible)
        val layout = activity.binding.drawerLayout
        if (menuVisible) layout.openDrawer(GravityCompat.START)
        else layout.closeDrawer(GravityCompat.START)
    }
}
