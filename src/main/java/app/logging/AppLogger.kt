package app.logging

import timber.log.Timber

/** Logs formatted messages of the remote-control server, over Timber. */
object AppLogger {
    fun log(format: String, vararg args: Any?) = Timber.i(format, *args)
}
