package `in`.wybor.digitalsignagemepl.ui.home

/**
 * Forwards the package name for the inactivity app to the view model.
 */
class InactivityPackageHandler(private val activity: HomeActivity): (String?) -> Unit {
    override fun invoke(delta: String?) {
        activity.viewModel.setInactivityCustomerAppPackage(delta)
    }
}
