/*
 * Turns a preferences snapshot from the DataStore into ClockSettings and defines the keys under
 * which the clock's setters write each field. The setters and this reader share the same key
 * objects, so a value written under a key is read back from that key.
 */
package app.clock

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey

class ClockSettingsDataSource(val dataStore: DataStore<Preferences>) {

    /**
     * These key names are the persisted identifiers; enums are stored by ordinal.
     */
    companion object {
        val SHOW_KEY = booleanPreferencesKey("show")
        val FONT_SIZE_KEY = intPreferencesKey("font_size")
        val FONT_COLOR_KEY = intPreferencesKey("font_color")
        val POSITION_KEY = intPreferencesKey("position")
        val TYPE_KEY = intPreferencesKey("type")
    }

    /**
     * Absent keys take the ClockSettings defaults, so an empty snapshot yields full settings.
     */
    fun settingsOf(preferences: Preferences): ClockSettings {
        val defaults = ClockSettings()
        return ClockSettings(
            show = preferences[SHOW_KEY] ?: defaults.show,
            fontSize = preferences[FONT_SIZE_KEY] ?: defaults.fontSize,
            fontColor = preferences[FONT_COLOR_KEY] ?: defaults.fontColor,
            position = preferences[POSITION_KEY]?.let { ClockSettings.Position.entries[it] } ?: defaults.position,
            type = preferences[TYPE_KEY]?.let { ClockSettings.Type.entries[it] } ?: defaults.type,
        )
    }
}
