package storage

import android.content.Context
import java.util.Locale

/**
 * File helpers for the slides the app stores.
 */
object StorageUtils {
    /** Extensions, lower case and without the dot, of the slide files that play as video. */
    val videoExtensions = setOf("mp4", "m4v", "mkv", "webm", "3gp", "mov")

    /** Whether the slide file of this name is a video, judged by its extension. */
    fun isVideo(fileName: String): Boolean =
        fileName.substringAfterLast('.').lowercase(Locale.ROOT) in videoExtensions

    /** Extensions, lower case and without the dot, of the slide files the player shows. */
    val supportedExtensions = setOf("jpg", "jpeg", "png", "webp") + videoExtensions

    /** Further image extensions taken as slides. */
    val extraExtensions = setOf("bmp", "gif")

    /**
     * Bytes free for slides in the app's storage; with [replacingSlides] the slides stored now count
     * as free, since they are deleted before the new ones are written.
     */
    fun availableSpace(context: Context, replacingSlides: Boolean): Long {
        val slides = context.getDir("digisign", Context.MODE_PRIVATE)
        return slides.usableSpace + if (replacingSlides) slides.walk().filter { it.isFile }.sumOf { it.length() } else 0
    }
}
