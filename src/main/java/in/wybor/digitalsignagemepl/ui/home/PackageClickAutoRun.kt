/*
 * Binds the package row to the package id held in flow. Each change of the id shows or hides the
 * row, fills its icon and label, and replaces its click listener.
 */
package `in`.wybor.digitalsignagemepl.ui.home

import com.ensody.reactivestate.get
import com.ensody.reactivestate.Resolver
import androidx.core.view.isVisible
import kotlinx.coroutines.flow.StateFlow
import app.home.PackageClickListener

class PackageClickAutoRun(
    private val flow: StateFlow<String>,
    private val activity: HomeActivity
) : (Resolver) -> Unit {

    override fun invoke(scope: Resolver) {
        val packageId = scope.get(flow)
        activity.binding.packageRow.apply {
            // Shown, with the app's icon and label, while that app can be opened.
            val packageManager = activity.packageManager
            root.isVisible = packageManager.getLaunchIntentForPackage(packageId) != null
            if (root.isVisible) {
                // getApplicationInfo throws for an unknown package. It is reached only after a
                // launch intent was found.
                val info = packageManager.getApplicationInfo(packageId, 0)
                imageAppDrawable.setImageDrawable(packageManager.getApplicationIcon(info))
                textAppLabel.text = packageManager.getApplicationLabel(info)
            }
            // The listener is set even while the row is hidden, so it always refers to the latest
            // id.
            root.setOnClickListener(
                PackageClickListener(packageId,0,activity)
            )
        }
    }
}
