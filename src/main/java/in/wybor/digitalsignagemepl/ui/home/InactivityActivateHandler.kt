/*
 * Passes the inactivity on or off flag unchanged to the view model.
 */
package `in`.wybor.digitalsignagemepl.ui.home

class InactivityActivateHandler(private val activity: HomeActivity): (Boolean) -> Unit {
    override fun invoke(activate: Boolean) {
        activity.viewModel.setInactivityActivate(activate)
    }
}
