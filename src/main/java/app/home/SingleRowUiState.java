/*
 * Immutable state holding the SlideEntity list for one row, a loading flag and a message id.
 * Defaults come from the mask constructor, and equality and hashing are by value over all three
 * fields.
 */
package app.home;

import app.slides.SlideEntity;
import java.util.List;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class SingleRowUiState {
    public final List<SlideEntity> slides;
    public final boolean isLoading;
    public final Integer userMessage;

    /**
     * Constructor with default parameter values.
     */
    public SingleRowUiState(List<SlideEntity> slides, boolean isLoading, int mask) {
        // Bit 1 substitutes the empty list before the null check; a null slides list without this
        // bit throws.
        if ((mask & 1) != 0) slides = (List) EmptyList.INSTANCE;
        Intrinsics.checkNotNullParameter(slides, "slides");

        // Bit 2 forces loading off; no bit feeds the message, which is set to null below.
        if ((mask & 2) != 0) isLoading = false;

        this.slides = slides;
        this.isLoading = isLoading;
        this.userMessage = null;
    }

    /**
     * Constructor without arguments.
     */
    public SingleRowUiState() {
        // Mask 7 gives an empty slide list, not loading, with no message.
        this(null, false, 7);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("SingleRowUiState");
        sb.append("(");
        sb.append("slides=");
        sb.append(this.slides); // Use this instance field.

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
        // A loading state with one slide of hash h gives ((31 + h) * 31 + 1231) * 31.
        hash = hash * 31 + (this.slides == null ? 0 : this.slides.hashCode());
        hash = hash * 31 + (this.isLoading ? 1231 : 1237); // Use this instance field.
        hash = hash * 31 + (this.userMessage == null ? 0 : this.userMessage.hashCode());
        return hash;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SingleRowUiState)) {
            return false;
        }

        SingleRowUiState o = (SingleRowUiState) other;
        // List equality compares slides pairwise in order, so the same slides in another order
        // make a different state.
        if (!this.slides.equals(o.slides)) { // Use this instance field.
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
