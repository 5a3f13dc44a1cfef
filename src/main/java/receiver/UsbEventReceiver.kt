package receiver

import androidx.lifecycle.Observer
import androidx.work.WorkInfo
import app.usb.UsbStateType
import app.usb.UsbTasksRepository
import app.usb.copy
import kotlinx.coroutines.flow.update
import util.ERROR_KEY

/**
 * Watches the USB copy work of the attached device: once it has finished, the USB state becomes
 * FINISHED with the copy's error message, or with none when it succeeded.
 */
class UsbEventReceiver(private val repository: UsbTasksRepository) : Observer<List<WorkInfo>> {
    override fun onChanged(value: List<WorkInfo>) {
        val info = value.firstOrNull { it.state.isFinished } ?: return
        repository.state.update {
            it.copy(userMessage = info.outputData.getString(ERROR_KEY), stateType = UsbStateType.FINISHED)
        }
    }
}
