/*
 * Turns a Preferences snapshot into InactivitySettings and reports whether the app may draw
 * overlays; the three companion keys name where each setting is stored in the DataStore.
 */
package app.inactivity

import android.content.Context
import android.provider.Settings
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey

class InactivityDataSource(val dataStore: DataStore<Preferences>, val context: Context) {

    companion object {
        val ACTIVATE_KEY = booleanPreferencesKey("activate")
        val TIMEOUT_SECONDS_KEY = intPreferencesKey("timeout_seconds")
        val CUSTOMER_APP_PACKAGE_KEY = stringPreferencesKey("customer_app_package")
    }

    /**
     * Absent keys take the InactivitySettings defaults.
     */
    fun settingsOf(preferences: Preferences): InactivitySettings {
        // An InactivitySettings with defaults is built only to read them, so an absent activate or
        // timeout key falls back to those values. The package key needs no fallback since its
        // default is null too.
        val defaults = InactivitySettings()
        return InactivitySettings(
            activate = preferences[ACTIVATE_KEY] ?: defaults.activate,
            timeoutSeconds = preferences[TIMEOUT_SECONDS_KEY] ?: defaults.timeoutSeconds,
            customerAppPackage = preferences[CUSTOMER_APP_PACKAGE_KEY],
        )
    }

    /** Whether the overlay the inactivity service shows over the customer app is allowed. */
    fun canDrawOverlays(): Boolean = Settings.canDrawOverlays(context)
}
