/*
 * Hands the version code to appUpdateRepository.ignoreVersionCode, on the caller's context since
 * no dispatcher switch happens here.
 */
package app.home

import kotlinx.coroutines.CoroutineScope

class IgnoreVersionCodeCoroutine(
    private val viewModel: HomeViewModel,
    private val versionCode: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.appUpdateRepository.ignoreVersionCode(versionCode)
    }
}
