/*
 * Turns each USB state into two outputs. First it posts the state's message to the view model's
 * snackbar state as a side effect. Then it emits a UsbProcessingUiState downstream. Collecting
 * UsbStateFlow wraps the caller's collector in UsbStateCollector, which does both steps for each
 * upstream value, one value at a time, on the caller's coroutine.
 */
package app.home

import app.usb.UsbState
import app.usb.UsbStateType.*
import timber.log.Timber
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

/**
 * viewModel is used only for mutableSnackbarMessageUiState. The update, settings and
 * remote-connection jobs also replace that state, so whichever of them writes last decides the
 * message shown.
 */
class UsbStateFlow(private val upstream: Flow<UsbState>, private val viewModel: HomeViewModel) : Flow<UsbProcessingUiState> {

    override suspend fun collect(collector: FlowCollector<UsbProcessingUiState>) {
        val usbStateCollector = UsbStateCollector(collector, viewModel)
        upstream.collect(usbStateCollector)
    }

    internal class UsbStateCollector(private val downstream: FlowCollector<UsbProcessingUiState>, private val viewModel: HomeViewModel) : FlowCollector<UsbState> {

        override suspend fun emit(usbState: UsbState) {
            Timber.i("settingsRepository.usbTasksRepository.usbStateFlow${usbState.stateType}")
            // The when has no else branch and covers each USB state type, so a new state type will
            // not compile until it is mapped here.
            val usbProcessingState = when (usbState.stateType) {
                // IDLE passes only the device and leaves usbPermission and processingUsb at
                // usbProcessingUiState's defaults. It is the only branch that does not set
                // processingUsb explicitly.
                IDLE -> {
                    viewModel.mutableSnackbarMessageUiState.update {
                        snackbarMessageUiState(userMessage = usbState.userMessage, ongoingMessage = false)
                    }
                    usbProcessingUiState(usbDevice = usbState.usbDevice)
                }
                // Attached stick shows the notification but keeps the snackbar without a progress
                // indicator.
                ATTACHED -> {
                    viewModel.mutableSnackbarMessageUiState.update {
                        snackbarMessageUiState(
                            userMessage = usbState.userMessage,
                            ongoingMessage = false,
                        )
                    }
                    // Every branch from here through FINISHED sets processingUsb to true. Once a
                    // stick is attached, only a later IDLE state can produce processing flags
                    // built without it.
                    usbProcessingUiState(
                        usbPermission = false,
                        usbDevice = usbState.usbDevice,
                        processingUsb = true,
                    )
                }
                // DISCOVERING gives the same outputs as ATTACHED: a message without progress, and
                // processing marked with no permission request.
                DISCOVERING -> {
                    viewModel.mutableSnackbarMessageUiState.update {
                        snackbarMessageUiState(userMessage = usbState.userMessage, ongoingMessage = false)
                    }
                    usbProcessingUiState(
                        usbPermission = false,
                        usbDevice = usbState.usbDevice,
                        processingUsb = true,
                    )
                }
                // A pending permission is the only state that sets usbPermission to true, and its
                // snackbar shows progress.
                PENDING_PERMISSION -> {
                    viewModel.mutableSnackbarMessageUiState.update {
                        snackbarMessageUiState(
                            userMessage = usbState.userMessage,
                            ongoingMessage = true,
                        )
                    }
                    usbProcessingUiState(
                        usbPermission = true,
                        usbDevice = usbState.usbDevice,
                        processingUsb = true,
                    )
                }
                // PERMITTED and PERMISSION_DENIED build identical flags, so the UI can tell them
                // apart only through usbState.userMessage and usbDevice.
                PERMITTED -> {
                    viewModel.mutableSnackbarMessageUiState.update {
                        snackbarMessageUiState(
                            userMessage = usbState.userMessage,
                            ongoingMessage = false,
                        )
                    }
                    usbProcessingUiState(
                        usbPermission = false,
                        usbDevice = usbState.usbDevice,
                        processingUsb = true,
                    )
                }
                PERMISSION_DENIED -> {
                    viewModel.mutableSnackbarMessageUiState.update {
                        snackbarMessageUiState(
                            userMessage = usbState.userMessage,
                            ongoingMessage = false,
                        )
                    }
                    usbProcessingUiState(
                        usbPermission = false,
                        usbDevice = usbState.usbDevice,
                        processingUsb = true,
                    )
                }
                // The copy itself sets snackbar progress to true while usbPermission stays false.
                COPYING -> {
                    viewModel.mutableSnackbarMessageUiState.update {
                        snackbarMessageUiState(
                            userMessage = usbState.userMessage,
                            ongoingMessage = true,
                        )
                    }
                    usbProcessingUiState(
                        usbPermission = false,
                        usbDevice = usbState.usbDevice,
                        processingUsb = true,
                    )
                }
                // Finishing only logs and posts its message; the resulting UI state matches the
                // earlier states.
                FINISHED -> {
                    Timber.i("RestartActivityRequest(true)")
                    viewModel.mutableSnackbarMessageUiState.update {
                        snackbarMessageUiState(userMessage = usbState.userMessage, ongoingMessage = false)
                    }
                    usbProcessingUiState(
                        usbPermission = false,
                        usbDevice = usbState.usbDevice,
                        processingUsb = true,
                    )
                }
            }
            // Emission comes after the snackbar update in every branch, so a downstream collector
            // reacting to this state already finds the matching message in
            // mutableSnackbarMessageUiState. A slow downstream collector delays handling of the
            // next USB state.
            downstream.emit(usbProcessingState)
        }
    }
}
