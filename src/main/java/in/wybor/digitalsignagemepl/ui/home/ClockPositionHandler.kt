/*
 * Forwards a clock position delta unchanged to the activity's view model.
 */
package `in`.wybor.digitalsignagemepl.ui.home

class ClockPositionHandler(private val activity: HomeActivity): (Int) -> Unit {
    override fun invoke(delta: Int) {
        activity.viewModel.changeClockPositionDelta(delta)
    }
}
