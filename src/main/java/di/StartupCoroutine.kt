package di

import app.di.AppModule
import app.rows.RowEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

/**
 * Seeds playlist row 1 when the rows table is empty: every playlist job expects it, and nothing
 * else inserts it. It is the video row, the one row whose video slides play.
 */
class StartupCoroutine : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val repository = AppModule.playlistRepository.value
        withContext(repository.ioDispatcher) {
            // Any existing row skips the insert, even when row 1 is absent; the count and insert
            // run on the repository's IO dispatcher.
            if (repository.rowDao.count() == 0) repository.rowDao.insertRow(RowEntity(1, 1, true))
        }
    }
}
