/*
 * Passes the inactivity timeout, in seconds, unchanged to the activity's view model.
 */
package `in`.wybor.digitalsignagemepl.ui.home

class InactivityTimeoutHandler(private val activity: HomeActivity): (Int) -> Unit {
    override fun invoke(seconds: Int) {
        activity.viewModel.setInactivityTimeoutSeconds(seconds)
    }
}
