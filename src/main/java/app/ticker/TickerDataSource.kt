/*
 * Reads and writes the ticker and RSS settings held in a Preferences DataStore. Each getter takes
 * the first snapshot of the data flow, swapping in empty preferences if reading fails, so an unset
 * or unreadable value comes back as null or as TickerRepository's default. Display types are
 * written as enum ordinals and read back through fromValue. Writes go through dataStore.edit,
 * either one key at a time or as several MutablePreferences setters grouped inside edit.
 */
package app.ticker

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first

class TickerDataSource(val dataStore: DataStore<Preferences>) {

    /**
     * Keys shared with TickerRepository, which writes several of them directly.
     */
    companion object {
        // datastore preferences keys
        @JvmField
        val SHOW_KEY = booleanPreferencesKey("show")
        @JvmField
        val FONT_SIZE_KEY = intPreferencesKey("font_size")
        @JvmField
        val BG_COLOR_KEY = intPreferencesKey("bg_color")
        @JvmField
        val FONT_COLOR_KEY = intPreferencesKey("font_color")
        @JvmField
        val SPEED_KEY = intPreferencesKey("speed")
        @JvmField
        val TICKER_CONTENT_KEY = stringPreferencesKey("ticker_content")
        @JvmField
        val SHOW_RSS_KEY = booleanPreferencesKey("show_rss")
        @JvmField
        val URL_RSS_KEY = stringPreferencesKey("url_rss")
        @JvmField
        val NUM_ENTRIES_RSS_KEY = intPreferencesKey("num_entries_rss")
        @JvmField
        val DISPLAY_TYPE_RSS_KEY = intPreferencesKey("display_type_rss")
        val TICKER_TEXT_DISPLAY_TYPE_RSS_KEY = intPreferencesKey("ticker_text_display_type_rss")
        @JvmField
        val REFRESH_FREQUENCY_RSS_KEY = intPreferencesKey("refresh_frequency_rss")
    }

    /**
     * A missing key or a failed read gives TickerRepository.DEFAULT_DISPLAY_TYPE, which is TITLE.
     */
    suspend fun getDisplayType(): DisplayType {
        // catch only covers errors from the upstream data flow, and first() suspends until the
        // first snapshot arrives.
        return dataStore.data
            .catch { emit(emptyPreferences()) }
            .first()[DISPLAY_TYPE_RSS_KEY]
            ?.let { value ->
                DisplayType.fromValue(value)
            } ?: TickerRepository.DEFAULT_DISPLAY_TYPE
    }

    /**
     * Null when no custom text was saved, or when the read failed.
     */
    suspend fun getTickerText(): String? {
        return dataStore.data
            .catch { emit(emptyPreferences()) }
            .first()[TICKER_CONTENT_KEY]
    }

    /**
     * Falls back to DEFAULT_TEXT_DISPLAY_TYPE, which is BETWEEN_EVERY, under the same conditions
     * as getDisplayType.
     */
    suspend fun getTickerTextDisplayType(): TickerTextDisplayType {
        return dataStore.data
            .catch { emit(emptyPreferences()) }
            .first()[TICKER_TEXT_DISPLAY_TYPE_RSS_KEY]
            ?.let { value ->
                TickerTextDisplayType.fromValue(value)
            } ?: TickerRepository.DEFAULT_TEXT_DISPLAY_TYPE
    }
    /**
     * TickerRepository.setUrlRss saves only network URLs and removes the key otherwise, so any
     * other input reads back as null.
     */
    suspend fun getUrlRss(): String? {
        return dataStore.data
            .catch { emit(emptyPreferences()) }
            .first()[URL_RSS_KEY]
    }

    /**
     * Persists the ordinal, so reordering or inserting TickerTextDisplayType entries changes what
     * previously saved values mean.
     */
    suspend fun setTickerTextDisplayRssType(displayType: TickerTextDisplayType) {
        dataStore.edit { preferences ->
            preferences[TICKER_TEXT_DISPLAY_TYPE_RSS_KEY] = displayType.ordinal
        }
    }

    /**
     * Applies the setters in [block] in one DataStore transaction.
     */
    suspend fun edit(block: MutablePreferences.() -> Unit) {
        // For example, edit { setNumEntriesRss(5); setRefreshFrequencyRss(2) } commits both values
        // together, so readers never see just one of them.
        dataStore.edit { it.block() }
    }

}

/*
 * Setters for TickerDataSource.edit { }. Display types are stored by ordinal.
 */

fun MutablePreferences.setDisplayType(displayType: DisplayType) {
    this[TickerDataSource.DISPLAY_TYPE_RSS_KEY] = displayType.ordinal
}

fun MutablePreferences.setNumEntriesRss(numEntries: Int) {
    this[TickerDataSource.NUM_ENTRIES_RSS_KEY] = numEntries
}

fun MutablePreferences.setRefreshFrequencyRss(hours: Int) {
    // The value is stored unchanged, with no range check.
    this[TickerDataSource.REFRESH_FREQUENCY_RSS_KEY] = hours
}
