/*
 * Immutable UI state for USB handling: whether permission is held, the attached device if any, and
 * whether processing is under way. The two convenience constructors both lead to the
 * three-argument one with both flags false. equals and hashCode cover all three fields.
 */
package app.home;

import android.hardware.usb.UsbDevice;

import kotlin.jvm.internal.Intrinsics;

public final class UsbProcessingUiState {
    public final boolean usbPermission;
    public final UsbDevice usbDevice;
    public final boolean processingUsb;

    @Override
    public final String toString() {
        return new StringBuilder("UsbProcessingUiState(usbPermission=").append(usbPermission).append(", usbDevice=")
                .append(usbDevice).append(", processingUsb=").append(processingUsb).append(')').toString();
    }

    public UsbProcessingUiState() {
        // Mask 7 includes bit 2, so the device is null and both flags are false.
        this(null, 7);
    }

    // Bit 2 of defaultsMask selects the default (null) device.
    public UsbProcessingUiState(UsbDevice usbDevice, int defaultsMask) {
        // Only bit 2 is read. With mask 0 the given device is kept, and both flags stay false.
        this(false, (defaultsMask & 2) != 0 ? null : usbDevice, false);
    }

    public UsbProcessingUiState(boolean usbPermission, UsbDevice usbDevice, boolean processingUsb) {
        this.usbPermission = usbPermission;
        this.usbDevice = usbDevice;
        this.processingUsb = processingUsb;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof UsbProcessingUiState)) {
            return false;
        }
        UsbProcessingUiState other = (UsbProcessingUiState) o;
        if (usbPermission != other.usbPermission) {
            return false;
        }
        if (!Intrinsics.areEqual(usbDevice, other.usbDevice)) {
            return false;
        }
        return processingUsb == other.processingUsb;
    }

    @Override
    public final int hashCode() {
        int i = (usbPermission ? 1231 : 1237) * 31;
        UsbDevice usbDevice = this.usbDevice;
        // Booleans hash as 1231 for true and 1237 for false. For example, the all-default state
        // gives (1237*31+0)*31+1237 = 1189994.
        return (i + (usbDevice == null ? 0 : usbDevice.hashCode())) * 31 + (!processingUsb ? 1237 : 1231);
    }
}
