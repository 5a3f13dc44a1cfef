package app.clock

/**
 * The clock overlay: shown or not, font size (sp), font colour (ARGB), corner and 12/24-hour
 * format. The defaults are what an empty store reads as.
 */
data class ClockSettings(
    val show: Boolean = false,
    val fontSize: Int = 50,
    val fontColor: Int = -1, // opaque white
    val position: Position = Position.TOP_RIGHT,
    val type: Type = Type.HRS24,
) {
    /** Stored by ordinal; the slide player maps the ordinals 0..3 to these corners. */
    enum class Position { TOP_LEFT, TOP_RIGHT, BOTTOM_LEFT, BOTTOM_RIGHT }

    enum class Type { HRS12, HRS24 }
}
