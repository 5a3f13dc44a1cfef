/*
 * Immutable state holding the screen Orientation, a loading flag and a message id. The mask
 * constructor substitutes defaults, taking the orientation default from
 * OrientationSettingsRepository.DEFAULT_ORIENTATION. Equality and hashing compare all three fields
 * by value.
 */
package app.home;

import app.orientation.Orientation;
import app.orientation.OrientationSettingsRepository;
import kotlin.jvm.internal.Intrinsics;

public final class OrientationUiState {
    public final Orientation orientation;
    public final boolean isLoading;
    public final Integer userMessage;

    /**
     * Constructor with default parameter values.
     */
    public OrientationUiState(Orientation orientation, boolean isLoading, Integer userMessage, int mask) {
        // Bit 1 applies the repository default before the null check, so a null orientation throws
        // unless this bit is set.
        if ((mask & 1) != 0) orientation = OrientationSettingsRepository.DEFAULT_ORIENTATION;
        Intrinsics.checkNotNullParameter(orientation, "orientation");

        // Bits 2 and 4 override the passed loading flag and message with false and null.
        if ((mask & 2) != 0) isLoading = false;
        if ((mask & 4) != 0) userMessage = null;

        this.orientation = orientation;
        this.isLoading = isLoading;
        this.userMessage = userMessage;
    }

    /**
     * Constructor without arguments.
     */
    public OrientationUiState() {
        // Mask 7 yields the default orientation, not loading, with no message.
        this(null, false, null, 7);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("OrientationUiState");
        sb.append("(");
        sb.append("orientation=");
        sb.append(this.orientation); // Use this instance field.

        sb.append(", ");
        sb.append("isLoading=");
        sb.append(this.isLoading); // Use this instance field.

        sb.append(", ");
        sb.append("userMessage=");
        sb.append(this.userMessage); // Use this instance field.

        sb.append(")");
        return sb.toString();
    }

    @Override
    public int hashCode() {
        int hash = 0;
        // A null orientation would hash as 0, though the constructor check means the field is
        // never null.
        hash = hash * 31 + (this.orientation == null ? 0 : this.orientation.hashCode());
        hash = hash * 31 + (this.isLoading ? 1231 : 1237); // Use this instance field.
        hash = hash * 31 + (this.userMessage == null ? 0 : this.userMessage.hashCode());
        return hash;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OrientationUiState)) {
            return false;
        }

        OrientationUiState o = (OrientationUiState) other;
        // Calls equals on this orientation directly, relying on the constructor's non-null check.
        if (!this.orientation.equals(o.orientation)) { // Use this instance field.
            return false;
        }
        if (this.isLoading != o.isLoading) { // Use this instance field.
            return false;
        }
        // Intrinsics.areEqual treats two null messages as equal and null versus non-null as
        // different.
        if (!Intrinsics.areEqual(this.userMessage, o.userMessage)) { // Use this instance field.
            return false;
        }

        return true;
    }
}
