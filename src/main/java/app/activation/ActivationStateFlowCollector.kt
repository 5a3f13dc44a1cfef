/*
 * Watches activation results and, once the server-given wait for disabled input has passed, resets
 * the shared state so a new code can be entered.
 */
package app.activation

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class ActivationStateFlowCollector(private val repository: ActivationRepository) :
    FlowCollector<ActivationResult> {
    override suspend fun emit(value: ActivationResult) = handleActivationState(value)

    private suspend fun handleActivationState(result: ActivationResult) {
        when (result.status) {
            //if activation fails, clear state after some time
            ActivationStatus.INPUT_DISABLED -> {
                // Without a wait time the disabled state is left as it is.
                val waitTime = result.waitTime ?: return
                // Collection of the next value is suspended for the whole wait.
                delay(waitTime.toLong())
                repository.stateFlow.update { ActivationResult() }
            }
            else -> {}
        }
    }
}
