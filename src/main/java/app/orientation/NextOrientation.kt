/*
 * Reads the stored orientation and persists the next one from a fixed four-entry table keyed by
 * its ordinal. It can be called directly or as a suspend function of a CoroutineScope, which it
 * ignores.
 */
package app.orientation

import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.CoroutineScope

internal class NextOrientation(
    private val repository: OrientationSettingsRepository
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke(){
        val source = repository.source
        val current = source.getOrientation()
        // Chosen by the declaration index of the current orientation.
        val next = when(current.ordinal){
            0 -> Orientation.REVERSE_PORTRAIT
            1 -> Orientation.LANDSCAPE
            2 -> Orientation.PORTRAIT
            3 -> Orientation.REVERSE_LANDSCAPE
            else -> throw NoWhenBranchMatchedException()
        }
        // The SetOrientation edit writes the chosen value back into the same DataStore.
        source.dataStore.edit(SetOrientation(next))
    }
}
