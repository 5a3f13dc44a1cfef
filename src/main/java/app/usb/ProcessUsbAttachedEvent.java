/*
 * Moves the shared USB state to ATTACHED for a newly plugged device, but only when the repository
 * is idle; otherwise it logs and leaves the state alone. invoke(scope, continuation) builds a
 * fresh instance bound to the continuation and runs invokeSuspend once, which never suspends and
 * always returns Unit. The no-argument invoke() runs the same step directly on the caller's
 * thread. The update uses a compare-and-set loop on the repository's flow, so a write that lands
 * between the read and the set is retried rather than lost.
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
import timber.log.Timber;

@DebugMetadata(c = "in.wybor.digitalsignagemepl.data.usb.UsbTasksRepository$processUsbDeviceAttachedEvent$2", f = "UsbTasksRepository.kt", l = {}, m = "invokeSuspend")
public final class ProcessUsbAttachedEvent extends SuspendLambda implements Function2<Object, Object, Object> {
    public final UsbTasksRepository repository;
    public final UsbDevice device;

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The idle check reads the value once; the loop below then rebuilds from whatever value is
        // current at that moment.
        if (repository.state.getValue().stateType == UsbStateType.IDLE) {
            MutableStateFlow stateFlow = repository.state;
            UsbDevice usbDevice = this.device;
            UsbState usbState;
            // Mask 2 keeps the current userMessage while device and ATTACHED are taken from the
            // arguments, so an IDLE state (null, null, IDLE) becomes (device, null, ATTACHED); a
            // failed compareAndSet rereads and rebuilds the copy.
            do {
                usbState = (UsbState) stateFlow.getValue();
            } while (!stateFlow.compareAndSet(usbState, UsbState.copy(usbState, usbDevice, null, UsbStateType.ATTACHED, 2)));
        } else {
            Timber.i("processUsbDeviceAttachedEvent: state is not idle, ignoring");
        }
        return Unit.INSTANCE;
    }

    // The continuation may be null, as the two-argument constructor passes; arity 2 matches
    // invoke(scope, continuation).
    public ProcessUsbAttachedEvent(UsbTasksRepository usbTasksRepository, UsbDevice usbDevice, Continuation<? super ProcessUsbAttachedEvent> continuation) {
        super(2, (Continuation) continuation);
        this.repository = usbTasksRepository;
        this.device = usbDevice;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ProcessUsbAttachedEvent(repository, this.device, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ProcessUsbAttachedEvent) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    /** For the home view model, already on the repository's dispatcher: invoke() runs the step at once. */
    public ProcessUsbAttachedEvent(UsbTasksRepository usbTasksRepository, UsbDevice usbDevice) {
        this(usbTasksRepository, usbDevice, null);
    }

    public final Object invoke() {
        return invokeSuspend(Unit.INSTANCE);
    }
}
