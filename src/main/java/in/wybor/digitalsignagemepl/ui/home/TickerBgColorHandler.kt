/*
 * Passes each chosen ticker background color unchanged to the view model.
 */
package `in`.wybor.digitalsignagemepl.ui.home

class TickerBgColorHandler(private val activity: HomeActivity): (Int) -> Unit {
    override fun invoke(color: Int) {
        activity.viewModel.setTickerBGColor(color)
    }
}
