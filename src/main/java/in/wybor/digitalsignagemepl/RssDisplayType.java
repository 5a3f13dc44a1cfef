package in.wybor.digitalsignagemepl;

import com.google.protobuf.Internal;

public enum RssDisplayType implements Internal.EnumLite {
    /**
     * TITLE, 0, is the value when the field is unset; TITLE_CONTENT is a value of its own, not a
     * combination of flags.
     */
    TITLE(0),
    CONTENT(1),
    TITLE_CONTENT(2),
    UNRECOGNIZED(-1);

    private final int value;

    RssDisplayType(int value) {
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
