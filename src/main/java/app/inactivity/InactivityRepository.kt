package app.inactivity

import androidx.datastore.preferences.core.emptyPreferences
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map

/**
 * The inactivity settings. SetInactivityActivate, SetInactivityTimeoutSeconds and
 * SetInactivityCustomerAppPackage change them; each is run on [ioDispatcher].
 */
class InactivityRepository(
    val dataSource: InactivityDataSource,
    val ioDispatcher: CoroutineDispatcher,
    val externalScope: CoroutineScope,
) {
    /**
     * The settings and each later change. A read error becomes empty preferences, so it yields
     * the default settings.
     */
    fun getSettingsStream(): Flow<Result<InactivitySettings>> = dataSource.dataStore.data
        .catch { emit(emptyPreferences()) }
        .map { Result.success(dataSource.settingsOf(it)) }

    /**
     * Checked again on each settings change: pending while inactivity is on and overlays are
     * not allowed.
     */
    val permissionState: Flow<PermissionState> = getSettingsStream().map {
        when {
            !it.getOrThrow().activate -> PermissionState.NOT_REQUIRED
            dataSource.canDrawOverlays() -> PermissionState.GRANTED
            else -> PermissionState.PENDING_PERMISSION
        }
    }
}
