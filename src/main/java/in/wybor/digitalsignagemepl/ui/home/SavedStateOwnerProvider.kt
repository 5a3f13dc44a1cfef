package `in`.wybor.digitalsignagemepl.ui.home

import androidx.activity.ComponentActivity

/**
 * Producer used beside the view model store and factory providers of [HomeActivity].
 */
internal class SavedStateOwnerProvider(private val activity: ComponentActivity) : () -> Any? {
    /**
     * The result of the activity's b() is passed through unchanged, and it may be null.
     */
    override operator fun invoke(): Any? = activity.b()
}
