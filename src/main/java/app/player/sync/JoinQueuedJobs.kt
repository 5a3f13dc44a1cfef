package app.player.sync

import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.consumeEach

// Waits for every job sent to the channel to finish.
suspend fun joinQueuedJobs(jobChannel: Channel<Job>) {
    // Joins jobs in arrival order and returns only once the channel is closed.
    jobChannel.consumeEach { job ->
        job.join()
    }
}
