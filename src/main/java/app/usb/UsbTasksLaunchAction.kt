package app.usb

import kotlinx.coroutines.withContext

class UsbTasksLaunchAction(private val repository: UsbTasksRepository) {
    suspend operator fun invoke() {
        // Collection runs on the repository's IO dispatcher, so this call suspends until its
        // coroutine is cancelled.
        withContext(repository.ioDispatcher) {
            // the flow never completes, so collecting keeps running for the repository's lifetime
            repository.usbEvents.collect(repository.usbEventCollector)
        }
    }
}
