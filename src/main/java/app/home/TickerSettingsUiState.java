/*
 * Immutable UI state for ticker settings: the settings, a loading flag, and an optional message
 * held as an Integer. The masked constructor fills in defaults the way Kotlin default arguments
 * do, and the no-argument constructor passes mask 7 to take all three. equals and hashCode compare
 * all three fields.
 */
package app.home;

import app.ticker.TickerSettings;

import kotlin.jvm.internal.Intrinsics;

public final class TickerSettingsUiState {
    public final TickerSettings tickerSettings;
    public final boolean isLoading;
    public final Integer userMessage;

    // Bits of defaultsMask select the default value for the matching argument.
    public TickerSettingsUiState(TickerSettings tickerSettings, boolean isLoading, Integer userMessage, int defaultsMask) {
        // Bit 1 replaces the passed settings with new TickerSettings(0), so a null argument is
        // accepted only when that bit is set; the not-null check runs after this substitution.
        if ((defaultsMask & 1) != 0) {
            tickerSettings = new TickerSettings(0);
        }
        Intrinsics.checkNotNullParameter(tickerSettings, "tickerSettings");
        boolean loading = (defaultsMask & 2) != 0 ? false : isLoading;
        Integer message = (defaultsMask & 4) != 0 ? null : userMessage;
        this.tickerSettings = tickerSettings;
        this.isLoading = loading;
        this.userMessage = message;
    }

    @Override
    public final String toString() {
        return new StringBuilder("TickerSettingsUiState(tickerSettings=").append(tickerSettings).append(", isLoading=")
                .append(isLoading).append(", userMessage=").append(userMessage).append(')').toString();
    }

    public TickerSettingsUiState() {
        // Mask 7 is binary 111, giving default settings, isLoading false and userMessage null.
        this(null, false, null, 7);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TickerSettingsUiState)) {
            return false;
        }
        TickerSettingsUiState other = (TickerSettingsUiState) o;
        if (!Intrinsics.areEqual(tickerSettings, other.tickerSettings)) {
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
        int i = (tickerSettings.hashCode() * 31 + (isLoading ? 1231 : 1237)) * 31;
        Integer userMessage = this.userMessage;
        return i + (userMessage == null ? 0 : userMessage.hashCode());
    }
}
