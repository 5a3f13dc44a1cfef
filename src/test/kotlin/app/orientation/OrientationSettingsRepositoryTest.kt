/*
 * Tests OrientationSettingsRepository's stepping through orientations with the NextOrientation and
 * PrevOrientation actions over a real preferences DataStore in a temporary folder. Each step is
 * read back as the first emission of the settings stream; a corrupt store file must read as
 * LANDSCAPE through both the stream and the data source.
 */
package app.orientation

import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class OrientationSettingsRepositoryTest {
    @get:Rule
    val tmp = TemporaryFolder()

    private fun repository() = OrientationSettingsRepository(
        OrientationSettingsDataSource(PreferenceDataStoreFactory.create { File(tmp.root, "x.preferences_pb") }),
        Dispatchers.IO,
    )

    @Test
    fun nextStepsThroughAllFourOrientationsAndPreviousStepsBack() = runBlocking {
        val repository = repository()
        // Local helper reading the stored orientation; getOrThrow makes a failed read fail the
        // test.
        suspend fun stored() = repository.getSettingsStream().first().getOrThrow()
        assertEquals(Orientation.LANDSCAPE, stored())
        // Four steps from LANDSCAPE come back to LANDSCAPE, so the cycle has exactly four entries.
        val seen = (1..4).map { NextOrientation(repository)(); stored() }
        assertEquals(
            listOf(Orientation.REVERSE_PORTRAIT, Orientation.REVERSE_LANDSCAPE, Orientation.PORTRAIT, Orientation.LANDSCAPE),
            seen,
        )
        // From LANDSCAPE, previous gives PORTRAIT, the reverse of the order seen above.
        PrevOrientation(repository)()
        assertEquals(Orientation.PORTRAIT, stored())
        PrevOrientation(repository)()
        assertEquals(Orientation.REVERSE_LANDSCAPE, stored())
    }

    @Test
    fun unreadableStoreReadsAsTheDefaultOrientation() = runBlocking {
        File(tmp.root, "x.preferences_pb").writeText("not a protobuf")
        val repository = repository()
        assertEquals(Orientation.LANDSCAPE, repository.getSettingsStream().first().getOrThrow())
        // The data source on its own also falls back to the default, not only the repository's
        // stream.
        assertEquals(Orientation.LANDSCAPE, repository.source.getOrientation())
    }
}
