/*
 * Refreshes a debug label with device RAM used and total from ActivityManager and storage used and
 * total for filesDir, all in megabytes. It repeats every RefreshSettings.interval until the
 * calling coroutine is cancelled.
 */
package app.slides2

import android.app.ActivityManager
import `in`.wybor.digitalsignagemepl.R
import kotlinx.coroutines.delay

internal suspend fun memoryInfoCoroutine(controller: HomeSlidesController) {
    while (true) {
        val memoryInfo = ActivityManager.MemoryInfo()
        controller.activityManager.getMemoryInfo(memoryInfo)
        // Dividing by 1024 twice truncates bytes to whole megabytes, e.g. 3,221,225,472 bytes
        // becomes 3072.
        val estimatedAppTotalRamMegabytes = memoryInfo.totalMem / 1024 / 1024
        // Used RAM is device total minus available memory, so it covers the whole device, not just
        // this app.
        val estimatedAppRamMegabytes = estimatedAppTotalRamMegabytes - (memoryInfo.availMem / 1024 / 1024)
        val estimatedStorageTotalMegabytes =
            (controller.filesDir.totalSpace / 1024 / 1024)
        // Used storage is total minus usable space of filesDir.
        val estimatedStorageMegabytes =
            estimatedStorageTotalMegabytes - (controller.filesDir.usableSpace / 1024 / 1024)
        controller.binding.memoryInfoView.text = controller.activity.getString(
            R.string.label_debug_multi_row,
            estimatedAppRamMegabytes,
            estimatedAppTotalRamMegabytes,
            estimatedStorageMegabytes,
            estimatedStorageTotalMegabytes
        )
        // Cancellation of the coroutine ends the loop here, at the suspension point.
        delay(RefreshSettings.interval)
    }
}

/** How often the debug memory and storage label is refreshed. */
internal object RefreshSettings {
    /**
     * Milliseconds, since it is passed straight to delay.
     */
    const val interval = 1_000L
}
