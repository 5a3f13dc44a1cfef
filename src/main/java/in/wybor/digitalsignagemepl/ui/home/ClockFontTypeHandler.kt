/*
 * Passes its Int argument unchanged to the view model's clock font type setter.
 */
package `in`.wybor.digitalsignagemepl.ui.home

class ClockFontTypeHandler(private val activity: HomeActivity): (Int) -> Unit {
    override fun invoke(delta: Int) {
        activity.viewModel.setClockFontType(delta)
    }
}
