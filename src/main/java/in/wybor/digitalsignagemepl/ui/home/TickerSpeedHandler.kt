/*
 * Passes each chosen ticker speed unchanged to the activity's view model.
 */
package `in`.wybor.digitalsignagemepl.ui.home

class TickerSpeedHandler(private val activity: HomeActivity): (Int) -> Unit {
    override fun invoke(speed: Int) {
        activity.viewModel.setTickerSpeed(speed)
    }
}
