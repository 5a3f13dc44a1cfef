/*
 * True while the menu is visible or the debug mode state asks to pause slides, and recomputed when
 * either changes.
 */
package `in`.wybor.digitalsignagemepl.ui.home

import com.ensody.reactivestate.get
import com.ensody.reactivestate.Resolver

class PauseSlidesDerived(private val activity: HomeActivity) : (Resolver) -> Boolean {
    override fun invoke(scope: Resolver): Boolean =
        scope.get(activity.menuVisible) ||
        scope.get(activity.viewModel.debugModeState).pauseSlides
}
