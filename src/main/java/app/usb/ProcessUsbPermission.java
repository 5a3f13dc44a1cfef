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

/**
 * Applies a permission result to the device being tracked.
 */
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
        UsbDevice usbDevice2 = usbState.usbDevice;
        // Matching is by device name and null-tolerant; a result for any other device ends the
        // session.
        if (!Intrinsics.areEqual(usbDevice2 != null ? usbDevice2.getDeviceName() : null, usbDevice.getDeviceName())) {
            Timber.w("processUsbDevicePermission: unknown device \n " + usbDevice + " \n currently" + usbState.usbDevice + ' ');
            UsbTasksRepository usbTasksRepository = repository;
            MutableStateFlow stateFlow = usbTasksRepository.state;
            UsbState usbState2;
            do {
                usbState2 = (UsbState) stateFlow.getValue();
            } while (!stateFlow.compareAndSet(usbState2, new UsbState(UsbStateType.FINISHED, 3)));
            return Unit.INSTANCE;
        } else if (this.permitted) {
            MutableStateFlow stateFlow2 = repository.state;
            UsbState usbState3;
            do {
                usbState3 = (UsbState) stateFlow2.getValue();
            } while (!stateFlow2.compareAndSet(usbState3, UsbState.copy(usbState3, null, null, UsbStateType.PERMITTED, 3)));
        } else {
            MutableStateFlow stateFlow3 = repository.state;
            UsbState usbState4;
            do {
                usbState4 = (UsbState) stateFlow3.getValue();
            } while (!stateFlow3.compareAndSet(usbState4, UsbState.copy(usbState4, null, null, UsbStateType.PERMISSION_DENIED, 3)));
        }
        return Unit.INSTANCE;
    }

    public ProcessUsbPermission(UsbTasksRepository usbTasksRepository, UsbDevice usbDevice, boolean z, Continuation<? super ProcessUsbPermission> continuation) {
        super(2, (Continuation) continuation);
        this.repository = usbTasksRepository;
        this.device = usbDevice;
        this.permitted = z;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ProcessUsbPermission(repository, this.device, this.permitted,
                (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ProcessUsbPermission) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    /** For the home view model, already on the repository's dispatcher: invoke() runs the step at once. */
    public ProcessUsbPermission(UsbTasksRepository usbTasksRepository, UsbDevice usbDevice, boolean permitted) {
        this(usbTasksRepository, usbDevice, permitted, null);
    }

    public final Object invoke() {
        return invokeSuspend(Unit.INSTANCE);
    }
}
