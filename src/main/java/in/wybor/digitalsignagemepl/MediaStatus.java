package in.wybor.digitalsignagemepl;

import com.google.protobuf.Internal;

public enum MediaStatus implements Internal.EnumLite {
    /**
     * IDLE is 0, the proto3 default, so an unset status reads as IDLE; UNRECOGNIZED has no number.
     */
    IDLE(0),
    NO_MEDIA(1),
    LOADING(2),
    UNRECOGNIZED(-1);

    private final int value;

    MediaStatus(int value) {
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
