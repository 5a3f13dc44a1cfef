package app.clock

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
    /** Stored by ordinal; the slide player maps the ordinals 0..3 to these corners. */
    enum class Position { TOP_LEFT, TOP_RIGHT, BOTTOM_LEFT, BOTTOM_RIGHT }

    enum class Type { HRS12, HRS24 }
}
