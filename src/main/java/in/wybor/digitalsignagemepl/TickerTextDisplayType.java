package in.wybor.digitalsignagemepl;

import com.google.protobuf.Internal;

public enum TickerTextDisplayType implements Internal.EnumLite {
    /**
     * OFF is 0, so a setting that was never sent reads as off; getNumber throws for UNRECOGNIZED.
     */
    OFF(0),
    BETWEEN_EVERY(1),
    BETWEEN_ALL(2),
    UNRECOGNIZED(-1);

    private final int value;

    TickerTextDisplayType(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return value;
    }
}
