package in.wybor.digitalsignagemepl;

import com.google.protobuf.Internal;

public enum ClockPosition implements Internal.EnumLite {
    TOP_LEFT(0),
    TOP_RIGHT(1),
    BOTTOM_LEFT(2),
    BOTTOM_RIGHT(3),
    UNRECOGNIZED(-1);

    private final int value;

    ClockPosition(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        // UNRECOGNIZED has no number to send, so getNumber throws; only TOP_LEFT to BOTTOM_RIGHT,
        // 0 to 3, go on the wire.
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return value;
    }
}
