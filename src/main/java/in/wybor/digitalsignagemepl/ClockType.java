package in.wybor.digitalsignagemepl;

import com.google.protobuf.Internal;

public enum ClockType implements Internal.EnumLite {
    HRS12(0),
    HRS24(1),
    UNRECOGNIZED(-1);

    private final int value;

    ClockType(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        // getNumber throws for UNRECOGNIZED; only HRS12 (0) and HRS24 (1) have a number to write.
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return value;
    }
}
