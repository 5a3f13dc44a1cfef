package app.home

import app.usb.UsbState
import app.usb.UsbStateType.*
import timber.log.Timber
import app.home.named.SnackbarMessageUiState
import app.home.named.UsbProcessingUiState
// The steps of a USB import (UsbStateType), in order, under the names this file gives them:
import app.usb.UsbStateType.IDLE as USB_NOT_AVAILABLE
import app.usb.UsbStateType.ATTACHED as USB_COPY_ONGOING
import app.usb.UsbStateType.DISCOVERING as USB_COPY_FINISHED
import app.usb.UsbStateType.PENDING_PERMISSION as ERROR_USB_COPY_FAILED
import app.usb.UsbStateType.PERMITTED as USB_DELETE_FILES_ONGOING
import app.usb.UsbStateType.PERMISSION_DENIED as USB_DELETE_FILES_FINISHED
import app.usb.UsbStateType.COPYING as USB_DELETE_FILES_ONGOING_FAILED
import app.usb.UsbStateType.FINISHED as USB_REFRESH
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

/**
 * Maps each USB state to a UI state and, as a side effect, replaces the snackbar with that state's
 * message before emitting.
 */
class UsbStateFlow(private val upstream: Flow<UsbState>, private val viewModel: HomeViewModel) : Flow<UsbProcessingUiState> {

    override suspend fun collect(collector: FlowCollector<UsbProcessingUiState>) {
        val usbStateCollector = UsbStateCollector(collector, viewModel)
        upstream.collect(usbStateCollector)
    }

    internal class UsbStateCollector(private val downstream: FlowCollector<UsbProcessingUiState>, private val viewModel: HomeViewModel) : FlowCollector<UsbState> {

        /**
         * The when is exhaustive over the state types, so every upstream value yields exactly one
         * downstream emission.
         */
        override suspend fun emit(usbState: UsbState) {
            Timber.i("settingsRepository.usbTasksRepository.usbStateFlow${usbState.stateType}")
            val usbProcessingState = when (usbState.stateType) {
                // Here only the device is set; every other field keeps its default.
                USB_NOT_AVAILABLE -> {
                    viewModel.ackState.update {
                        SnackbarMessageUiState(userMessage = usbState.userMessage, isProgress = false)
                    }
                    UsbProcessingUiState(usbDevice = usbState.usbDevice)
                }
                // Ongoing copy shows the notification but keeps the snackbar without a progress
                // indicator.
                USB_COPY_ONGOING -> {
                    viewModel.ackState.update {
                        SnackbarMessageUiState(
                            userMessage = usbState.userMessage,
                            isProgress = false,
                        )
                    }
                    UsbProcessingUiState(
                        usbProcessing = false,
                        usbDevice = usbState.usbDevice,
                        showProgressNotification = true,
                    )
                }
                USB_COPY_FINISHED -> {
                    viewModel.ackState.update {
                        SnackbarMessageUiState(userMessage = usbState.userMessage, isProgress = false)
                    }
                    UsbProcessingUiState(
                        usbProcessing = false,
                        usbDevice = usbState.usbDevice,
                        showProgressNotification = true,
                    )
                }
                // A failed copy is the only state that sets usbProcessing to true, and its
                // snackbar shows progress.
                ERROR_USB_COPY_FAILED -> {
                    viewModel.ackState.update {
                        SnackbarMessageUiState(
                            userMessage = usbState.userMessage,
                            isProgress = true,
                        )
                    }
                    UsbProcessingUiState(
                        usbProcessing = true,
                        usbDevice = usbState.usbDevice,
                        showProgressNotification = true,
                    )
                }
                USB_DELETE_FILES_ONGOING -> {
                    viewModel.ackState.update {
                        SnackbarMessageUiState(
                            userMessage = usbState.userMessage,
                            isProgress = false,
                        )
                    }
                    UsbProcessingUiState(
                        usbProcessing = false,
                        usbDevice = usbState.usbDevice,
                        showProgressNotification = true,
                    )
                }
                USB_DELETE_FILES_FINISHED -> {
                    viewModel.ackState.update {
                        SnackbarMessageUiState(
                            userMessage = usbState.userMessage,
                            isProgress = false,
                        )
                    }
                    UsbProcessingUiState(
                        usbProcessing = false,
                        usbDevice = usbState.usbDevice,
                        showProgressNotification = true,
                    )
                }
                // A failed delete sets snackbar progress to true while usbProcessing stays false.
                USB_DELETE_FILES_ONGOING_FAILED -> {
                    viewModel.ackState.update {
                        SnackbarMessageUiState(
                            userMessage = usbState.userMessage,
                            isProgress = true,
                        )
                    }
                    UsbProcessingUiState(
                        usbProcessing = false,
                        usbDevice = usbState.usbDevice,
                        showProgressNotification = true,
                    )
                }
                // Refresh only logs and posts its message; the resulting UI state matches the
                // finished states.
                USB_REFRESH -> {
                    Timber.i("RestartActivityRequest(true)")
                    viewModel.ackState.update {
                        SnackbarMessageUiState(userMessage = usbState.userMessage, isProgress = false)
                    }
                    UsbProcessingUiState(
                        usbProcessing = false,
                        usbDevice = usbState.usbDevice,
                        showProgressNotification = true,
                    )
                }
            }
            // The snackbar update always happens before the downstream emission, so collectors see
            // the message first.
            downstream.emit(usbProcessingState)
        }
    }
}
