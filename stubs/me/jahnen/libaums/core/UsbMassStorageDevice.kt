// Stand-in for libaums (me.jahnen.libaums, not served here; a USB stick is a device): only the
// members the app calls. Every mass-storage device (interface class 8, SCSI subclass 6, bulk-only
// protocol 0x50) that UsbManager lists is a stick whose first partition holds the files of the
// folder named by the system property `libaums.stick.dir` (or the environment variable
// `LIBAUMS_STICK_DIR`); without that folder the stick cannot be read.
package me.jahnen.libaums.core

import android.content.Context
import android.hardware.usb.UsbConstants
import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbManager
import java.io.File
import java.io.IOException
import me.jahnen.libaums.core.fs.FolderFileSystem
import me.jahnen.libaums.core.partition.Partition

class UsbMassStorageDevice private constructor(val usbDevice: UsbDevice, private val usbManager: UsbManager) {
    /** Filled by [init]. */
    var partitions: List<Partition> = emptyList()
        private set

    /** Needs the user's permission for the device, as the library does. */
    fun init() {
        check(usbManager.hasPermission(usbDevice)) { "Missing permission to access usb device: $usbDevice" }
        val dir = (System.getProperty("libaums.stick.dir") ?: System.getenv("LIBAUMS_STICK_DIR"))?.let(::File)
        if (dir == null || !dir.isDirectory) throw IOException("no medium in ${usbDevice.deviceName}")
        partitions = listOf(Partition(FolderFileSystem(dir)))
    }

    fun close() {
        // Unlike libaums, which also releases the USB interface and closes its connection, this
        // only forgets the partitions.
        partitions = emptyList()
    }

    companion object {
        @JvmStatic
        fun getMassStorageDevices(context: Context): Array<UsbMassStorageDevice> {
            val manager = context.getSystemService(Context.USB_SERVICE) as UsbManager
            return manager.deviceList.values.filter { device ->
                (0 until device.interfaceCount).map(device::getInterface).any {
                    it.interfaceClass == UsbConstants.USB_CLASS_MASS_STORAGE && it.interfaceSubclass == 6 && it.interfaceProtocol == 0x50
                }
            }.map { UsbMassStorageDevice(it, manager) }.toTypedArray()
        }
    }
}
