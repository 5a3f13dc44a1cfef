/*
 * Passes the ticker RSS show flag unchanged to the activity's view model.
 */
package `in`.wybor.digitalsignagemepl.ui.home

class TickerRssShowHandler(private val activity: HomeActivity): (Boolean) -> Unit {
    override fun invoke(show: Boolean) {
        activity.viewModel.setTickerRssShow(show)
    }
}
