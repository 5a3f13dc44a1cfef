package `in`.wybor.digitalsignagemepl.data.slidesettings

import android.graphics.Color
import kotlin.time.Duration

/**
 * The slide settings: how long each image slide shows, its scale, whether slides change with a
 * transition, and the background colour behind them.
 */
data class SlideSettings(
    val duration: Duration,
    val scale: SlideScale,
    val transition: Boolean,
    val bgColor: Int,
) {
    companion object {
        /** The settings before any are read: the repository's duration and scale, transitions on, white. */
        @JvmField
        val DEFAULT = SlideSettings(SlideSettingsRepository.DEFAULT_DURATION, SlideSettingsRepository.defaultScale, true, Color.WHITE)
    }
}
