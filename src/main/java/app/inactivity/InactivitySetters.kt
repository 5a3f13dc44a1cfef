package app.inactivity

import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.CoroutineScope

/*
 * One change of the inactivity settings each, handed to withContext as its block by the sidebar.
 */

class SetInactivityActivate(
    private val repository: InactivityRepository,
    private val activate: Boolean,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Edits one key and leaves the other stored settings as they are.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        repository.dataSource.dataStore.edit { it[InactivityDataSource.ACTIVATE_KEY] = activate }
    }
}

class SetInactivityTimeoutSeconds(
    private val repository: InactivityRepository,
    private val seconds: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // At least one second, so stepping down from 1 stays at 1.
        val timeout = seconds.coerceAtLeast(1)
        // Example: 0 or -3 is stored as 1, and 45 is stored as 45.
        repository.dataSource.dataStore.edit { it[InactivityDataSource.TIMEOUT_SECONDS_KEY] = timeout }
    }
}

/**
 * Stores or clears the package of the customer app.
 */
class SetInactivityCustomerAppPackage(
    private val repository: InactivityRepository,
    private val packageName: String?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // null clears the choice (the sidebar sends it when the chosen app is gone).
        repository.dataSource.dataStore.edit {
            // Removing the key makes settingsOf read null, which means none chosen.
            if (packageName == null) it.remove(InactivityDataSource.CUSTOMER_APP_PACKAGE_KEY)
            else it[InactivityDataSource.CUSTOMER_APP_PACKAGE_KEY] = packageName
        }
    }
}
