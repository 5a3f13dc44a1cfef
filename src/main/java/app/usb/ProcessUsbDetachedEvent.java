/*
 * Ends the USB session when the device being tracked is unplugged. The step compares the detached
 * device with the one held in the repository's state by device name. If they match and the state
 * is not IDLE, it replaces the state with FINISHED, clearing the device and message. In every
 * other case it changes nothing. It runs like the other repository steps, either through
 * invoke(scope, continuation) or directly through invoke().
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

@DebugMetadata(c = "in.wybor.digitalsignagemepl.data.usb.UsbTasksRepository$processUsbDeviceDetachedEvent$2", f = "UsbTasksRepository.kt", l = {}, m = "invokeSuspend")
public final class ProcessUsbDetachedEvent extends SuspendLambda implements Function2<Object, Object, Object> {
    public final UsbTasksRepository repository;
    public final UsbDevice device;

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        UsbState usbState = repository.state.getValue();
        UsbDevice usbDevice = this.device;
        UsbDevice trackedDevice = usbState.usbDevice;
        String deviceName;
        // Devices are matched by getDeviceName, not by identity; a null tracked device or a null
        // tracked name counts as no match, and the incoming device's name is only read once the
        // tracked name is known to be non-null.
        boolean sameDevice = trackedDevice != null && (deviceName = trackedDevice.getDeviceName()) != null
                && deviceName.equals(usbDevice.getDeviceName());
        // A detach in IDLE, or of any other device, is ignored.
        if (sameDevice && usbState.stateType != UsbStateType.IDLE) {
            MutableStateFlow stateFlow = repository.state;
            // The two-argument constructor with mask 3 leaves bit 4 clear, so the type stays
            // FINISHED while device and message are null whatever the current value holds; the
            // loop repeats until the set succeeds.
            while (true) {
                UsbState current = (UsbState) stateFlow.getValue();
                if (stateFlow.compareAndSet(current, new UsbState(UsbStateType.FINISHED, 3))) {
                    break;
                }
            }
        }
        return Unit.INSTANCE;
    }

    public ProcessUsbDetachedEvent(UsbTasksRepository usbTasksRepository, UsbDevice usbDevice, Continuation<? super ProcessUsbDetachedEvent> continuation) {
        super(2, (Continuation) continuation);
        this.repository = usbTasksRepository;
        this.device = usbDevice;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ProcessUsbDetachedEvent(repository, this.device, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ProcessUsbDetachedEvent) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    /** For the home view model, already on the repository's dispatcher: invoke() runs the step at once. */
    public ProcessUsbDetachedEvent(UsbTasksRepository usbTasksRepository, UsbDevice usbDevice) {
        this(usbTasksRepository, usbDevice, null);
    }

    public final Object invoke() {
        return invokeSuspend(Unit.INSTANCE);
    }
}
