/*
 * Forwards a ticker RSS text display type delta unchanged to the view model.
 */
package `in`.wybor.digitalsignagemepl.ui.home

class TickerDisplayTypeHandler(private val activity: HomeActivity): (Int) -> Unit {
    override fun invoke(delta: Int) {
        activity.viewModel.changeTickerRssTickerTextDisplayTypeDelta(delta)
    }
}
