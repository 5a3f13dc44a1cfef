/*
 * Forwards an hours duration delta unchanged to the activity's view model.
 */
package `in`.wybor.digitalsignagemepl.ui.home

class HoursDurationHandler(private val activity: HomeActivity): (Int) -> Unit {
    override fun invoke(delta: Int) {
        activity.viewModel.changeHoursDurationDelta(delta)
    }
}
