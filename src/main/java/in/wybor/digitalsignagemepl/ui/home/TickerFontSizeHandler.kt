/*
 * Passes each chosen ticker font size unchanged to the activity's view model.
 */
package `in`.wybor.digitalsignagemepl.ui.home

class TickerFontSizeHandler(private val activity: HomeActivity): (Int) -> Unit {
    override fun invoke(size: Int) {
        activity.viewModel.setTickerFontSize(size)
    }
}
