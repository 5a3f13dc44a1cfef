package `in`.wybor.digitalsignagemepl.ui.home

import android.widget.Toast
import com.ensody.reactivestate.get as c
import com.ensody.reactivestate.Resolver as z_2

class ToastMessageHandler(private val activity: HomeActivity) : (z_2) -> Unit {
    override fun invoke(scope: z_2) {
        val toast = scope.c(activity.viewModel.errorStateOut).userMessage
        if (toast != null) {
            Toast.makeText(activity, toast, Toast.LENGTH_LONG).show()
            // Marks the message shown, so the same message is not toasted twice.
            activity.viewModel.toastMessageShown()
        }
    }
}
