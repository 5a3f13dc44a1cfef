/*
 * Tests ClockSettingsRepository against a real preferences DataStore file in a per-test temporary
 * folder. Each test builds a fresh repository, runs the setter and delta-change objects as callers
 * run them, then reads back the first emission of the settings stream. Together they cover a round
 * trip of every field, wrap-around of position and type, clamping of font size, and the fall back
 * to defaults when the file holds bytes that are not a protobuf.
 */
package app.clock

import android.graphics.Color
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ClockSettingsRepositoryTest {
    /**
     * A new directory per test, so the store file starts absent and nothing carries over between
     * tests.
     */
    @get:Rule
    val tmp = TemporaryFolder()

    private fun repository() = ClockSettingsRepository(
        ClockSettingsDataSource(PreferenceDataStoreFactory.create { File(tmp.root, "x.preferences_pb") }),
        Dispatchers.IO,
    )

    /**
     * Unwraps the Result, so a failed read fails the test with its own exception instead of being
     * compared as a value.
     */
    private suspend fun ClockSettingsRepository.settings() = getSettingsStream().first().getOrThrow()

    @Test
    fun settersWriteAndTheStreamReadsBack() = runBlocking {
        val repository = repository()
        assertEquals(ClockSettings(), repository.settings())
        // In the forms the sidebar and the remote control run them.
        ShowSetter(repository, true).invoke()
        // Size 0 reads back as 1 in the assertion below, so values under the minimum are raised,
        // not stored.
        FontSizeSetter(repository, 0).invoke()
        FontColorSetter(repository, Color.RED).invoke()
        PositionDeltaChange(repository, -1).invoke()
        // TypeDeltaChange is handed to withContext as its block, so it runs with a CoroutineScope
        // receiver on the repository's own dispatcher.
        withContext(repository.ioDispatcher, TypeDeltaChange(repository, 1))
        assertEquals(
            ClockSettings(true, 1, Color.RED, ClockSettings.Position.TOP_LEFT, ClockSettings.Type.HRS12),
            repository.settings(),
        )
    }

    @Test
    fun positionAndTypeWrapAroundAndFontSizeClamps() = runBlocking {
        val repository = repository()
        // Stepping back past the first position wraps round to the end instead of stopping there.
        PositionDeltaChange(repository, -2).invoke()
        assertEquals(ClockSettings.Position.BOTTOM_RIGHT, repository.settings().position)
        PositionDeltaChange(repository, 5).invoke()
        assertEquals(ClockSettings.Position.TOP_LEFT, repository.settings().position)
        TypeDeltaChange(repository, 3).run()
        assertEquals(ClockSettings.Type.HRS12, repository.settings().type)
        // Sizes above the maximum are stored as 200.
        FontSizeSetter(repository, 999).invoke()
        assertEquals(200, repository.settings().fontSize)
    }

    @Test
    fun unreadableStoreReadsAsDefaults() = runBlocking {
        // Written before the repository is built, so the store opens on the corrupt bytes.
        File(tmp.root, "x.preferences_pb").writeText("not a protobuf")
        assertEquals(ClockSettings(), repository().settings())
    }
}
