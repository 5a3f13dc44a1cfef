/*
 * Derives customerAppPackage from the inactivity settings while activate is true, otherwise null,
 * and recomputes it whenever inactivityState changes.
 */
package `in`.wybor.digitalsignagemepl.ui.home

import com.ensody.reactivestate.get
import com.ensody.reactivestate.Resolver

class InactivitySettingsDerived(
    private val activity: HomeActivity
) : (Resolver) -> Any? {
    override fun invoke(scope: Resolver): Any? =
        with(scope.get(activity.viewModel.inactivityState).inactivitySettings){
            if(activate) customerAppPackage else null
        }
}
