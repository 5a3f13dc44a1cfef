/*
 * Forwards a clock type delta unchanged to the activity's view model.
 */
package `in`.wybor.digitalsignagemepl.ui.home

class ClockTypeHandler(private val activity: HomeActivity): (Int) -> Unit {
    override fun invoke(delta: Int) {
        activity.viewModel.changeClockTypeDelta(delta)
    }
}
