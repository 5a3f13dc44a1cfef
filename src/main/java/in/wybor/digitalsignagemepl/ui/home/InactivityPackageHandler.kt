/*
 * Passes the chosen customer app package name, which may be null, unchanged to the view model.
 */
package `in`.wybor.digitalsignagemepl.ui.home

class InactivityPackageHandler(private val activity: HomeActivity): (String?) -> Unit {
    override fun invoke(packageName: String?) {
        activity.viewModel.setInactivityCustomerAppPackage(packageName)
    }
}
