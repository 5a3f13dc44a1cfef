/*
 * Immutable state listing RowEntity items with a loading flag and a message id. The mask
 * constructor replaces arguments with defaults bit by bit, and equals, hashCode and toString work
 * by value on all three fields.
 */
package app.home;

import app.rows.RowEntity;
import java.util.List;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class RowsUiState {
    public final List<RowEntity> rows;
    public final boolean isLoading;
    public final Integer userMessage;

    /**
     * Constructor with default parameter values.
     */
    public RowsUiState(List<RowEntity> rows, boolean isLoading, int mask) {
        // Bit 1 uses the shared empty list ahead of the null check, so null rows throw only when
        // this bit is clear.
        if ((mask & 1) != 0) rows = (List) EmptyList.INSTANCE;
        Intrinsics.checkNotNullParameter(rows, "rows");

        if ((mask & 2) != 0) isLoading = false;

        this.rows = rows;
        this.isLoading = isLoading;
        // The message is never taken from a parameter, so it is null for every instance.
        this.userMessage = null;
    }

    /**
     * Constructor without arguments.
     */
    public RowsUiState() {
        // Mask 7 gives an empty, not-loading state regardless of the passed null and false.
        this(null, false, 7);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("RowsUiState");
        sb.append("(");
        sb.append("rows=");
        sb.append(this.rows); // Use this instance field.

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
        // An empty list hashes as 1, so an empty, not-loading state gives ((1 * 31) + 1237) * 31 =
        // 39308.
        hash = hash * 31 + (this.rows == null ? 0 : this.rows.hashCode());
        hash = hash * 31 + (this.isLoading ? 1231 : 1237); // Use this instance field.
        hash = hash * 31 + (this.userMessage == null ? 0 : this.userMessage.hashCode());
        return hash;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RowsUiState)) {
            return false;
        }

        RowsUiState o = (RowsUiState) other;
        if (!this.rows.equals(o.rows)) { // Use this instance field.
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
