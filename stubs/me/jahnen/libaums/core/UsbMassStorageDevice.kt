// Stand-in for libaums (me.jahnen.libaums, not served here; a USB stick is a device): only the
// members the app calls. No device is listed yet.
package me.jahnen.libaums.core

import android.content.Context
import android.hardware.usb.UsbDevice
import me.jahnen.libaums.core.partition.Partition

class UsbMassStorageDevice private constructor(val usbDevice: UsbDevice, val partitions: List<Partition>) {
    fun init() {}

    fun close() {}

    companion object {
        @JvmStatic
        fun getMassStorageDevices(context: Context): Array<UsbMassStorageDevice> = emptyArray()
    }
}
