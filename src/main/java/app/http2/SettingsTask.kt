/*
 * Applies new peer settings to an HTTP/2 connection. Under the writer lock and then the connection
 * lock, it merges the incoming values over the current peer settings, stores the result, schedules
 * a SettingsAction on the writer executor and writes the acknowledgement. After both locks are
 * released, it shifts each existing stream's window by the change in initial window size. Threads
 * waiting on a stream are woken only when its window grew.
 */
package app.http2

import java.io.IOException

internal class SettingsTask(
    name: String,
    private val reader: Http2Connection.ReaderRunnable,
    private val settings: Settings2
) :
    Task(name, true) {
    /**
     * Always false, so the merge branch below is the one taken.
     */
    private val clearPrevious: Boolean = false

    override fun runOnce(): Long {
        val delta: Long
        val streamsToNotify: Array<Http2Stream>?
        val newPeerSettings: Settings2
        synchronized(reader.connection.writer) {
            synchronized(reader.connection) {
                val peerSettings: Settings2 = reader.connection.peerSettings
                val actual: Settings2 = if (clearPrevious) {
                    settings
                } else { // Merge the delta with the previous settings, then merge those into the current
                    // peer settings.
                    val builder = Settings2()
                    builder.merge(peerSettings) // The existing values.
                    builder.merge(settings) // New values override existing.
                    builder
                }
                newPeerSettings = actual
                val oldInitialWindowSize: Int = peerSettings.initialWindowSize()
                val newInitialWindowSize: Int = actual.initialWindowSize()
                // Computed as a Long so that subtracting two Ints cannot overflow. For example, an
                // old window of 65535 and a new one of 1048576 give a delta of 983041.
                delta = newInitialWindowSize.toLong() - oldInitialWindowSize
                // Streams are copied into an array only when the window size changed and streams
                // exist, so they can be adjusted after the locks are released.
                val stream: Boolean = delta != 0L && !reader.connection.streams
                    .isEmpty()
                streamsToNotify =
                    if (stream) reader.connection.streams.values.toTypedArray() else null
                reader.connection.peerSettings = newPeerSettings
                reader.connection.writerExecutor.schedule(
                    SettingsAction(
                        "${reader.connection.name} onSettings",
                        reader.connection,
                        newPeerSettings
                    ),
                    0L
                )
            }

            // Still holding the writer lock: apply and acknowledge the new peer settings.
            try {
                reader.connection.writer.applyAndAckSettings(newPeerSettings)
            } catch (e: IOException) {
                // A failed acknowledgement write fails the whole connection instead of propagating
                // the exception.
                reader.connection.failConnection(e)
            }
        }

        // Outside both locks, adjust each stream's window by the change in initial window size.
        if (streamsToNotify != null) {
            for (stream in streamsToNotify) {
                synchronized(stream) {

                    stream.windowUpdate += delta
                    // Waiters on the stream's monitor are woken only when the window grew, since a
                    // smaller window gives them nothing new.
                    if (delta > 0L) {
                        stream.notifyAll()
                    }
                }
            }
        }

        return -1L
    }
}
