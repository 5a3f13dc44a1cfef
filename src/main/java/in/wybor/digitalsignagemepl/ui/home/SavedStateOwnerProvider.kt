package `in`.wybor.digitalsignagemepl.ui.home

import androidx.activity.ComponentActivity

/**
 * Producer used beside the view model store and factory providers of [HomeActivity].
 */
internal class SavedStateOwnerProvider(private val activity: ComponentActivity) : () -> Any? {
    /**
     * The activity's default view model creation extras are passed through unchanged.
     */
    override operator fun invoke(): Any? = activity.defaultViewModelCreationExtras
}
