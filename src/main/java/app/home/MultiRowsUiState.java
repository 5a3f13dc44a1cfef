/*
 * Immutable state for a list of rows, each paired with its slides, plus a loading flag and a
 * message id. The mask constructor fills in defaults, and equals, hashCode and toString all
 * compare by value across the three fields.
 */
package app.home;

import app.rows.RowEntity;
import app.slides.SlideEntity;
import java.util.List;
import kotlin.Pair;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class MultiRowsUiState {
    /**
     * Each Pair holds one RowEntity and the SlideEntity list shown for it; List.equals compares
     * elements with their own equals, so those decide whether two states are equal.
     */
    public final List<Pair<RowEntity, List<SlideEntity>>> multiRows;
    public final boolean isLoading;
    public final Integer userMessage;

    /**
     * Constructor with default parameter values.
     */
    public MultiRowsUiState(List<Pair<RowEntity, List<SlideEntity>>> multiRows, boolean isLoading, int mask) {
        // Bit 1 substitutes the shared empty list before the null check, so null is accepted only
        // with this bit set.
        if ((mask & 1) != 0) multiRows = (List) EmptyList.INSTANCE;
        Intrinsics.checkNotNullParameter(multiRows, "multiRows");

        if ((mask & 2) != 0) isLoading = false;

        this.multiRows = multiRows;
        this.isLoading = isLoading;
        // No parameter feeds userMessage, so it is always null here, and bit 4 in mask 7 has no
        // effect.
        this.userMessage = null;
    }

    /**
     * Constructor without arguments.
     */
    public MultiRowsUiState() {
        // Mask 7 discards the passed null and false, giving an empty list that is not loading.
        this(null, false, 7);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("MultiRowsUiState");
        sb.append("(");
        sb.append("multiRows=");
        sb.append(this.multiRows); // Use this instance field.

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
        hash = hash * 31 + this.multiRows.hashCode(); // Use this instance field.
        hash = hash * 31 + (this.isLoading ? 1231 : 1237); // Use this instance field.
        hash = hash * 31 + (this.userMessage == null ? 0 : this.userMessage.hashCode());
        return hash;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MultiRowsUiState)) {
            return false;
        }

        MultiRowsUiState o = (MultiRowsUiState) other;
        if (!this.multiRows.equals(o.multiRows)) { // Use this instance field.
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
