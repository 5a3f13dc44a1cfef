package app.orientation

import app.datastore.edit
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class SyncJob constructor(
    private val repository: OrientationSettingsRepository
) {
    suspend operator fun invoke(){
        val source = repository.source
        // A failed read yields the default orientation rather than throwing.
        val current = source.getOrientation()
        // Chosen by the declaration index of the current orientation.
        val next = when(current.ordinal){
            0 -> Orientation.PORTRAIT
            1 -> Orientation.REVERSE_LANDSCAPE
            2 -> Orientation.REVERSE_PORTRAIT
            3 -> Orientation.LANDSCAPE
            else -> throw NoWhenBranchMatchedException()
        }
        source.dataStore.edit(SetOrientation(next))
    }
}

/**
 * The step as a withContext block, in the form the remote-control handler builds it; like the
 * compiled coroutine classes it takes a continuation, which is unused here.
 */
fun SyncJob(repository: OrientationSettingsRepository, continuation: Continuation<*>?): suspend CoroutineScope.() -> Unit =
    { SyncJob(repository)() }
