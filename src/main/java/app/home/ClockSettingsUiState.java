/*
 * Immutable UI state for clock settings: the settings, a loading flag, and an optional message
 * held as an Integer. The masked constructor fills in defaults the way Kotlin default arguments
 * do, and the no-argument constructor passes mask 7 to take all three defaults. equals and
 * hashCode compare all three fields.
 */
package app.home;

import app.clock.ClockSettings;

import kotlin.jvm.internal.Intrinsics;

public final class ClockSettingsUiState {
    public final ClockSettings clockSettings;
    public final boolean isLoading;
    public final Integer userMessage;

    // Bits of defaultsMask select the default value for the matching argument.
    public ClockSettingsUiState(ClockSettings clockSettings, boolean isLoading, Integer userMessage, int defaultsMask) {
        // Bit 1 replaces the passed settings with a fresh ClockSettings, so a null argument is
        // allowed when that bit is set; the not-null check runs after this substitution.
        if ((defaultsMask & 1) != 0) {
            clockSettings = new ClockSettings();
        }
        Intrinsics.checkNotNullParameter(clockSettings, "clockSettings");
        boolean loading = (defaultsMask & 2) != 0 ? false : isLoading;
        Integer message = (defaultsMask & 4) != 0 ? null : userMessage;
        this.clockSettings = clockSettings;
        this.isLoading = loading;
        this.userMessage = message;
    }

    @Override
    public final String toString() {
        return new StringBuilder("ClockSettingsUiState(clockSettings=").append(clockSettings).append(", isLoading=")
                .append(isLoading).append(", userMessage=").append(userMessage).append(')').toString();
    }

    public ClockSettingsUiState() {
        // Mask 7 is binary 111, giving settings new ClockSettings(), isLoading false and
        // userMessage null.
        this(null, false, null, 7);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ClockSettingsUiState)) {
            return false;
        }
        ClockSettingsUiState other = (ClockSettingsUiState) o;
        if (!Intrinsics.areEqual(clockSettings, other.clockSettings)) {
            return false;
        }
        if (isLoading != other.isLoading) {
            return false;
        }
        if (!Intrinsics.areEqual(userMessage, other.userMessage)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Fields are combined with multiplier 31. Booleans use 1231 for true and 1237 for false,
        // and a null message adds 0.
        int i = (clockSettings.hashCode() * 31 + (isLoading ? 1231 : 1237)) * 31;
        Integer userMessage = this.userMessage;
        return i + (userMessage == null ? 0 : userMessage.hashCode());
    }
}
