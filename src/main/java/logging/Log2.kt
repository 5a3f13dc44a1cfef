package logging

import timber.log.Timber

/**
 * The app's logger, over Timber (messages go to the planted trees; none planted, nothing is
 * written). Members carry the names their callers use.
 */
object Log2 {
    /** The logger itself, under the names some callers reach it by. */
    val self: Log2 get() = this
    val printer: Log2 get() = this
    val Default: Log2 get() = this

    fun debug(message: String) = Timber.d(message)
    fun d(message: String) = Timber.d(message)
    fun log(message: String) = Timber.d(message)
    fun info(message: String) = Timber.i(message)
    fun warn(message: String) = Timber.w(message)
    fun error(throwable: Throwable?) = Timber.e(throwable)
    fun exception(throwable: Throwable) = Timber.e(throwable)
}

/** Logs the message [block] builds, at debug level. */
fun log2(block: () -> String) = Timber.d(block())
