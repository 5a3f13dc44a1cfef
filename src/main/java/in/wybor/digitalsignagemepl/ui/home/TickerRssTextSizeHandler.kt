/*
 * Passes its Int argument to the view model as the ticker RSS entry count.
 */
package `in`.wybor.digitalsignagemepl.ui.home

class TickerRssTextSizeHandler(private val activity: HomeActivity): (Int) -> Unit {
    override fun invoke(numEntries: Int) {
        activity.viewModel.setTickerRssNumEntries(numEntries)
    }
}
