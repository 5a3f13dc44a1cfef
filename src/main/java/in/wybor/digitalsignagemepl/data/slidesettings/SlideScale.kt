package `in`.wybor.digitalsignagemepl.data.slidesettings

import `in`.wybor.digitalsignagemepl.R

/**
 * How a slide fills its frame. Stored by ordinal; the slide player maps the ordinals 0, 1, 2 to
 * fill, fit and zoom. In the sidebar: [label], and [showsBadge] when the scale can leave borders, so
 * the background colour shows.
 */
enum class SlideScale(@JvmField val label: Int, @JvmField val showsBadge: Boolean) {
    FILL(R.string.label_scale_fill, false),
    FIT(R.string.label_scale_fit, true),
    ZOOM(R.string.label_scale_zoom, false);

    companion object {
        /**
         * Steps past either end wrap around, so one step up from ZOOM gives FILL and one step down
         * from FILL gives ZOOM.
         */
        fun fromInt(value: Int): SlideScale = entries[value.mod(entries.size)]
    }
}
