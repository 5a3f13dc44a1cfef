/*
 * Requests USB permission for the device in usbProcessingState while flow is true, closing the
 * menu first. The system answers through a broadcast of the built intent.
 */
package `in`.wybor.digitalsignagemepl.ui.home

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.hardware.usb.UsbManager
import com.ensody.reactivestate.get
import com.ensody.reactivestate.Resolver
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import timber.log.Timber

class UsbPermissionAutoRun(
    private val flow: StateFlow<Boolean>,
    private val activity: HomeActivity
) : (Resolver) -> Unit {

    override fun invoke(scope: Resolver) {
        val isRequest = scope.get(flow)
        if(isRequest){
            // usbProcessingState is read via value rather than the resolver, so only changes of
            // flow re-run this block.
            activity.viewModel.usbProcessingState.value.let { state->
                val device = state.usbDevice
                if(device!=null){
                    // The menu is closed before the system permission dialog appears.
                    if(activity.menuVisible.value) activity.menuVisible.update { false }
                    val context: Context = activity
                    val manager = context.getSystemService(Context.USB_SERVICE) as UsbManager
                    val intent = Intent("in.wybor.digitalsignagemepl.data.usb.USB_PERMISSION")
                    // setPackage limits the answer broadcast to this app's own receivers.
                    intent.setPackage(context.packageName)
                    // FLAG_MUTABLE lets the system add the device and the grant result as extras
                    // to the broadcast intent.
                    manager.requestPermission(device, PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_MUTABLE))
                } else Timber.d("usbProcessingUiState.getUsbPermission no usb device")
            }
        }
    }
}
