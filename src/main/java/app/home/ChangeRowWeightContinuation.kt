/*
 * Passes row and weight, with null as the last argument, to a ChangeRowWeightCoroutine on the
 * playlist repository and waits while it runs on ioDispatcher.
 */
package app.home

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import playlist.data.ChangeRowWeightCoroutine

internal class handleChangeRowWeight(
    private val viewModel: HomeViewModel,
    private val row: Int,
    private val weight: Int,
) {
    suspend operator fun invoke(): Unit {
        viewModel.playlistRepository.run {
            withContext(ioDispatcher, ChangeRowWeightCoroutine(this@run, row, weight, null) as suspend CoroutineScope.() -> Unit)
        }
    }
}
