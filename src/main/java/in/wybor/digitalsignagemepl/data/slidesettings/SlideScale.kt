package `in`.wybor.digitalsignagemepl.data.slidesettings

/**
 * How a slide fills its frame. Stored by ordinal; the slide player maps the ordinals 0, 1, 2 to
 * fill, fit and zoom.
 */
enum class SlideScale {
    FILL,
    FIT,
    ZOOM;

    companion object {
        /**
         * Steps past either end wrap around, so one step up from ZOOM gives FILL and one step down
         * from FILL gives ZOOM.
         */
        fun fromInt(value: Int): SlideScale = entries[value.mod(entries.size)]
    }
}
