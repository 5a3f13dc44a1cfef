/*
 * Forwards request to appUpdateRepository.startUpdate and suspends until that call returns.
 */
package app.home

internal class UpdateRequestContinuation(
    private val viewModel: HomeViewModel,
    private val request: Int,
) {
    suspend operator fun invoke(): Unit =
        viewModel.appUpdateRepository.startUpdate(request)
}
