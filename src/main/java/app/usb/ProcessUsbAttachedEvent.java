package app.usb;

import android.hardware.usb.UsbDevice;

import gd.a0_2;

import jd.o0_2;

import xc.p_2;

/**
 * Stores the attached device and sets ATTACHED, but only from IDLE.
 */
@rc.e(c = "in.wybor.digitalsignagemepl.data.usb.UsbTasksRepository$processUsbDeviceAttachedEvent$2", f = "UsbTasksRepository.kt", l = {}, m = "invokeSuspend")
public final class ProcessUsbAttachedEvent extends rc.i_2 implements p_2 {
    public final UsbTasksRepository repository;
    public final UsbDevice device;

    @Override
    public final Object invokeSuspend(Object obj) {
        qc.a_2 coroutineSingletons = qc.a_2.COROUTINE_SUSPENDED;
        lc.f_2.b(obj);
        // Attach events that arrive while another device is in progress are dropped, so the
        // current device is never replaced.
        if (((UsbState) repository.state.getValue()).stateType == UsbStateType.IDLE) {
            o0_2 stateFlow = repository.state;
            UsbDevice usbDevice = this.device;
            UsbState usbState;
            // Compare-and-set retry; mask 2 keeps the existing message while device and type are
            // replaced.
            do {
                usbState = (UsbState) stateFlow.getValue();
            } while (!stateFlow.d(usbState, UsbState.copy(usbState, usbDevice, null, UsbStateType.ATTACHED, 2)));
        } else {
            qe.a_2.a.f("processUsbDeviceAttachedEvent: state is not idle, ignoring");
        }
        return lc.i_2.a;
    }

    public ProcessUsbAttachedEvent(UsbTasksRepository usbTasksRepository, UsbDevice usbDevice, pc.d_2<? super ProcessUsbAttachedEvent> continuation) {
        super(2, (pc.d_2) continuation);
        this.repository = usbTasksRepository;
        this.device = usbDevice;
    }

    @Override
    public final pc.d_2<lc.i_2> create(Object obj, pc.d_2<?> continuation) {
        return (pc.d_2<lc.i_2>) (pc.d_2) new ProcessUsbAttachedEvent(repository, this.device, (pc.d_2) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ProcessUsbAttachedEvent) (Object) create((a0_2) obj, (pc.d_2) obj2)).invokeSuspend(lc.i_2.a);
    }
}
