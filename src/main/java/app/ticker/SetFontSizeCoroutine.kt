/*
 * Writes fontSize under FONT_SIZE_KEY in the ticker's DataStore after clamping it to 1..200.
 */
package app.ticker

import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.CoroutineScope

class SetFontSizeCoroutine(
    private val repository: TickerRepository,
    private val fontSize: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        // For example, 0 is stored as 1, 250 as 200, and 48 is kept.
        val ft = if (fontSize < 1) {
            1
        } else if (fontSize > 200) {
            200
        } else fontSize

        repository.dataSource.dataStore.edit { it[TickerDataSource.FONT_SIZE_KEY] = ft }
    }
}
