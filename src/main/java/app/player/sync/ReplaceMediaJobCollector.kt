package app.player.sync

import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.consumeEach

/**
 * Jobs are joined in arrival order, so each queued job finishes before the next is awaited.
 */
class ReplaceMediaJobCollector(private val channel: ReceiveChannel<Job>) {
    suspend fun run() {
        // run the queued jobs one after another
        channel.consumeEach { job ->
            job.join()
        }
    }
}
