package app.tracks;

/**
 * A track to insert: the database assigns its id, so it carries every column but that one.
 */
public final class NewTrack {
    public final int rowNumber;
    public final int position;
    public final int slideId;
    public final boolean enabled;

    /**
     * The argument order differs from TrackEntity's constructor, where enabled comes first; ints
     * passed by position can be swapped unnoticed.
     */
    public NewTrack(int rowNumber, int position, int slideId, boolean enabled) {
        this.rowNumber = rowNumber;
        this.position = position;
        this.slideId = slideId;
        this.enabled = enabled;
    }
}
