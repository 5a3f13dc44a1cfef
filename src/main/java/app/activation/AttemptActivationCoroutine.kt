/*
 * Runs an activation attempt for the given code by awaiting an AttemptActivationJob on the view
 * model repository's ioDispatcher.
 */
package app.activation

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

class AttemptActivationCoroutine(
    private val viewModel: ActivationViewModel,
    private val code: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        with(viewModel.repository) {
            // this@with hands the repository itself, not the view model, to the job.
            withContext(ioDispatcher) { AttemptActivationJob(this@with, code).attemptActivation() }
        }
    }
}
