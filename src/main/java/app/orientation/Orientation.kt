package app.orientation

/**
 * Screen orientation of the player. Stored by ordinal: NextOrientation and SyncJob step through
 * the entries by their declaration index, so the order is part of the stored format.
 */
enum class Orientation {
    LANDSCAPE,
    PORTRAIT,
    REVERSE_LANDSCAPE,
    REVERSE_PORTRAIT,
}
