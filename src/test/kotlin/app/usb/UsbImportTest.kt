/*
 * Plugs a simulated USB stick into the home screen and checks what each outcome leaves behind. A
 * temporary folder becomes the stick through a system property. A UsbDevice is registered with the
 * shadow UsbManager and announced by broadcast, and the test answers the app's permission request
 * itself. Every snackbar text is recorded in order, so the tests can wait for messages that are
 * shown only briefly. Each test then compares the rows' track file names and the app's private
 * digisign folder with the expected result. Properties and init blocks run in the order they are
 * written, so the playlist is seeded and WorkManager set up before HomeActivity is built.
 */
package app.usb

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.hardware.usb.UsbConfiguration
import android.hardware.usb.IUsbSerialReader
import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbEndpoint
import android.hardware.usb.UsbInterface
import android.hardware.usb.UsbManager
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.work.testing.WorkManagerTestInitHelper
import app.di.AppModule
import `in`.wybor.digitalsignagemepl.MainApplication
import `in`.wybor.digitalsignagemepl.R
import `in`.wybor.digitalsignagemepl.awaitRowOne
import `in`.wybor.digitalsignagemepl.startMainApplication
import `in`.wybor.digitalsignagemepl.ui.home.HomeActivity
import java.io.File
import kotlin.io.path.createTempDirectory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import testing.waitUntil

/** A stick plugged into the home screen: attach, permission, copy of `digisign/`, playlist rebuilt. */
@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class UsbImportTest {
    private val app = startMainApplication()
    /**
     * The property is set as soon as the folder exists, and removeStick deletes the folder after
     * each test.
     */
    private val stick = createTempDirectory("stick").toFile().also { System.setProperty("libaums.stick.dir", it.path) }
    private val usbManager = app.getSystemService(UsbManager::class.java)
    /**
     * One configuration holding one interface with two endpoints; the app sees this device in the
     * attach broadcast and the permission reply.
     */
    private val device = UsbDevice.Builder("/dev/bus/usb/001/002", 0x0781, 0x5567, 0, 0, 0, "maker", "stick", "1.0",
        arrayOf(UsbConfiguration(1, "c", 0, 50).apply { setInterfaces(arrayOf(UsbInterface(0, 0, "msc", 8, 6, 0x50).apply {
            setEndpoints(arrayOf(UsbEndpoint(0x81, 2, 512, 0), UsbEndpoint(0x02, 2, 512, 0)))
        })) }),
        "1", false, false, false, false, false).build(IUsbSerialReader.Default())
    private val repository = AppModule.playlistRepository.value

    /** The file names of each row's tracks. */
    private fun playlist() = runBlocking(Dispatchers.IO) {
        (1..repository.rowDao.count()).map { row -> repository.trackDao.observeByRowNumber(row).first().map { it.slide.fileName } }
    }

    init {
        // Row 1 must exist before the seed below, which adds the slide and then a second row.
        awaitRowOne()
        // Two rows holding one slide.
        runBlocking(Dispatchers.IO) {
            repository.createNewSlidesAndTracks(listOf("old.png"))
            repository.addRow()
        }
        // Robolectric starts no manifest provider, so WorkManager's initializer does not run here.
        WorkManagerTestInitHelper.initializeTestWorkManager(app)
    }

    /**
     * Built after both init blocks above, so the home screen starts with the two seeded rows and
     * the test WorkManager.
     */
    private val activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
    private val shown = mutableListOf<String?>()

    init {
        // Main.immediate makes the collector record each value as it is set; a null snackbar is
        // recorded as null.
        activity.lifecycleScope.launch(Dispatchers.Main.immediate) {
            activity.shownSnackbar.collect {
                shown += it?.view?.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.text?.toString()
            }
        }
    }

    @After
    fun removeStick() = stick.deleteRecursively().let {}

    /**
     * Steps of 20, with the recorded snackbar texts as the description.
     */
    private fun waitFor(done: () -> Boolean) = waitUntil(20, { "shown: $shown" }, done = done)

    /**
     * Looks for the text anywhere in the recorded list, not only in the current snackbar.
     */
    private fun shows(message: Int) = waitFor { app.getString(message) in shown }

    /** Plugs the stick in and answers the permission request the app makes, as the system does. */
    private fun plugIn(granted: Boolean) {
        // The device is added first without permission, so the app has to ask and shows the
        // pending label.
        shadowOf(usbManager).addOrUpdateUsbDevice(device, false)
        app.sendBroadcast(Intent(UsbManager.ACTION_USB_DEVICE_ATTACHED).putExtra(UsbManager.EXTRA_DEVICE, device))
        shows(R.string.label_pending_usb_permission)
        shadowOf(usbManager).addOrUpdateUsbDevice(device, granted)
        // FLAG_NO_CREATE returns only a PendingIntent the app has already made for this action, so
        // the !! fails if the app never asked. Sending it with the device and the grant flag as
        // extras imitates the system's reply.
        PendingIntent.getBroadcast(app, 0, Intent("in.wybor.digitalsignagemepl.data.usb.USB_PERMISSION").setPackage(app.packageName),
            PendingIntent.FLAG_NO_CREATE or PendingIntent.FLAG_MUTABLE)!!
            .send(app, 0, Intent().putExtra(UsbManager.EXTRA_DEVICE, device).putExtra(UsbManager.EXTRA_PERMISSION_GRANTED, granted))
    }

    private fun image(name: String, format: Bitmap.CompressFormat) = File(stick, "digisign/$name").outputStream().use {
        // A 4×4 bitmap compressed at quality 90 in the chosen format, so each image is a file the
        // given format can decode.
        Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(format, 90, it)
    }

    @Test
    fun aStickWithTwoImagesAndATickerReplacesTheSlidesInEveryRowAndSetsTheTicker() {
        File(stick, "digisign").mkdir()
        // b.jpg is written before a.png, but each row must list a.png first.
        image("b.jpg", Bitmap.CompressFormat.JPEG)
        image("a.png", Bitmap.CompressFormat.PNG)
        File(stick, "digisign/ticker.txt").writeText("Hello from the stick")
        plugIn(granted = true)
        shows(R.string.label_copying_usb_data)
        shows(R.string.label_usb_copy_finished)
        assertEquals(listOf(listOf("a.png", "b.jpg"), listOf("a.png", "b.jpg")), playlist())
        // Only the two images are copied into the private folder; ticker.txt sets the ticker
        // instead.
        assertEquals(listOf("a.png", "b.jpg"), app.getDir("digisign", Context.MODE_PRIVATE).list()!!.sorted())
        waitFor { AppModule.tickerRepository.tickerDisplay.value.text == "Hello from the stick" }
    }

    @Test
    fun aStickWithoutADigisignFolderEndsWithItsErrorAndKeepsThePlaylist() {
        File(stick, "other").mkdir()
        plugIn(granted = true)
        shows(R.string.error_no_slides_folder)
        // The error leaves both seeded rows as they were.
        assertEquals(listOf(listOf("old.png"), listOf("old.png")), playlist())
    }

    @Test
    fun aDeniedPermissionEndsWithItsErrorAndKeepsThePlaylist() {
        File(stick, "digisign").mkdir()
        image("a.png", Bitmap.CompressFormat.PNG)
        plugIn(granted = false)
        shows(R.string.error_permission_denied)
        assertEquals(listOf(listOf("old.png"), listOf("old.png")), playlist())
        // After the denial, nothing was copied into the private folder.
        assertTrue(app.getDir("digisign", Context.MODE_PRIVATE).list()!!.isEmpty())
    }
}
