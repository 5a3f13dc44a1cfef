/*
 * Checks the slide settings repository against a real Preferences DataStore kept in a temporary
 * file for each test. Values written through the delta and set jobs are read back from the
 * settings stream, and fresh storage gives the defaults. Duration has a floor and the scale wraps
 * around. A store file that cannot be parsed gives default plain reads and a failed stream.
 */
package `in`.wybor.digitalsignagemepl.data.slidesettings

import android.graphics.Color
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import java.io.File
import kotlin.time.Duration.Companion.hours
import kotlin.time.Duration.Companion.minutes
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SlideSettingsRepositoryTest {
    @get:Rule
    val tmp = TemporaryFolder()

    /**
     * Each test gets a fresh TemporaryFolder, so the DataStore file at this path is empty, or
     * holds only what the test wrote before calling this.
     */
    private fun repository() = SlideSettingsRepository(
        SlideSettingsDataSource(PreferenceDataStoreFactory.create { File(tmp.root, "x.preferences_pb") }),
        Dispatchers.IO,
    )

    @Test
    fun settingsWrittenThroughTheJobsReadBack() = runBlocking {
        val repository = repository()
        with(repository) {
            // As the sidebar runs them: each job is the block of withContext.
            withContext(ioDispatcher, HoursDurationDeltaJob(this, 1))
            withContext(ioDispatcher, MinutesDurationDeltaJob(this, 2))
            // Starting from the 10 s default, 10 s + 1 h + 2 min − 5 s gives the 1 h 2 min 5 s
            // asserted below.
            withContext(ioDispatcher, SecondsDurationDeltaJob(this, -5))
            // One step back from the FILL default lands on ZOOM.
            withContext(ioDispatcher, SlideScaleDeltaJob(this, -1))
            withContext(ioDispatcher, SetSlideTransitionJob(this, false))
            withContext(ioDispatcher, SetSlideBGColorJob(this, Color.BLACK))
        }
        assertEquals(
            SlideSettings(1.hours + 2.minutes + 5.seconds, SlideScale.ZOOM, false, Color.BLACK),
            repository.getSettingsStream().first().getOrThrow(),
        )
    }

    @Test
    fun defaultsDurationFloorAndScaleWrapAround() = runBlocking {
        val repository = repository()
        assertEquals(SlideSettings(10.seconds, SlideScale.FILL, true, Color.WHITE), repository.getSettingsStream().first().getOrThrow())
        // 10 s − 100 s would be negative, so the duration is held at its 2 s floor.
        repository.changeSecondsDurationDelta(-100)
        assertEquals(2.seconds, repository.getDuration())
        // Four steps forward from FILL wrap past the last scale value and land on FIT.
        repository.changeSlideScaleDelta(4)
        assertEquals(SlideScale.FIT, repository.getSettingsStream().first().getOrThrow().scale)
    }

    @Test
    fun unreadableStoreGivesDefaultReadsAndAFailedStream() = runBlocking {
        // This is written before the repository exists, so the DataStore's first read meets bytes
        // that are not a preferences protobuf.
        File(tmp.root, "x.preferences_pb").writeText("not a protobuf")
        val repository = repository()
        // On that failure, plain reads fall back to DEFAULT_DURATION, while the stream reports the
        // failure as a failed Result.
        assertEquals(SlideSettingsRepository.DEFAULT_DURATION, repository.getDuration())
        assertTrue(repository.getSettingsStream().first().isFailure)
    }
}
