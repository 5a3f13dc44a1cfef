/*
 * Copies slides from the USB mass storage device whose name arrives in the work input. doWork
 * switches to the IO dispatcher and tries to promote itself with the notification from
 * getForegroundInfo. It then finds and initialises the device and copies from its first partition
 * through copyFromDevice and copySlides. Every failure path returns Result.failure. Failures from
 * the input check and device handling carry a user-facing message built with errorPair.
 */
package `in`.wybor.digitalsignagemepl.data.usb

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import app.di.AppModule
import app.usb.CopySlidesAction
import kotlinx.coroutines.Dispatchers
import `in`.wybor.digitalsignagemepl.R
import kotlinx.coroutines.withContext
import me.jahnen.libaums.core.UsbMassStorageDevice
import me.jahnen.libaums.core.fs.FileSystem
import timber.log.Timber
import util.errorPair
import androidx.work.ForegroundInfo
import java.io.IOException
import java.util.concurrent.CancellationException

/** Worker that copies content from a USB device. */
class UsbCopyWorker(appContext: Context, workerParams: WorkerParameters) :
    CoroutineWorker(appContext, workerParams) {

    val usbRepository = AppModule.usbTasksRepository
    val tickerRepository = AppModule.tickerRepository

    /**
     * Both thrown exceptions and a failed result from copySlides end up as one failed Result, and
     * the empty let drops the copied String.
     */
    private suspend fun copyFromDevice(fileSystem: FileSystem): kotlin.Result<Unit> =
        withContext(Dispatchers.IO) {
            runCatching { copySlides(this@UsbCopyWorker, fileSystem).getOrThrow().let {} }
        }

    override suspend fun doWork(): Result {
        return withContext(Dispatchers.IO) {
            try {
                Timber.i("doWork: started")
                try {
                    // An IllegalStateException from promotion is only logged, so the copy still
                    // runs without the notification.
                    setForeground(getForegroundInfo())
                } catch (e: IllegalStateException) {
                    Timber.i("doWork: setForeground exception $e")
                }

                // The device name must come under this exact key; without it the work fails at
                // once with the reading error.
                val deviceName = inputData.getString("USB_WORKER_DEVICE_NAME_KEY")
                if (deviceName == null) {
                    Timber.i("doWork: work failing, no USB_WORKER_DEVICE_NAME_KEY")
                    return@withContext Result.failure(
                        workDataOf(errorPair(applicationContext.getString(R.string.error_reading_usb)))
                    )
                }

                // Only attached mass storage devices are searched, and the first whose UsbDevice
                // name equals the given one is used.
                val usbMassStorageDevice = UsbMassStorageDevice.getMassStorageDevices(applicationContext)
                    .firstOrNull { it.usbDevice.deviceName == deviceName }
                if (usbMassStorageDevice == null) {
                    Timber.i("doWork: work failing, no UsbMassStorageDevice matching with deviceName")
                    return@withContext Result.failure(
                        workDataOf(errorPair(applicationContext.getString(R.string.error_unknown_usb)))
                    )
                }

                Timber.i("doWork: starting copy from device ${usbMassStorageDevice.usbDevice}")
                try {
                    // Everything from init to the copy sits in one try. Any exception here closes
                    // the device and fails with the reading error, and an IllegalStateException is
                    // logged as a permission error.
                    usbMassStorageDevice.init()
                    Timber.i("doWork: usbMassStorageDevice.init() called")
                    // Only the first partition is read; a device with no partitions throws here
                    // and ends in the catch below.
                    val fileSystem = usbMassStorageDevice.partitions[0].fileSystem
                    Timber.i("Capacity: ${fileSystem.capacity}")
                    Timber.i("Occupied Space: ${fileSystem.occupiedSpace}")
                    Timber.i("Free Space: ${fileSystem.freeSpace}")
                    Timber.i("Chunk size: ${fileSystem.chunkSize}")
                    val copyResult = copyFromDevice(fileSystem)
                    // Closed before the result is checked, so the device is released whether the
                    // copy succeeded or not.
                    usbMassStorageDevice.close()
                    // The failure message is the exception's own message, or the invalid slide
                    // files text when it has none.
                    if (copyResult.isFailure) {
                        return@withContext Result.failure(
                            workDataOf(
                                errorPair(
                                    copyResult.exceptionOrNull()?.message
                                        ?: applicationContext.getString(R.string.error_invalid_slide_files)
                                )
                            )
                        )
                    }
                } catch (e: Exception) {
                    usbMassStorageDevice.close()
                    // The three branches differ only in their log line; each returns the same
                    // reading error.
                    if (e is IllegalStateException) {
                        Timber.i("doWork: work failing, IllegalStateException, permission error $e")
                        return@withContext Result.failure(
                            workDataOf(errorPair(applicationContext.getString(R.string.error_reading_usb)))
                        )
                    }
                    if (e is IOException) {
                        Timber.i("doWork: work failing, IOException error $e")
                        return@withContext Result.failure(
                            workDataOf(errorPair(applicationContext.getString(R.string.error_reading_usb)))
                        )
                    }
                    Timber.i("doWork: work failing, Exception error $e")
                    return@withContext Result.failure(
                        workDataOf(errorPair(applicationContext.getString(R.string.error_reading_usb)))
                    )
                }

                Timber.i("doWork: work succeeded")
                return@withContext Result.success()
            } catch (e: CancellationException) {
                Timber.i("doWork: need cleanup, CancellationException: $e")
                return@withContext Result.failure()
            } catch (e: Exception) {
                Timber.i("doWork: work failing, exception: $e")
                return@withContext Result.failure()
            }
        }
    }

    override suspend fun getForegroundInfo(): ForegroundInfo {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The qualified class name is the channel id here and in the builder below, so the
            // notification targets the channel created on O and later. Earlier versions ignore the
            // id.
            val channelId = this::class.qualifiedName.toString()
            val titleText = applicationContext.getString(R.string.label_notification_channel_usb_processing_channel)
            val channel = NotificationChannel(channelId, titleText, NotificationManager.IMPORTANCE_DEFAULT)

            val notificationManager =
                applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

            notificationManager.createNotificationChannel(channel)
        }

        // Indeterminate progress together with ongoing shows an unfinished task that the user
        // cannot swipe away.
        val notification = NotificationCompat.Builder(applicationContext, this::class.qualifiedName.toString())
            .setContentTitle(applicationContext.getString(R.string.label_processing_usb))
            .setProgress(0, 0, true)
            .setOngoing(true)
            .setSmallIcon(R.drawable.ic_stat_wybor_care_logo_icon)
            .build()

        return ForegroundInfo(
            1313,
            notification
        )
    }

    /**
     * JvmStatic and JvmName expose copySlides as a static method for Java callers. The call runs
     * through CopySlidesAction's invoke operator.
     */
    companion object {
        /** Copies the stick's `digisign` folder into the app; a refused copy comes back as a failure. */
        @JvmStatic
        @JvmName("copySlides")
        suspend fun copySlides(worker: UsbCopyWorker, fileSystem: FileSystem): kotlin.Result<String> =
            CopySlidesAction(worker, fileSystem)()
    }
}
