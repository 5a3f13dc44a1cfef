/*
 * An immutable holder of two values with value-based equality: two pairs are equal when both
 * elements are equal, nulls included, and hashCode combines the element hashes so that equal pairs
 * hash alike.
 */
package runtime;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class Pair<A, B> implements Serializable {
    public final A first;
    public final B second;

    public Pair(A first, B second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof Pair)) {
            return false;
        }
        Pair other = (Pair) object;
        if (!Intrinsics.areEqual(first, other.first)) {
            return false;
        }
        if (!Intrinsics.areEqual(second, other.second)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        A first = this.first;
        // Example: if first hashes to 2 and second to 5, the result is 2*31+5 = 67; a null element
        // counts as 0.
        int result = (first == null ? 0 : first.hashCode()) * 31;
        B second = this.second;
        return result + (second != null ? second.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // A pair prints as (a, b), and a null element prints as null.
        return "(" + first + ", " + second + ")";
    }
}
