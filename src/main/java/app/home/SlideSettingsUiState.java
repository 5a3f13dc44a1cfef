package app.home;

import in.wybor.digitalsignagemepl.data.slidesettings.SlideSettings;
import kotlin.jvm.internal.Intrinsics;

/**
 * Immutable UI state for slide settings with loading flag and optional message resource id.
 */
public final class SlideSettingsUiState {
    public final SlideSettings slideSettings;
    public final boolean isLoading;
    public final Integer userMessage;

    /**
     * Constructor with default parameter values.
     */
    public SlideSettingsUiState(SlideSettings slideSettings, boolean isLoading, Integer userMessage, int mask) {
        if ((mask & 1) != 0) {
            // Default item uses the repository's default duration and scale with true and -1 as
            // its last two arguments.
            slideSettings = SlideSettings.DEFAULT;
        }
        // Throws on null settings not replaced by the default, keeping the field non-null.
        Intrinsics.checkNotNullParameter(slideSettings, "slideSettings");

        if ((mask & 2) != 0) isLoading = false;
        if ((mask & 4) != 0) userMessage = null;

        this.slideSettings = slideSettings;
        this.isLoading = isLoading;
        this.userMessage = userMessage;
    }

    /**
     * Constructor without arguments.
     */
    public SlideSettingsUiState() {
        // Mask 7 gives the default screen item, not loading, no message.
        this(null, false, null, 7);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("SlideSettingsUiState");
        sb.append("(");
        sb.append("slideSettings=");
        sb.append(this.slideSettings); // Use this instance field.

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
        // Relies on SlideSettings having value-based hashCode and equals for equal states to match.
        hash = hash * 31 + this.slideSettings.hashCode(); // Use this instance field.
        hash = hash * 31 + (this.isLoading ? 1231 : 1237); // Use this instance field.
        hash = hash * 31 + (this.userMessage == null ? 0 : this.userMessage.hashCode());
        return hash;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SlideSettingsUiState)) {
            return false;
        }

        SlideSettingsUiState o = (SlideSettingsUiState) other;
        if (!this.slideSettings.equals(o.slideSettings)) { // Use this instance field.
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
