/*
 * Moves a USB import through attach, discovery, permission, copy and finish by reacting to each
 * state and writing the next one into the repository's state flow. Discovery uses libaums to check
 * that the attached device is mass storage, matching on device name. The permitted step enqueues a
 * unique WorkManager copy job keyed by that same name. The copying and finishing steps add and
 * remove an observer on that job's work info on the main dispatcher. This collector makes no
 * transition out of COPYING, or out of PENDING_PERMISSION while a device is present, so those
 * states remain until the flow is written elsewhere.
 */
package app.usb

import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.OutOfQuotaPolicy
import androidx.work.WorkManager
import androidx.work.workDataOf
import me.jahnen.libaums.core.UsbMassStorageDevice
import `in`.wybor.digitalsignagemepl.R
import `in`.wybor.digitalsignagemepl.data.usb.UsbCopyWorker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Drives the USB import state machine: each emitted state is handled by writing the next state
 * back into repository.state, so this collector both reads and advances the flow. Every branch
 * that needs a device falls back to FINISHED when usbDevice is null.
 */
class UsbStateFlowCollector(private val repository: UsbTasksRepository) : FlowCollector<UsbState> {
    override suspend fun emit(value: UsbState) {
        with(repository) {
            // The flow's update applies each lambda atomically to its current value, so a state
            // written concurrently is not overwritten by a stale copy.
            val usbStateFlow = repository.state
            when (value.stateType) {
                UsbStateType.IDLE -> {
                    //ignore
                }

                UsbStateType.ATTACHED -> {
                    if (value.usbDevice != null) {
                        // copy keeps the device and any message, so DISCOVERING receives the same
                        // device.
                        usbStateFlow.update { it.copy(stateType = UsbStateType.DISCOVERING) }
                    } else {
                        Timber.w("_usbStateFlowCollector: ATTACHED no usbDevice! changing to idle")
                        // A fresh UsbState drops the device and message, so the FINISHED branch
                        // later finds no device and removes no observer.
                        usbStateFlow.update { UsbState(stateType = UsbStateType.FINISHED) }
                    }
                }

                UsbStateType.DISCOVERING -> {
                    val usbDevice = value.usbDevice
                    // Matching compares deviceName strings, so it depends on libaums reporting the
                    // same name the attach event carried.
                    if (usbDevice != null) {
                        //check if it is a mass storage device
                        val massStorageDevice =
                            UsbMassStorageDevice.getMassStorageDevices(appContext)
                                .firstOrNull { it.usbDevice.deviceName == usbDevice.deviceName }

                        if (massStorageDevice == null) {
                            Timber.i("_usbStateFlowCollector: DISCOVERING no UsbMassStorageDevice matching with deviceName")
                            // The device is kept here, so FINISHED will still try to detach a
                            // work-info observer for it.
                            usbStateFlow.update {
                                it.copy(
                                    userMessage = appContext.getString(R.string.error_unknown_usb),
                                    stateType = UsbStateType.FINISHED
                                )
                            }
                        } else {
                            // Only the state and message change; whatever handles
                            // PENDING_PERMISSION still needs the device kept by copy.
                            usbStateFlow.update {
                                it.copy(
                                    userMessage = appContext.getString(R.string.label_pending_usb_permission),
                                    stateType = UsbStateType.PENDING_PERMISSION
                                )
                            }
                        }
                    } else {
                        Timber.w("_usbStateFlowCollector: DISCOVERING no usbDevice! changing to idle")
                        usbStateFlow.update { UsbState(stateType = UsbStateType.FINISHED) }
                    }
                }

                UsbStateType.PENDING_PERMISSION -> {
                    // With a device present nothing is written, so the state waits here until a
                    // permission outcome is set.
                    if (value.usbDevice == null) {
                        Timber.w("_usbStateFlowCollector: PENDING_PERMISSION no usbDevice! changing to idle")
                        usbStateFlow.update { UsbState(stateType = UsbStateType.FINISHED) }
                    }
                }

                UsbStateType.PERMITTED -> {
                    val usbDevice = value.usbDevice
                    if (usbDevice != null) {
                        // If the expedited quota is exhausted, the request still runs as ordinary
                        // work instead of failing. The input data passes the device name so the
                        // worker can locate the same device.
                        val workRequest =
                            OneTimeWorkRequestBuilder<UsbCopyWorker>()
                                .setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST)
                                .setInputData(
                                    workDataOf("USB_WORKER_DEVICE_NAME_KEY" to usbDevice.deviceName)
                                )
                                .addTag("USB_ATTACHED_WORKER_TAG")
                                .build()

                        // the device name doubles as the unique work name
                        val uniqueWorkTag = usbDevice.deviceName
                        // With REPLACE, a second PERMITTED for the same device cancels the running
                        // copy and starts a new one rather than queueing a duplicate.
                        WorkManager.getInstance(usbWorkScheduler.context)
                            .enqueueUniqueWork(
                                uniqueWorkTag,
                                ExistingWorkPolicy.REPLACE,
                                workRequest
                            )

                        // COPYING is set right after enqueueing, so the next emission attaches the
                        // work-info observer.
                        usbStateFlow.update {
                            it.copy(
                                userMessage = appContext.getString(R.string.label_copying_usb_data),
                                stateType = UsbStateType.COPYING
                            )
                        }
                    } else {
                        Timber.w("_usbStateFlowCollector: PERMITTED no usbDevice! changing to idle")
                        usbStateFlow.update { UsbState(stateType = UsbStateType.FINISHED) }
                    }
                }

                UsbStateType.PERMISSION_DENIED -> {
                    if (value.usbDevice != null) {
                        // The device is kept, so FINISHED can detach any observer registered for
                        // it.
                        usbStateFlow.update {
                            it.copy(
                                userMessage = appContext.getString(R.string.error_permission_denied),
                                stateType = UsbStateType.FINISHED
                            )
                        }
                    } else {
                        Timber.w("_usbStateFlowCollector: PERMISSION_DENIED no usbDevice! changing to idle")
                        usbStateFlow.update { UsbState(stateType = UsbStateType.FINISHED) }
                    }
                }

                UsbStateType.COPYING -> {
                    val usbDevice = value.usbDevice
                    if (usbDevice != null) {
                        // Observer registration runs on the main thread because LiveData requires
                        // it; the launch returns immediately and does not block this collector.
                        externalScope.launch(Dispatchers.Main) {
                            observeWorkInfo(usbDevice)
                                .observeForever(usbEventReceiver)
                        }
                    } else {
                        Timber.w("_usbStateFlowCollector: COPYING no usbDevice! changing to idle")
                        usbStateFlow.update { UsbState(stateType = UsbStateType.FINISHED) }
                    }
                }

                UsbStateType.FINISHED -> {
                    // Removal is launched rather than awaited, so it runs alongside the delay
                    // below. It must use the same device name and receiver that COPYING
                    // registered.
                    externalScope.launch(Dispatchers.Main) {
                        val usbDevice = value.usbDevice
                        if (usbDevice != null) {
                            observeWorkInfo(usbDevice)
                                .removeObserver(usbEventReceiver)
                        }
                    }
                    Timber.i("UsbStateType.FINISHED")

                    //change to idle after a short display period
                    delay(2000L)
                    // After holding FINISHED and its message for 2000 ms, the state resets to a
                    // default-constructed UsbState, which clears the device and the message.
                    usbStateFlow.update { UsbState() }
                }
            }
        }
    }
}
