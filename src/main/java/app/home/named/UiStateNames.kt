package app.home.named

import android.hardware.usb.UsbDevice
import app.home.SnackbarMessageUiState
import app.home.UsbProcessingUiState

/*
 * Two UI states built with named arguments (the USB and update jobs, the remote-connection and
 * debug-mode messages), apart from app.home: these functions have the shapes of the classes' own
 * constructors. Their callers import them.
 */

/** By position: a permission to ask for, the device, and processing (the busy flag). */
fun UsbProcessingUiState(usbProcessing: Boolean = false, usbDevice: UsbDevice? = null, showProgressNotification: Boolean = false) =
    UsbProcessingUiState(usbProcessing, usbDevice, showProgressNotification)

/** An ongoing (progress) message stays until it is replaced; any other shows once. */
fun SnackbarMessageUiState(userMessage: String?, isProgress: Boolean) = SnackbarMessageUiState(userMessage, isProgress)
