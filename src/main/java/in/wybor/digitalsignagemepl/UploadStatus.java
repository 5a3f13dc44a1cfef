package in.wybor.digitalsignagemepl;

import com.google.protobuf.Internal;

public enum UploadStatus implements Internal.EnumLite {
    /**
     * FileUploadResponse.getStatus maps 0 to 2 onto these; any other number comes back as
     * UNRECOGNIZED.
     */
    UNKNOWN(0),
    SUCCESS(1),
    FAILED(2),
    UNRECOGNIZED(-1);

    private final int value;

    UploadStatus(int value) {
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
