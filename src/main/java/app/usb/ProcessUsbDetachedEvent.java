package app.usb;

import android.hardware.usb.UsbDevice;

import gd.a0_2;

import jd.o0_2;

import xc.p_2;

/**
 * Ends the session with FINISHED when the tracked device is removed.
 */
@rc.e(c = "in.wybor.digitalsignagemepl.data.usb.UsbTasksRepository$processUsbDeviceDetachedEvent$2", f = "UsbTasksRepository.kt", l = {}, m = "invokeSuspend")
public final class ProcessUsbDetachedEvent extends rc.i_2 implements p_2 {
    public final UsbTasksRepository repository;
    public final UsbDevice device;

    @Override
    public final Object invokeSuspend(Object obj) {
        qc.a_2 coroutineSingletons = qc.a_2.COROUTINE_SUSPENDED;
        lc.f_2.b(obj);
        UsbState usbState = (UsbState) repository.state.getValue();
        UsbDevice usbDevice = this.device;
        UsbDevice usbDevice2 = usbState.usbDevice;
        String deviceName;
        // Devices are matched by device name; with no tracked device there is no match, and the
        // state is left as it is.
        boolean sameDevice = usbDevice2 != null && (deviceName = usbDevice2.getDeviceName()) != null
                && deviceName.equals(usbDevice.getDeviceName());
        // An IDLE state is not moved to FINISHED, so a stray detach does not end a session that
        // never began.
        if (sameDevice && usbState.stateType != UsbStateType.IDLE) {
            o0_2 stateFlow = repository.state;
            while (true) {
                UsbState usbState2 = (UsbState) stateFlow.getValue();
                // Mask 3 leaves bit 4 clear, so the new state is FINISHED with the device and
                // message cleared.
                if (stateFlow.d(usbState2, new UsbState(UsbStateType.FINISHED, 3))) {
                    break;
                }
            }
        }
        return lc.i_2.a;
    }

    public ProcessUsbDetachedEvent(UsbTasksRepository usbTasksRepository, UsbDevice usbDevice, pc.d_2<? super ProcessUsbDetachedEvent> continuation) {
        super(2, (pc.d_2) continuation);
        this.repository = usbTasksRepository;
        this.device = usbDevice;
    }

    @Override
    public final pc.d_2<lc.i_2> create(Object obj, pc.d_2<?> continuation) {
        return (pc.d_2<lc.i_2>) (pc.d_2) new ProcessUsbDetachedEvent(repository, this.device, (pc.d_2) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ProcessUsbDetachedEvent) (Object) create((a0_2) obj, (pc.d_2) obj2)).invokeSuspend(lc.i_2.a);
    }
}
