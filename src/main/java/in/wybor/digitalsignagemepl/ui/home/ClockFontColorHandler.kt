/*
 * Passes each chosen clock font color unchanged to the activity's view model.
 */
package `in`.wybor.digitalsignagemepl.ui.home

class ClockFontColorHandler(private val activity: HomeActivity): (Int) -> Unit {
    override fun invoke(color: Int) {
        activity.viewModel.setClockFontColor(color)
    }
}
