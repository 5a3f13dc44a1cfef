/*
 * Passes a ticker RSS refresh frequency, named hours here, unchanged to the view model.
 */
package `in`.wybor.digitalsignagemepl.ui.home

class TickerRssRefreshHandler(private val activity: HomeActivity): (Int) -> Unit {
    override fun invoke(hours: Int) {
        activity.viewModel.setTickerRssRefreshFrequency(hours)
    }
}
