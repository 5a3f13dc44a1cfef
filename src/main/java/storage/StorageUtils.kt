package storage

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
}
