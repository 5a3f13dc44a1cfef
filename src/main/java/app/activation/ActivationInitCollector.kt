/*
 * Collects the repository's state flow with its state collector on the repository dispatcher,
 * never returning normally.
 */
package app.activation

import kotlinx.coroutines.withContext

class ActivationInitCollector(
    private val repository: ActivationRepository
) {
    suspend fun run(): Nothing = withContext(repository.dispatcher) {
        repository.stateFlow.collect(repository.stateCollector)
    }
}
