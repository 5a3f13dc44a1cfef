package `in`.wybor.digitalsignagemepl.ui.home

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

/**
 * Supplies the activity's default view model factory for [HomeActivity]'s view model.
 */
internal class ViewModelFactoryProvider(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
    /**
     * The factory is read from the activity each time it is called, not cached.
     */
    override operator fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
