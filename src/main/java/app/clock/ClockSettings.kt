package app.clock

import `in`.wybor.digitalsignagemepl.R

/**
 * The clock overlay: shown or not, font size (sp), font colour (ARGB), corner and 12/24-hour
 * format. The defaults are what an empty store reads as; Java reads the fields directly.
 */
data class ClockSettings(
    @JvmField val show: Boolean = false,
    @JvmField val fontSize: Int = 50,
    @JvmField val fontColor: Int = -1, // opaque white
    @JvmField val position: Position = Position.TOP_RIGHT,
    @JvmField val type: Type = Type.HRS24,
) {
    /** Stored by ordinal; the slide player maps the ordinals 0..3 to these corners. [label]: its name in the sidebar. */
    enum class Position(@JvmField val label: Int) {
        /**
         * Declaration order is persisted: reordering or inserting changes which corner a stored
         * ordinal means and the order PositionDeltaChange steps through.
         */
        TOP_LEFT(R.string.label_clock_top_left),
        TOP_RIGHT(R.string.label_clock_top_right),
        BOTTOM_LEFT(R.string.label_clock_bottom_left),
        BOTTOM_RIGHT(R.string.label_clock_bottom_right),
    }

    /**
     * Stored by ordinal as well: HRS12 is 0, HRS24 is 1.
     */
    enum class Type(@JvmField val label: Int) { HRS12(R.string.label_clock_12h), HRS24(R.string.label_clock_24h) }
}
