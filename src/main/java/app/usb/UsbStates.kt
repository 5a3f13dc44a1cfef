package app.usb

import android.hardware.usb.UsbDevice

/* UsbState as its Kotlin callers build it, with named arguments. */

fun UsbState(stateType: UsbStateType): UsbState = UsbState(null, null, stateType)

/**
 * Each argument defaults to the current value, so callers name only what changes; the receiver is
 * left as it is.
 */
fun UsbState.copy(usbDevice: UsbDevice? = this.usbDevice, userMessage: String? = this.userMessage, stateType: UsbStateType = this.stateType) =
    UsbState(usbDevice, userMessage, stateType)
