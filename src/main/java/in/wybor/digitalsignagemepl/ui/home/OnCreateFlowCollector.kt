package `in`.wybor.digitalsignagemepl.ui.home

import ac.j_2
import androidx.lifecycle.a0_2
import com.google.android.material.snackbar.Snackbar
import i5.o_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import qe.a_2
import app.home.SnackbarMessageUiState
import app.home.UsbProcessingUiState
import app.sidebar.HomeSidebarBinder
import app.slides2.ActivationRepository

/**
 * Body of the coroutine started in [HomeActivity] on create: derives values from the
 * view model state, binds the slides and sidebar views and starts the state observers.
 */
internal class OnCreateFlowCollector(private val activity: HomeActivity) {

    /**
     * Everything here is set up once per call, and every observer and binder shares the same
     * scope, so they all stop together when the scope is cancelled.
     */
    operator fun invoke(scope: CoroutineScope) {
        activity.viewModel.let { viewModel ->
            val maxFreeSpaceMB = o_2.a(scope) {
                // The provider is told there is interest before the first read, so the limit it
                // returns comes from a provider that knows it is wanted.
                viewModel.getPeriodicMaxFreeSpaceMBProvider().also { it.notifyInterestedPolicyProvider() }.getMaxFreeSpaceMB()
            }
            val isProcessingUsb = o_2.a(scope) {
                (j_2.c(it, viewModel.mediaState) as UsbProcessingUiState).processingUsb
            }
            val usbPermission = o_2.a(scope) {
                (j_2.c(it, viewModel.mediaState) as UsbProcessingUiState).usbPermission
            }
            val otherDeviceConnected = o_2.a(scope) {
                (j_2.c(it, viewModel.connectionState) as ConnectionUiState).isDeviceConnected()
            }
            a0_2.b(scope) {
                viewModel.appActivatedInternal1()
                viewModel.adjustPlayState()
            }
            a0_2.b(scope) { resolver ->
                val snackbarUiState =
                    j_2.c(resolver, viewModel.snackbarMessageUiState) as SnackbarMessageUiState
                val userMsg = snackbarUiState.userMessage
                a_2.a.f("viewModel.snackbarMessageUiState.userMessage:$userMsg")
                // A null message means the view model has nothing to show, so any snackbar still
                // up is looked at instead of a new one being made.
                if (null == userMsg) {
                    // Only a message that stays until dismissed is taken down here
                    activity.optionalState.value?.let { snackbar ->
                        if (snackbar.duration == Snackbar.LENGTH_INDEFINITE) {
                            snackbar.dismiss()
                        }
                    }
                } else {
                    // An ongoing message stays until it is dismissed; any other message uses the
                    // long timed duration.
                    val snackbar = Snackbar.make(
                        activity.binding.coordinatorLayout, userMsg,
                        if (snackbarUiState.ongoingMessage) Snackbar.LENGTH_INDEFINITE else Snackbar.LENGTH_LONG
                    )
                    snackbar.show()
                    // The newest snackbar is stored so that a later null message can find and
                    // dismiss it.
                    activity.optionalState.update { snackbar }
                    // Timed messages are cleared at once, so the same message is not shown again;
                    // ongoing ones stay in state until the view model clears them, which brings
                    // the dismiss branch above into play.
                    if (!snackbarUiState.ongoingMessage) {
                        viewModel.mutableSnackbarMessageUiState.update { SnackbarMessageUiState() }
                    }
                }
            }
            a0_2.b(scope) {
                val lastActivatedContentUiState =
                    j_2.c(it, viewModel.contentState) as MultiSlidesContentUiState
                // Slides count as activated only when a slide source has been resolved; the status
                // code is copied across whether or not that happened.
                viewModel.screenSwitcher.isActivatedMultiSlidesContent =
                    null != lastActivatedContentUiState.slideSourceResolved
                viewModel.screenSwitcher.multiSlidesContentStatusCode =
                    lastActivatedContentUiState.statusCode
                // The switcher reads the flags just set, so update comes after both assignments.
                viewModel.screenSwitcher.update()
            }
            a0_2.b(scope) {
                viewModel.screenSwitcher.isUsbPermission = j_2.c(it, usbPermission) as Boolean
                viewModel.screenSwitcher.update()
            }
            a0_2.b(scope) {
                // Only a disconnect leads to action here; a connected state does nothing.
                if (!(j_2.c(it, otherDeviceConnected) as Boolean)) {
                    // The UI is excluded before the disconnect handler runs.
                    viewModel.screenSwitcher.excludeUi()
                    viewModel.onDeviceDisconnected()
                }
            }
            ActivationRepository(
                activity,
                activity.binding.layoutMultiSlides,
                scope,
                viewModel.bannerState, viewModel.contentState, viewModel.playlistState, viewModel.screenState, maxFreeSpaceMB, isProcessingUsb,
                viewModel.isUsbConnected, viewModel.releaseHelperMessage, viewModel.layoutState
            )
            // The sidebar binding must exist in this layout; a missing sidebar throws here.
            val homeSidebar = activity.binding.sidebar!!
            HomeSidebarBinder(
                activity,
                homeSidebar,
                scope,
                viewModel.usbState,
                { viewModel.onUsbSupportRelatedActionClick() },
                { viewModel.initReleaseInfoDismissListener() },
                viewModel.contentState,
                { viewModel.screenSwitcher.resetSlidesContentStatusCode() },
                { viewModel.screenSwitcher.isResolvedOrActivatedSlideshow = false },
                { viewModel.partialScreenSwitcher.willCallSwitchingAppActivity = true },
                { viewModel.screenSwitcher.isResolvedOrActivatedSlideshow },
                {
                    // The orientation is stored first so the forced update works from the new
                    // value.
                    viewModel.screenSwitcher.isPortrait = it
                    viewModel.screenSwitcher.update(true)
                },
                { viewModel.mutableEligibilityState.value.doQuitApplicationInvoker() },
                { stopMessageDisplay ->
                    homeSidebar.messageDisplay.setOnMessageDisplayInvoker(stopMessageDisplay)
                    viewModel.setStopMessageDisplay(stopMessageDisplay)
                },
                { viewModel.onAppDismissedOrDeviceDisconnected() },
                { viewModel.screenSwitcher.excludeUi() },
                { viewModel.screenSwitcher.update() },
                viewModel.orientationState,
                { viewModel.screenSwitcher.isPortrait = it },
                viewModel.screenState,
                {
                    // The flag is set before update so the switcher sees the slideshow as resolved
                    // or activated.
                    viewModel.screenSwitcher.isResolvedOrActivatedSlideshow = true
                    viewModel.screenSwitcher.update()
                },
                { viewModel.screenSwitcher.multiSlidesContentStatusCode = null },
                { viewModel.reactivateIfAppActivatedInternal2(true) },
                { viewModel.onSlidesContentActivatedInvoker() },
                { viewModel.releaseHelperConnectionPerformerOrMock.isDeliveryContextAndLastSeqOkExclusive },
                { viewModel.screenSwitcher.isPortrait },
                activity.menuVisible,
                {
                    // The prompt is shown only while the activity is not hidden and a prompt is
                    // available.
                    homeSidebar.orientationPrompt.isVisible =
                        !activity.hidden && activity.orientationPromptAvailable
                },
                { viewModel.stopCrashDisplay() },
                { viewModel.onUpdateDismissRequested() },
                { row: Int, weight: Int -> viewModel.changeRowWeight(row, weight) },
                { viewModel.removeRow() },
                viewModel.connectionState,
                viewModel.refreshState,
                { row: Int?, visible: Boolean? -> viewModel.setCurrentPlaylistRow(row, visible) },
                { viewModel.reload() },
                viewModel.deviceId,
                viewModel.isNetworkAvailable,
                viewModel.sharedEvents,
                viewModel.deviceListener,
                viewModel.orientationListener,
                viewModel.releaseHelperMessage,
                { isEnabled: Boolean -> viewModel.debugModeRepository.set(isEnabled) },
                viewModel.layoutState,
                { shouldShow: Boolean -> viewModel.setClockShow(shouldShow) },
                {},
                { viewModel.homeBtnClickAction() },
                { viewModel.disconnectAppAction() },
                { viewModel.onAppActivated() },
                viewModel.ackState,
                { viewModel.acknowledge() },
                { viewModel.onInactivity() },
                { viewModel.onActivity() }
            )
            a0_2.b(scope) {
                viewModel.onInterestedInventoryChangedInvoker()
            }
            // These two observers are started with c rather than b, unlike the ones above.
            a0_2.c(scope) {
                viewModel.onStatusOfInterestedActiveUserChangedToInactiveInvoker()
            }
            a0_2.c(scope) {
                viewModel.onStatusOfInterestedActiveUserChangedToActiveInvoker()
            }
        }
    }
}
