/*
 * An immutable value for the USB session: the tracked device, an optional user message and a
 * non-null state type. Changes are made by building new instances, either with the two-argument
 * constructor, which always gives a null device and message, or with copy, whose bit mask picks
 * the fields to carry over. equals and hashCode cover all three fields. This matters because
 * MutableStateFlow compares values by equality in compareAndSet.
 */
package app.usb;

import android.hardware.usb.UsbDevice;

import kotlin.jvm.internal.Intrinsics;

public final class UsbState {
    public final UsbDevice usbDevice;
    public final String userMessage;
    public final UsbStateType stateType;

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("UsbState(usbDevice=");
        sb.append(this.usbDevice);
        sb.append(", userMessage=");
        sb.append(this.userMessage);
        sb.append(", usbStateType=");
        sb.append(this.stateType);
        sb.append(')');
        return sb.toString();
    }

    /**
     * Mask 7 has bit 4 set, so the null type becomes IDLE, giving (null, null, IDLE).
     */
    public UsbState() {
        this(null, 7);
    }

    public UsbState(UsbDevice usbDevice, String str, UsbStateType usbStateType) {
        Intrinsics.checkNotNullParameter(usbStateType, "usbStateType");
        this.usbDevice = usbDevice;
        this.userMessage = str;
        this.stateType = usbStateType;
    }

    /**
     * Only bit 4 is read: when it is set the type is IDLE whatever is passed, so (FINISHED, 3)
     * gives FINISHED but (FINISHED, 7) gives IDLE.
     */
    public UsbState(UsbStateType stateType, int mask) {
        this((UsbDevice) null, (String) null, (mask & 4) != 0 ? UsbStateType.IDLE : stateType);
    }

    // Set bits of i take the matching field from state instead of the given value.
    public static UsbState copy(UsbState state, UsbDevice usbDevice, String str, UsbStateType usbStateType, int i) {
        if ((i & 1) != 0) {
            usbDevice = state.usbDevice;
        }
        if ((i & 2) != 0) {
            str = state.userMessage;
        }
        if ((i & 4) != 0) {
            usbStateType = state.stateType;
        }
        // A null state fails here with NullPointerException; the following check rejects a null
        // type when bit 4 is clear.
        state.getClass();
        Intrinsics.checkNotNullParameter(usbStateType, "usbStateType");
        return new UsbState(usbDevice, str, usbStateType);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof UsbState)) {
            return false;
        }
        UsbState other = (UsbState) o;
        if (!Intrinsics.areEqual(this.usbDevice, other.usbDevice)) {
            return false;
        }
        return Intrinsics.areEqual(this.userMessage, other.userMessage) && this.stateType == other.stateType;
    }

    @Override
    public final int hashCode() {
        UsbDevice usbDevice = this.usbDevice;
        int hashCode = (usbDevice == null ? 0 : usbDevice.hashCode()) * 31;
        String str = this.userMessage;
        // Computes ((d*31)+m)*31+t, using 0 for a null device or message, over the same fields
        // that equals compares.
        return this.stateType.hashCode() + ((hashCode + (str != null ? str.hashCode() : 0)) * 31);
    }
}
