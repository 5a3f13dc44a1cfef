package playlist.data

import app.rows.RowEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

/**
 * The suspending members of [PlaylistRepository], a Java class that cannot declare them. Each one
 * runs its playlist coroutine on the repository's IO dispatcher; the writes run their task in one
 * transaction, except disableTrack, a single update.
 */
abstract class PlaylistOperations {
    private val repository: PlaylistRepository
        get() = this as PlaylistRepository

    suspend fun addRow() = onIo<Unit>(AddRowCoroutine(repository, null))

    suspend fun removeRow() = onIo<Unit>(RemoveRowCoroutine(repository, null))

    suspend fun changeRowWeight(rowNumber: Int, delta: Int) =
        onIo<Unit>(ChangeRowWeightCoroutine(repository, rowNumber, delta, null))

    suspend fun enableTrack(trackId: Int) = onIo<Unit>(EnableTrackCoroutine(repository, trackId, null))

    suspend fun disableTrack(trackId: Int) = onIo<Unit>(DisableTrackCoroutine(repository, trackId, null))

    suspend fun promoteTrack(trackId: Int) = onIo<Unit>(PromoteTrackCoroutine(repository, trackId, null))

    suspend fun getRow(number: Int) = onIo<RowEntity?>(GetRowCoroutine(repository, number, null))

    suspend fun appendSlideAndTrack(fileName: String) =
        onIo<Unit>(AppendSlideCoroutine(repository, fileName, null))

    suspend fun createNewSlidesAndTracks(fileNames: List<String>) =
        onIo<Unit>(CreateSlidesCoroutine(repository, fileNames, null))

    suspend fun clearAll() = onIo<Unit>(ClearAllCoroutine(repository, null))

    /** The coroutine classes are the compiled bodies of `withContext(ioDispatcher) { ... }`. */
    @Suppress("UNCHECKED_CAST")
    private suspend fun <T> onIo(body: Function2<*, *, *>): T =
        withContext(repository.ioDispatcher, body as suspend CoroutineScope.() -> T)
}
