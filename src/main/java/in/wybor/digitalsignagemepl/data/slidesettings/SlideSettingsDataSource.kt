/*
 * Stores the slide duration, scale, transition flag and background colour in a Preferences
 * DataStore and reads them back, with defaults for keys that are absent. The one-shot getters read
 * only the first snapshot. getSettingsStream instead turns every snapshot into a SlideSettings
 * wrapped in a Result. Both read paths take their duration and scale defaults from
 * SlideSettingsRepository's companion.
 */
package `in`.wybor.digitalsignagemepl.data.slidesettings

import android.graphics.Color
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.core.intPreferencesKey
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

class SlideSettingsDataSource(private val dataStore: DataStore<Preferences>) {

    /**
     * A failed read is replaced by an empty snapshot, so the caller gets the default instead of an
     * exception. A stored 30 becomes 30 seconds.
     */
    suspend fun getDuration(): Duration = dataStore.data.catch { emit(emptyPreferences()) }.first()[durationKey]?.seconds ?: SlideSettingsRepository.DEFAULT_DURATION

    suspend fun getScale(): SlideScale = dataStore.data.catch { emit(emptyPreferences()) }.first()[scaleKey]?.let { SlideScale.fromInt(it) } ?: SlideSettingsRepository.defaultScale

    suspend fun setDuration(duration: Duration) {
        // Only whole seconds are kept, in an Int, so 2.5 seconds is saved as 2.
        dataStore.edit { it[durationKey] = duration.inWholeSeconds.toInt() }
    }

    suspend fun setScale(scale: SlideScale) {
        // The enum ordinal is what gets saved, so reordering the SlideScale constants changes what
        // stored values mean.
        dataStore.edit { it[scaleKey] = scale.ordinal }
    }

    suspend fun setTransition(transition: Boolean) {
        dataStore.edit { it[transitionKey] = transition }
    }

    suspend fun setBgColor(bgColor: Int) {
        dataStore.edit { it[bgColorKey] = bgColor }
    }

    fun getSettingsStream(): Flow<Result<SlideSettings>> = dataStore.data
        .map<Preferences, Result<SlideSettings>> { prefs ->
            val duration = prefs[durationKey]?.seconds ?: SlideSettingsRepository.DEFAULT_DURATION
            val scale = prefs[scaleKey]?.let { SlideScale.fromInt(it) } ?: SlideSettingsRepository.defaultScale
            // Transition and background colour have their defaults written here rather than in the
            // repository.
            val transition = prefs[transitionKey] ?: true
            val bgColor = prefs[bgColorKey] ?: Color.WHITE
            Result.success(SlideSettings(duration, scale, transition, bgColor))
        }.catch { cause -> emit(Result.failure(cause)) }

    companion object {
        val durationKey = intPreferencesKey("duration")
        val scaleKey = intPreferencesKey("scale")
        val transitionKey = booleanPreferencesKey("TRANSITION")
        val bgColorKey = intPreferencesKey("BG_COLOR")
    }
}
