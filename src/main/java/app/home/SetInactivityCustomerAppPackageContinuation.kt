/*
 * Runs SetInactivityCustomerAppPackage with the inactivity repository on ioDispatcher, passing
 * packageName through as given, null included, and waits for it.
 */
package app.home

import app.inactivity.SetInactivityCustomerAppPackage
import kotlinx.coroutines.withContext

internal class SetInactivityCustomerAppPackageContinuation(
    private val viewModel: HomeViewModel,
    private val packageName: String?,
) {
    suspend operator fun invoke(): Unit {
        viewModel.settingsRepository.inactivityRepository.run {
            withContext(ioDispatcher, SetInactivityCustomerAppPackage(this@run, packageName))
        }
    }
}
