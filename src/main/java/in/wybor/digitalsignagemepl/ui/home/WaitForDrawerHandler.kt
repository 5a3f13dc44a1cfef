/*
 * Sets the settings repository's drawer visible flag to true on each call, never false.
 */
package `in`.wybor.digitalsignagemepl.ui.home

import kotlinx.coroutines.flow.update

class WaitForDrawerHandler(private val activity: HomeActivity): () -> Unit {
    override fun invoke() {
        activity.viewModel.settingsRepository.drawerState.visible.update { true }
    }
}
