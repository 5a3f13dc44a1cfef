/*
 * Passes each chosen clock font size unchanged to the activity's view model.
 */
package `in`.wybor.digitalsignagemepl.ui.home

class ClockFontSizeHandler(private val activity: HomeActivity): (Int) -> Unit {
    override fun invoke(size: Int) {
        activity.viewModel.setClockFontSize(size)
    }
}
