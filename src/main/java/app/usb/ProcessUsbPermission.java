/*
 * Applies the result of a USB permission request to the shared state. The step first checks that
 * the answering device has the same name as the tracked one. On a mismatch it logs a warning and
 * ends the session with FINISHED. Otherwise it sets PERMITTED or PERMISSION_DENIED according to
 * permitted and keeps the device and message. It does not look at the current state type, so a
 * matching answer is applied in any state. Each write is a compare-and-set loop on the
 * repository's flow, and the step can run through invoke(scope, continuation) or directly through
 * invoke().
 */
package app.usb;

import android.hardware.usb.UsbDevice;

import kotlinx.coroutines.CoroutineScope;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;

@DebugMetadata(c = "in.wybor.digitalsignagemepl.data.usb.UsbTasksRepository$processUsbDevicePermission$2", f = "UsbTasksRepository.kt", l = {}, m = "invokeSuspend")
public final class ProcessUsbPermission extends SuspendLambda implements Function2<Object, Object, Object> {
    public final UsbTasksRepository repository;
    public final UsbDevice device;
    public final boolean permitted;

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        UsbState usbState = repository.state.getValue();
        UsbDevice usbDevice = this.device;
        UsbDevice trackedDevice = usbState.usbDevice;
        // areEqual accepts nulls, so when no device is tracked, null is compared with the incoming
        // name and any non-null name counts as a mismatch.
        if (!Intrinsics.areEqual(trackedDevice != null ? trackedDevice.getDeviceName() : null, usbDevice.getDeviceName())) {
            Timber.w("processUsbDevicePermission: unknown device \n " + usbDevice + " \n currently" + usbState.usbDevice + ' ');
            UsbTasksRepository usbTasksRepository = repository;
            MutableStateFlow stateFlow = usbTasksRepository.state;
            UsbState current;
            // On a mismatch the state becomes (null, null, FINISHED) and the method returns early,
            // so the permission flag is never looked at.
            do {
                current = (UsbState) stateFlow.getValue();
            } while (!stateFlow.compareAndSet(current, new UsbState(UsbStateType.FINISHED, 3)));
            return Unit.INSTANCE;
        } else if (this.permitted) {
            MutableStateFlow stateFlow = repository.state;
            UsbState current;
            // Mask 3 takes the device and message from current and only the type from the
            // argument, so the null arguments for device and message are ignored.
            do {
                current = (UsbState) stateFlow.getValue();
            } while (!stateFlow.compareAndSet(current, UsbState.copy(current, null, null, UsbStateType.PERMITTED, 3)));
        } else {
            MutableStateFlow stateFlow = repository.state;
            UsbState current;
            // Same carry-over as the permitted branch; only the type differs.
            do {
                current = (UsbState) stateFlow.getValue();
            } while (!stateFlow.compareAndSet(current, UsbState.copy(current, null, null, UsbStateType.PERMISSION_DENIED, 3)));
        }
        return Unit.INSTANCE;
    }

    public ProcessUsbPermission(UsbTasksRepository usbTasksRepository, UsbDevice usbDevice, boolean permitted, Continuation<? super ProcessUsbPermission> continuation) {
        super(2, (Continuation) continuation);
        this.repository = usbTasksRepository;
        this.device = usbDevice;
        this.permitted = permitted;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ProcessUsbPermission(repository, this.device, this.permitted,
                (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ProcessUsbPermission) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    /** For the home view model, already on the repository's dispatcher: invoke() runs the step at once. */
    public ProcessUsbPermission(UsbTasksRepository usbTasksRepository, UsbDevice usbDevice, boolean permitted) {
        this(usbTasksRepository, usbDevice, permitted, null);
    }

    public final Object invoke() {
        return invokeSuspend(Unit.INSTANCE);
    }
}
