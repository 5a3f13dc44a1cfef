package app.orientation

import androidx.datastore.preferences.core.MutablePreferences

/**
 * Edit block that stores the orientation as its ordinal under ORIENTATION_KEY.
 */
internal class SetOrientation(
    private val orientation: Orientation
) : suspend (MutablePreferences) -> Unit {
    /**
     * Changes only this key. Reordering the enum changes what stored ordinals mean.
     */
    override suspend fun invoke(preferences: MutablePreferences) {
        preferences[OrientationSettingsDataSource.ORIENTATION_KEY] = orientation.ordinal
    }
}
