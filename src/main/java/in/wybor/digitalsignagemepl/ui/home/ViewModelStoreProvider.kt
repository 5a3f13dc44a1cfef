package `in`.wybor.digitalsignagemepl.ui.home

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

/**
 * Supplies the activity's view model store for [HomeActivity]'s view model.
 */
internal class ViewModelStoreProvider(private val activity: ComponentActivity) : () -> ViewModelStore {
    /**
     * The store is read from the activity each time it is called, so the view model lives as long
     * as that store.
     */
    override operator fun invoke(): ViewModelStore = activity.viewModelStore
}
