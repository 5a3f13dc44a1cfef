/*
 * Tests InactivityRepository over a real preferences DataStore in a temporary folder and over
 * Robolectric's overlay-permission shadow. The settings setters are run as suspend blocks, either
 * through withContext or invoked directly with the test's scope as receiver, and each result is
 * read back as the first emission of the settings stream. permissionState is read with first()
 * after each change to the active flag or the overlay permission. The repository's own scope is
 * cancelled in tearDown.
 */
package app.inactivity

import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowSettings

@RunWith(RobolectricTestRunner::class)
class InactivityRepositoryTest {
    @get:Rule
    val tmp = TemporaryFolder()
    /**
     * Handed to the repository as its scope; cancelled after each test so its coroutines stop.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    @After
    fun tearDown() = scope.cancel()

    private fun repository() = InactivityRepository(
        InactivityDataSource(
            PreferenceDataStoreFactory.create { File(tmp.root, "x.preferences_pb") },
            RuntimeEnvironment.getApplication(),
        ),
        Dispatchers.IO,
        scope,
    )

    /**
     * Unwraps the Result, so a failed read throws inside the test.
     */
    private suspend fun InactivityRepository.settings() = getSettingsStream().first().getOrThrow()

    @Test
    fun settersWriteAndTheStreamReadsBackWithTheTimeoutAtLeastOneSecondAndNullClearsTheApp() = runBlocking {
        val repository = repository()
        assertEquals(InactivitySettings(), repository.settings())
        with(repository) {
            // As the sidebar runs them: each setter is the block of withContext.
            withContext(ioDispatcher, SetInactivityActivate(this, true))
            // A timeout of 0 is stored as 1, the minimum the assertion below expects.
            withContext(ioDispatcher, SetInactivityTimeoutSeconds(this, 0))
            withContext(ioDispatcher, SetInactivityCustomerAppPackage(this, "com.example.customer"))
        }
        assertEquals(InactivitySettings(true, 1, "com.example.customer"), repository.settings())
        // The sidebar clears the choice with null once the chosen app is gone.
        SetInactivityCustomerAppPackage(repository, null)(this)
        assertEquals(null, repository.settings().customerAppPackage)
    }

    @Test
    fun permissionIsPendingWhileOnWithoutTheOverlayPermission() = runBlocking {
        val repository = repository()
        // While inactivity is off the permission is not needed, whatever the overlay setting.
        assertEquals(PermissionState.NOT_REQUIRED, repository.permissionState.first())
        SetInactivityActivate(repository, true)(this)
        // Each first() reflects the overlay permission at that moment, so flipping the shadow
        // changes the next result.
        ShadowSettings.setCanDrawOverlays(false)
        assertEquals(PermissionState.PENDING_PERMISSION, repository.permissionState.first())
        ShadowSettings.setCanDrawOverlays(true)
        assertEquals(PermissionState.GRANTED, repository.permissionState.first())
    }

    @Test
    fun unreadableStoreReadsAsDefaults() = runBlocking {
        // Garbage in the file before the repository opens it must still yield the default
        // settings.
        File(tmp.root, "x.preferences_pb").writeText("not a protobuf")
        assertEquals(InactivitySettings(), repository().settings())
    }
}
