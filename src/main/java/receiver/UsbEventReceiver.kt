package receiver

import androidx.lifecycle.Observer
import androidx.work.WorkInfo
import app.usb.UsbStateType
import app.usb.UsbTasksRepository
import app.usb.copy
import `in`.wybor.digitalsignagemepl.R
import kotlinx.coroutines.flow.update
import util.ERROR_KEY

/**
 * Watches the USB copy work of the attached device: once it has finished, the USB state becomes
 * FINISHED with the copy's error message, or with the copied message when it succeeded.
 */
class UsbEventReceiver(private val repository: UsbTasksRepository) : Observer<List<WorkInfo>> {
    override fun onChanged(value: List<WorkInfo>) {
        val info = value.firstOrNull { it.state.isFinished } ?: return
        val message = info.outputData.getString(ERROR_KEY) ?: repository.appContext.getString(
            if (info.state == WorkInfo.State.SUCCEEDED) R.string.label_usb_copy_finished else R.string.error_copying_files
        )
        repository.state.update { it.copy(userMessage = message, stateType = UsbStateType.FINISHED) }
    }
}
