package app.orientation

import androidx.datastore.preferences.core.emptyPreferences
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch

/**
 * The orientation setting. NextOrientation(this) and PrevOrientation(this) step it forward and back; each
 * is run on [ioDispatcher].
 */
class OrientationSettingsRepository(
    val source: OrientationSettingsDataSource,
    val ioDispatcher: CoroutineDispatcher,
) {
    /**
     * The stored orientation and each later change. A read error becomes empty preferences, so it
     * yields DEFAULT_ORIENTATION.
     */
    fun getSettingsStream(): Flow<Result<Orientation>> =
        OrientationFlow(source.dataStore.data.catch { emit(emptyPreferences()) })

    /**
     * The orientation used when nothing is stored and when reading fails.
     */
    companion object {
        // A plain static field, so Java callers read it directly.
        @JvmField
        val DEFAULT_ORIENTATION = Orientation.LANDSCAPE
    }
}
