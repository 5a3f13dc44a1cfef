/*
 * Writes bgColor under BG_COLOR_KEY in the ticker's DataStore; invoking it as a suspending block
 * ignores the scope and calls run.
 */
package app.ticker

import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.CoroutineScope

class SetBgColorCoroutine(
    private val repository: TickerRepository,
    private val bgColor: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        repository.dataSource.dataStore.edit { it[TickerDataSource.BG_COLOR_KEY] = bgColor }
    }
}
