package app.usb;

import in.wybor.digitalsignagemepl.data.usb.UsbCopyWorker;

/**
 * Resumes a suspended copySlides call; the worker reads back result and label to pick its resume
 * point.
 */
@rc.e(c = "in.wybor.digitalsignagemepl.data.usb.UsbCopyWorker", f = "UsbCopyWorker.kt", l = {229}, m = "copySlides-gIAlu-s")
public final class UsbCopySlidesContinuation extends rc.c_2 {
    public Object result;
    public int label;
    public final UsbCopyWorker worker;

    public UsbCopySlidesContinuation(UsbCopyWorker usbCopyWorker, pc.d_2<? super UsbCopySlidesContinuation> continuation) {
        super((pc.d_2) continuation);
        this.worker = usbCopyWorker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this call as a resumption, so copySlides reuses this frame
        // instead of building a new one.
        this.label |= Integer.MIN_VALUE;
        Object copyResult = UsbCopyWorker.copySlides(this.worker, this, null);
        // A suspension marker passes through as is; any other value is wrapped in lc.e before it
        // is returned.
        return copyResult == qc.a_2.COROUTINE_SUSPENDED ? copyResult : new lc.e<>(copyResult);
    }
}
