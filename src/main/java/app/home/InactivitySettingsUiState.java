/*
 * Immutable state pairing InactivitySettings with a loading flag and an optional message resource
 * id. The four-argument constructor fills in a default for any argument whose bit is set in the
 * mask. Equality and hashing cover all three fields, so two states built from equal parts compare
 * equal.
 */
package app.home;

import app.inactivity.InactivitySettings;
import kotlin.jvm.internal.Intrinsics;

public final class InactivitySettingsUiState {
    public final InactivitySettings inactivitySettings;
    public final boolean isLoading;
    public final Integer userMessage;

    /**
     * Constructor with default parameter values.
     */
    public InactivitySettingsUiState(InactivitySettings inactivitySettings, boolean isLoading, Integer userMessage, int mask) {
        // Bit 1 replaces the first argument with a fresh InactivitySettings before the null check,
        // so a null passes only when this bit is set; without it, null throws.
        if ((mask & 1) != 0) inactivitySettings = new InactivitySettings();
        Intrinsics.checkNotNullParameter(inactivitySettings, "inactivitySettings");

        // Bit 2 forces false and bit 4 forces null, overriding whatever was passed; a mask of 0
        // keeps every argument.
        if ((mask & 2) != 0) isLoading = false;
        if ((mask & 4) != 0) userMessage = null;

        this.inactivitySettings = inactivitySettings;
        this.isLoading = isLoading;
        this.userMessage = userMessage;
    }

    /**
     * Constructor without arguments.
     */
    public InactivitySettingsUiState() {
        // Mask 7 sets all three bits, so every passed value is ignored and the defaults are used.
        this(null, false, null, 7);
    }

    public InactivitySettings getInactivitySettings() {
        return this.inactivitySettings;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("InactivitySettingsUiState");
        sb.append("(");
        sb.append("inactivitySettings=");
        sb.append(this.inactivitySettings); // Use this instance field.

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
        // Assumes inactivitySettings is non-null, which the constructor check guarantees; for the
        // default state the result is (31 * settingsHash + 1237) * 31.
        hash = hash * 31 + this.inactivitySettings.hashCode(); // Use this instance field.
        hash = hash * 31 + (this.isLoading ? 1231 : 1237); // Use this instance field.
        hash = hash * 31 + (this.userMessage == null ? 0 : this.userMessage.hashCode());
        return hash;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof InactivitySettingsUiState)) {
            return false;
        }

        InactivitySettingsUiState o = (InactivitySettingsUiState) other;
        if (!this.inactivitySettings.equals(o.inactivitySettings)) { // Use this instance field.
            return false;
        }
        if (this.isLoading != o.isLoading) { // Use this instance field.
            return false;
        }
        if (!Intrinsics.areEqual(this.userMessage, o.userMessage)) { // Use this instance field.
            return false;
        }

        return true;
    }
}
