package in.wybor.digitalsignagemepl;

import com.google.protobuf.Internal;

public enum Orientation implements Internal.EnumLite {
    /**
     * LANDSCAPE, 0, is what an unset orientation field reads as; getNumber throws for
     * UNRECOGNIZED, which has no number.
     */
    LANDSCAPE(0),
    PORTRAIT(1),
    REVERSE_LANDSCAPE(2),
    REVERSE_PORTRAIT(3),
    UNRECOGNIZED(-1);

    private final int value;

    Orientation(int value) {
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
