/*
 * On the repository dispatcher, sets the shared state to ACTIVATED when the stored flag is true;
 * otherwise the state is left unchanged.
 */
package app.activation

import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

class ActivationStatusCollector(
    private val repository: ActivationRepository
) {
    suspend fun run() = withContext(repository.dispatcher) {
        if (repository.dataSource.getActivationStatus()) {
            repository.stateFlow.update {
                ActivationResult(ActivationStatus.ACTIVATED)
            }
        }
    }

}
