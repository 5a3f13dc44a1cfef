/*
 * Immutable value holding a single flag, overlayPermission, which the no-argument constructor sets
 * to false. Equality, hashing and the text form all depend only on that flag, so two instances
 * with the same flag are interchangeable.
 */
package app.home;

public final class InactivityDialogUiState {
    public final boolean overlayPermission;

    public InactivityDialogUiState() {
        this(false);
    }

    public InactivityDialogUiState(boolean overlayPermission) {
        super();
        this.overlayPermission = overlayPermission;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("InactivityDialogUiState");
        sb.append("(");
        sb.append("overlayPermission=");
        sb.append(this.overlayPermission);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public int hashCode() {
        // Same values Boolean.hashCode uses: true gives 1231, false gives 1237.
        return this.overlayPermission ? 1231 : 1237;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof InactivityDialogUiState)) {
            return false;
        }
        InactivityDialogUiState o = (InactivityDialogUiState) other;
        return this.overlayPermission == o.overlayPermission;
    }

}
