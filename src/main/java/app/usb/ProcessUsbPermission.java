package app.usb;

import android.hardware.usb.UsbDevice;

import gd.a0_2;

import jd.o0_2;

import xc.p_2;

/**
 * Applies a permission result to the device being tracked.
 */
@rc.e(c = "in.wybor.digitalsignagemepl.data.usb.UsbTasksRepository$processUsbDevicePermission$2", f = "UsbTasksRepository.kt", l = {}, m = "invokeSuspend")
public final class ProcessUsbPermission extends rc.i_2 implements p_2 {
    public final UsbTasksRepository repository;
    public final UsbDevice device;
    public final boolean permitted;

    @Override
    public final Object invokeSuspend(Object obj) {
        qc.a_2 coroutineSingletons = qc.a_2.COROUTINE_SUSPENDED;
        lc.f_2.b(obj);
        UsbState usbState = (UsbState) repository.state.getValue();
        UsbDevice usbDevice = this.device;
        UsbDevice usbDevice2 = usbState.usbDevice;
        // Matching is by device name and null-tolerant; a result for any other device ends the
        // session.
        if (!yc.j_2.a(usbDevice2 != null ? usbDevice2.getDeviceName() : null, usbDevice.getDeviceName())) {
            qe.a_2.a.h("processUsbDevicePermission: unknown device \n " + usbDevice + " \n currently" + usbState.usbDevice + ' ');
            UsbTasksRepository usbTasksRepository = repository;
            o0_2 stateFlow = usbTasksRepository.state;
            UsbState usbState2;
            do {
                usbState2 = (UsbState) stateFlow.getValue();
            } while (!stateFlow.d(usbState2, new UsbState(UsbStateType.FINISHED, 3)));
            return lc.i_2.a;
        } else if (this.permitted) {
            o0_2 stateFlow2 = repository.state;
            UsbState usbState3;
            do {
                usbState3 = (UsbState) stateFlow2.getValue();
            } while (!stateFlow2.d(usbState3, UsbState.copy(usbState3, null, null, UsbStateType.PERMITTED, 3)));
        } else {
            o0_2 stateFlow3 = repository.state;
            UsbState usbState4;
            do {
                usbState4 = (UsbState) stateFlow3.getValue();
            } while (!stateFlow3.d(usbState4, UsbState.copy(usbState4, null, null, UsbStateType.PERMISSION_DENIED, 3)));
        }
        return lc.i_2.a;
    }

    public ProcessUsbPermission(UsbTasksRepository usbTasksRepository, UsbDevice usbDevice, boolean z, pc.d_2<? super ProcessUsbPermission> continuation) {
        super(2, (pc.d_2) continuation);
        this.repository = usbTasksRepository;
        this.device = usbDevice;
        this.permitted = z;
    }

    @Override
    public final pc.d_2<lc.i_2> create(Object obj, pc.d_2<?> continuation) {
        return (pc.d_2<lc.i_2>) (pc.d_2) new ProcessUsbPermission(repository, this.device, this.permitted,
                (pc.d_2) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ProcessUsbPermission) (Object) create((a0_2) obj, (pc.d_2) obj2)).invokeSuspend(lc.i_2.a);
    }
}
