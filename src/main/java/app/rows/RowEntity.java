/*
 * Immutable value for one row of the rows table, compared and hashed by all three fields.
 */
package app.rows;

public final class RowEntity {
    public final int number;
    public final int weight;
    public final boolean isVideoRow;

    @Override
    public final String toString() {
        return "Row(number=" + this.number + ", weight=" + this.weight + ", isVideoRow=" + this.isVideoRow + ')';
    }

    public RowEntity(int number, int weight, boolean isVideoRow) {
        this.number = number;
        this.weight = weight;
        this.isVideoRow = isVideoRow;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RowEntity)) {
            return false;
        }
        RowEntity other = (RowEntity) obj;
        return this.number == other.number && this.weight == other.weight && this.isVideoRow == other.isVideoRow;
    }

    @Override
    public final int hashCode() {
        // The boolean adds 1231 or 1237, as Boolean.hashCode does; number 2, weight 5 and false
        // give (2*31+5)*31+1237 = 3314.
        return (((this.number * 31) + this.weight) * 31) + (this.isVideoRow ? 1231 : 1237);
    }
}
