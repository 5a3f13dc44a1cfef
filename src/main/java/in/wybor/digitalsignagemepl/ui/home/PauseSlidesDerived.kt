package `in`.wybor.digitalsignagemepl.ui.home

import com.ensody.reactivestate.get
import com.ensody.reactivestate.Resolver as AutoRunScope

/**
 * Slides pause while the menu is open or while the update info asks for a pause.
 */
class PauseSlidesDerived(private val activity: HomeActivity) : (AutoRunScope) -> Boolean {
    override fun invoke(scope: AutoRunScope): Boolean =
        scope.get(activity.menuVisible) ||
        scope.get(activity.viewModel.updateInfo).pauseSlides
}
