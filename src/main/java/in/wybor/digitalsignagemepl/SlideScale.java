package in.wybor.digitalsignagemepl;

import com.google.protobuf.Internal;

/**
 * The numbers 0, 1 and 2 match the ordinals of FILL, FIT and ZOOM in
 * data.slidesettings.SlideScale.
 */
public enum SlideScale implements Internal.EnumLite {
    FILL(0),
    FIT(1),
    ZOOM(2),
    UNRECOGNIZED(-1);

    private final int value;

    SlideScale(int value) {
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
