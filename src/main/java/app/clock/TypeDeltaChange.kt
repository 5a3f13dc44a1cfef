package app.clock

import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.CoroutineScope

/**
 * Handed to withContext as its block by the sidebar, and run() by the remote-control handler.
 */
class TypeDeltaChange(
    private val repository: ClockSettingsRepository,
    private val delta: Int,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope is not used; both entry points make the same edit.
     */
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        val types = ClockSettings.Type.entries
        repository.dataSource.dataStore.edit {
            // One edit reads and writes, so two quick changes apply in turn, neither lost.
            val current = it[ClockSettingsDataSource.TYPE_KEY] ?: ClockSettings().type.ordinal
            // Wraps past either end, so with two types any odd delta switches 12 h and 24 h.
            it[ClockSettingsDataSource.TYPE_KEY] = (current + delta).mod(types.size)
        }
    }
}
