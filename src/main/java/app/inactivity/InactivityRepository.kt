package app.inactivity

import android.content.Context
import android.content.Intent
import androidx.datastore.preferences.core.emptyPreferences
import `in`.wybor.digitalsignagemepl.data.inactivity.InactivityService
import inactivity.InactivityState
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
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
        // getOrThrow cannot throw here, because getSettingsStream only ever emits success.
        when {
            !it.getOrThrow().activate -> PermissionState.NOT_REQUIRED
            // Checked only when a settings value arrives. Granting the permission by itself emits
            // nothing.
            dataSource.canDrawOverlays() -> PermissionState.GRANTED
            else -> PermissionState.PENDING_PERMISSION
        }
    }

    /**
     * ACTIVATED while the customer app opened from the home screen is in front; HomeActivity
     * starts [overlayService] on pause in that state and calls [reset] when it is back.
     */
    val state = MutableStateFlow(InactivityState.DEACTIVATED)

    /**
     * Created once per repository with the data source's context. Every start and stop shares this
     * one intent.
     */
    val overlayService = OverlayService(dataSource.context)

    /**
     * Returns to DEACTIVATED so that the next pause does not start the service.
     */
    fun reset() {
        state.value = InactivityState.DEACTIVATED
    }
}

/** The inactivity service as HomeActivity starts and stops it: a context and the intent naming it. */
class OverlayService(val context: Context) {
    /**
     * Built once, so starting and stopping name the same service.
     */
    val serviceIntent = Intent(context, InactivityService::class.java)
}
