/*
 * Holds the suspended state of UsbCopyWorker.copySlides. When it is resumed, invokeSuspend stores
 * the result and calls copySlides again with this object as its continuation and null for the
 * other argument.
 */
package app.usb;

import in.wybor.digitalsignagemepl.data.usb.UsbCopyWorker;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "in.wybor.digitalsignagemepl.data.usb.UsbCopyWorker", f = "UsbCopyWorker.kt", l = {229}, m = "copySlides-gIAlu-s")
public final class UsbCopySlidesContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final UsbCopyWorker worker;

    public UsbCopySlidesContinuation(UsbCopyWorker usbCopyWorker, Continuation<? super UsbCopySlidesContinuation> continuation) {
        super((Continuation) continuation);
        this.worker = usbCopyWorker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit in label is the coroutine convention that tells the suspend function it is
        // being resumed with this continuation rather than called fresh.
        this.label |= Integer.MIN_VALUE;
        Object copyResult = UsbCopyWorker.copySlides(this.worker, null, this);
        return copyResult;
    }
}
