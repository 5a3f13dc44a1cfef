/*
 * Tests the playlist repository against a Room database file, with rows seeded by hand and slides
 * and tracks made through the repository. Tracks are read back as "position:file:enabled" strings
 * in position order. The cases cover adding and removing rows, the weight floor, which row is the
 * video row, moving and disabling tracks, clearing the tables and Room flow emissions after each
 * change. Reopening is checked at the stored schema version and from an older one. database is a
 * var so the last test can close and reopen it, while the repository keeps the first instance.
 */
package playlist.data

import androidx.room.Room
import app.rows.RowEntity
import app.tracks.TrackEntity
import `in`.wybor.digitalsignagemepl.data.AppDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.produceIn
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PlaylistRepositoryTest {
    /**
     * The database is named, so closing and reopening reaches the same file; the destructive
     * fallback drops and recreates the tables when no migration covers the stored version.
     */
    private fun open() = Room.databaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java, "playlist-test")
        .fallbackToDestructiveMigration().build()

    private var database = open()
    private val repository =
        PlaylistRepository(database, database.slideDao(), database.rowDao(), database.trackDao(), Dispatchers.IO)

    @After
    fun close() = database.close()

    /** Rows numbered 1..n, the one given the video row, as the start would have seeded them. */
    private fun seedRows(count: Int, videoRow: Int = 1) = runBlocking(Dispatchers.IO) {
        // Every row gets weight 1; only the row numbered videoRow is flagged as the video row.
        for (number in 1..count) repository.rowDao.insertRow(RowEntity(number, 1, number == videoRow))
    }

    /** "position:file:enabled" for each track of the row, in position order. */
    private suspend fun tracks(row: Int) =
        repository.trackDao.observeByRowNumber(row).first().map { "${it.track.position}:${it.slide.fileName}:${it.track.enabled}" }

    /**
     * Throws if the row has no track at that position.
     */
    private suspend fun track(row: Int, position: Int): TrackEntity =
        repository.trackDao.observeByRowNumber(row).first().first { it.track.position == position }.track

    @Test
    fun addRowGivesEverySlideATrackWithVideosOff() = runBlocking {
        seedRows(1)
        // b.MP4 counts as a video despite the upper case: the new row 2 gets it disabled, while
        // row 1, the video row, keeps it enabled.
        repository.createNewSlidesAndTracks(listOf("a.jpg", "b.MP4"))
        repository.addRow()
        assertEquals(RowEntity(2, 1, false), repository.getRow(2))
        assertEquals(listOf("0:a.jpg:true", "1:b.MP4:false"), tracks(2))
        assertEquals(listOf("0:a.jpg:true", "1:b.MP4:true"), tracks(1))
    }

    @Test
    fun removeRowDropsTheLastRowAndItsTracksButNeverRowOne() = runBlocking {
        seedRows(3)
        repository.createNewSlidesAndTracks(listOf("a.jpg"))
        // The first removal drops row 3 and its track, leaving 2 tracks; by the third call only
        // row 1 is left, and it and its track stay.
        repository.removeRow()
        assertNull(repository.getRow(3))
        assertEquals(2, withContext(Dispatchers.IO) { repository.trackDao.count() })
        repository.removeRow()
        repository.removeRow()
        assertEquals(RowEntity(1, 1, true), repository.getRow(1))
        assertEquals(listOf("0:a.jpg:true"), tracks(1))
    }

    @Test
    fun changeRowWeightAddsTheDeltaButStaysAtLeastOne() = runBlocking {
        seedRows(1)
        // 1 + 2 = 3; then 3 − 5 would be −2, so the weight is held at 1.
        repository.changeRowWeight(1, 2)
        assertEquals(3, repository.getRow(1)!!.weight)
        repository.changeRowWeight(1, -5)
        assertEquals(1, repository.getRow(1)!!.weight)
    }

    @Test
    fun enablingAVideoTrackMovesTheVideoRow() = runBlocking {
        seedRows(2)
        repository.createNewSlidesAndTracks(listOf("a.jpg", "b.webm"))
        // Enabling the video track in row 2 moves the video row there and disables the video's
        // track in row 1.
        repository.enableTrack(track(2, 1).id)
        assertEquals(listOf(false, true), listOf(repository.getRow(1)!!.isVideoRow, repository.getRow(2)!!.isVideoRow))
        assertEquals(listOf("0:a.jpg:true", "1:b.webm:false"), tracks(1))
        assertEquals(listOf("0:a.jpg:true", "1:b.webm:true"), tracks(2))
    }

    @Test
    fun disableAndPromoteTrack() = runBlocking {
        seedRows(1)
        repository.createNewSlidesAndTracks(listOf("a.jpg", "b.jpg", "c.jpg"))
        // Tracks a, b, c sit at 0, 1, 2; disabled c at 2 is promoted one place to 1, swapping with
        // b.
        repository.disableTrack(track(1, 2).id)
        repository.promoteTrack(track(1, 2).id)
        assertEquals(listOf("0:a.jpg:true", "1:c.jpg:false", "2:b.jpg:true"), tracks(1))
        // Promoting the track at position 0 changes nothing.
        repository.promoteTrack(track(1, 0).id)
        assertEquals(listOf("0:a.jpg:true", "1:c.jpg:false", "2:b.jpg:true"), tracks(1))
    }

    @Test
    fun appendSlideAddsATrackToEveryRowVideoOnlyInTheVideoRow() = runBlocking {
        seedRows(2)
        repository.createNewSlidesAndTracks(listOf("a.jpg"))
        // The new video is enabled only in row 1, the video row, and disabled in row 2.
        repository.appendSlideAndTrack("c.mp4")
        assertEquals(listOf("0:a.jpg:true", "1:c.mp4:true"), tracks(1))
        assertEquals(listOf("0:a.jpg:true", "1:c.mp4:false"), tracks(2))
        assertEquals(1, withContext(Dispatchers.IO) { repository.slideDao.getMaxId() })
    }

    @Test
    fun createSlidesNeedsEmptyTablesAndClearAllEmptiesThemKeepingRows() = runBlocking {
        seedRows(1)
        repository.createNewSlidesAndTracks(listOf("a.jpg"))
        // A second creation while slides and tracks exist throws IllegalStateException.
        val refused = runCatching { repository.createNewSlidesAndTracks(listOf("b.jpg")) }.exceptionOrNull()
        assertEquals(IllegalStateException::class.java, refused?.javaClass)
        // clearAll empties slides and tracks but keeps row 1 unchanged, and creation then works
        // again.
        repository.clearAll()
        assertEquals(listOf(0, 0), withContext(Dispatchers.IO) { listOf(repository.slideDao.count(), repository.trackDao.count()) })
        assertEquals(RowEntity(1, 1, true), repository.getRow(1))
        repository.createNewSlidesAndTracks(listOf("b.jpg"))
        assertEquals(listOf("0:b.jpg:true"), tracks(1))
    }

    private suspend fun <T> ReceiveChannel<T>.awaitValue(matches: (T) -> Boolean) =
        withTimeout(10_000) { while (!matches(receive())) Unit }

    @Test
    fun rowSlideAndTrackFlowsEmitAfterEachChange() = runBlocking {
        seedRows(1)
        val scope = this
        // Each flow becomes a buffered channel in this runBlocking scope and is cancelled at the
        // end, so that runBlocking can return.
        val rows = repository.rowDao.observeAll().produceIn(scope)
        val row1 = repository.rowDao.observeRow(1).produceIn(scope)
        val slides = repository.slideDao.slidesFor(1).produceIn(scope)
        val tracks = repository.trackDao.observeByRowNumber(1).produceIn(scope)
        // Takes the first emission of each flow, so the waits below see only the changes that
        // follow.
        rows.receive(); row1.receive(); slides.receive(); tracks.receive()
        repository.addRow()
        rows.awaitValue { it.size == 2 }
        repository.changeRowWeight(1, 1)
        row1.awaitValue { it.weight == 2 }
        repository.createNewSlidesAndTracks(listOf("a.jpg"))
        slides.awaitValue { it.map { slide -> slide.fileName } == listOf("a.jpg") }
        tracks.awaitValue { it.size == 1 }
        repository.disableTrack(track(1, 0).id)
        // Once its track in row 1 is disabled, the slide drops out of slidesFor(1).
        slides.awaitValue { it.isEmpty() }
        tracks.awaitValue { !it.single().track.enabled }
        listOf(rows, row1, slides, tracks).forEach { it.cancel() }
    }

    @Test
    fun schemaOpensAgainAtVersionTwoAndIsRebuiltFromAnOlderVersion() = runBlocking {
        seedRows(1)
        database.close()
        database = open()
        // Reopening the same file keeps the data at version 2.
        assertEquals(2, withContext(Dispatchers.IO) { database.openHelper.readableDatabase.version })
        assertEquals(RowEntity(1, 1, true), withContext(Dispatchers.IO) { database.rowDao().get(1) })
        // With the stored version lowered to 1, the next open sees an older schema, and the
        // destructive fallback recreates the tables empty.
        withContext(Dispatchers.IO) { database.openHelper.writableDatabase.version = 1 }
        database.close()
        database = open()
        assertEquals(0, withContext(Dispatchers.IO) { database.rowDao().count() })
    }
}
