/*
 * Immutable value for one track row, built by the DAO from cursor data and written back through
 * the update adapter. A position change means building a copy with withPosition rather than
 * changing a field. Equality and hashing cover all five fields.
 */
package app.tracks;

/**
 * each slide in rows is a track
 * a track is a combination of a slide and a row
 */
public final class TrackEntity {

    public final int id;
    public final int rowNumber;
    public final int position;
    public final boolean enabled;
    public final int slideId;

    @Override
    public String toString() {
        return new StringBuilder("Track(id=").append(id).append(", rowNumber=").append(rowNumber)
                .append(", position=").append(position).append(", enabled=").append(enabled)
                .append(", slideId=").append(slideId).append(')').toString();
    }

    /**
     * Parameters put enabled first, then id, rowNumber, position and slideId, which differs from
     * the field order, so arguments must follow this order.
     */
    public TrackEntity(boolean enabled, int id, int rowNumber, int position, int slideId) {
        this.id = id;
        this.rowNumber = rowNumber;
        this.position = position;
        this.enabled = enabled;
        this.slideId = slideId;
    }

    /**
     * Copies every field except position; the id is kept, so passing the copy to update rewrites
     * the same row.
     */
    public static TrackEntity withPosition(TrackEntity track, int newPosition) {
        return new TrackEntity(track.enabled, track.id, track.rowNumber, newPosition, track.slideId);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TrackEntity)) {
            return false;
        }
        TrackEntity that = (TrackEntity) other;
        if (id != that.id) {
            return false;
        }
        if (rowNumber != that.rowNumber) {
            return false;
        }
        if (position != that.position) {
            return false;
        }
        if (enabled != that.enabled) {
            return false;
        }
        return slideId == that.slideId;
    }

    @Override
    public int hashCode() {
        // Combines the fields with multiplier 31; enabled adds 1231 for true and 1237 for false,
        // the same constants Boolean.hashCode uses.
        return (((id * 31 + rowNumber) * 31 + position) * 31 + (enabled ? 1231 : 1237)) * 31 + slideId;
    }
}
