/*
 * Immutable holder for the update details a dialog should show, with equality and hashing based on
 * that single field.
 */
package app.home;

import app.update.UpdateDetails;

import kotlin.jvm.internal.Intrinsics;

public final class AppUpdateDialogUiState {
    public final UpdateDetails updateDetails;

    @Override
    public final String toString() {
        return new StringBuilder("AppUpdateDialogUiState(updateDetails=").append(updateDetails).append(')').toString();
    }

    public AppUpdateDialogUiState(UpdateDetails updateDetails) {
        this.updateDetails = updateDetails;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AppUpdateDialogUiState)) {
            return false;
        }
        AppUpdateDialogUiState other = (AppUpdateDialogUiState) o;
        if (!Intrinsics.areEqual(updateDetails, other.updateDetails)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // This calls updateDetails.hashCode() directly, so it needs a non-null updateDetails,
        // while equals accepts null through Intrinsics.areEqual.
        return updateDetails.hashCode();
    }
}
