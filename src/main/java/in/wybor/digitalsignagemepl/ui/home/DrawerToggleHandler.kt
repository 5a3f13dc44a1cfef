package `in`.wybor.digitalsignagemepl.ui.home

import androidx.core.view.GravityCompat
import com.ensody.reactivestate.get as c
import com.ensody.reactivestate.Resolver as z_2

class DrawerToggleHandler(private val activity: HomeActivity): (z_2) -> Unit {
    override fun invoke(scope: z_2) {
        // The drawer follows menuVisible, so setting that flag elsewhere opens or closes it.
        val menuVisible = scope.c(activity.menuVisible)
        val layout = activity.binding.drawerLayout
        if (menuVisible) layout.openDrawer(GravityCompat.START)
        else layout.closeDrawer(GravityCompat.START)
    }
}
