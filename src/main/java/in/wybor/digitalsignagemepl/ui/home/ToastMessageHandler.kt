package `in`.wybor.digitalsignagemepl.ui.home

import android.widget.Toast
import com.ensody.reactivestate.get
import com.ensody.reactivestate.Resolver

class ToastMessageHandler(private val activity: HomeActivity) : (Resolver) -> Unit {
    override fun invoke(scope: Resolver) {
        val toast = scope.get(activity.viewModel.errorStateOut).userMessage
        if (toast != null) {
            Toast.makeText(activity, toast, Toast.LENGTH_LONG).show()
            // Marks the message shown, so the same message is not toasted twice.
            activity.viewModel.toastMessageShown()
        }
    }
}
