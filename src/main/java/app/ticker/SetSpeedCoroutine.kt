/*
 * Writes speed under SPEED_KEY in the ticker's DataStore after clamping it to 1..10.
 */
package app.ticker

import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.CoroutineScope

class SetSpeedCoroutine(
    private val repository: TickerRepository,
    private val speed: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        // For example, -3 is stored as 1 and 15 as 10.
        val s = if (speed < 1) {
            1
        } else if (speed > 10) {
            10
        } else speed

        repository.dataSource.dataStore.edit { it[TickerDataSource.SPEED_KEY] = s }
    }
}
