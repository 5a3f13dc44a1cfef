package app.orientation

import `in`.wybor.digitalsignagemepl.R

/**
 * Screen orientation of the player. Stored by ordinal: NextOrientation and PrevOrientation step through
 * the entries by their declaration index, so the order is part of the stored format. [label]: its
 * name in the sidebar.
 */
enum class Orientation(@JvmField val label: Int) {
    /**
     * Ordinal 0 and DEFAULT_ORIENTATION. Inserting a value before it shifts every stored value.
     */
    LANDSCAPE(R.string.label_orientation_landscape),
    PORTRAIT(R.string.label_orientation_portrait),
    REVERSE_LANDSCAPE(R.string.label_orientation_reverse_landscape),
    REVERSE_PORTRAIT(R.string.label_orientation_reverse_portrait),
}
