/*
 * Writes fontColor under FONT_COLOR_KEY in the ticker's DataStore; invoking it as a suspending
 * block ignores the scope and calls run.
 */
package app.ticker

import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.CoroutineScope

class SetFontColorCoroutine(
    private val repository: TickerRepository,
    private val fontColor: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        repository.dataSource.dataStore.edit { it[TickerDataSource.FONT_COLOR_KEY] = fontColor }
    }
}
