package `in`.wybor.digitalsignagemepl.ui.home

import com.ensody.reactivestate.get
import com.ensody.reactivestate.autoRun
import com.google.android.material.snackbar.Snackbar
import com.ensody.reactivestate.derived
import com.ensody.reactivestate.coAutoRun
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import logging.Log2 as a_2
import app.home.SnackbarMessageUiState
import app.home.UsbProcessingUiState
import app.home.usbPermission
/* HomeSidebarBinder (branch sidebar) is not in the build yet:
import app.sidebar.HomeSidebarBinder
*/
import app.slides2.HomeSlidesController as ActivationRepository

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
            val maxFreeSpaceMB = scope.derived {
                // The slides pause while the menu is open or debug mode pauses them.
                PauseSlidesDerived(activity)(this)
            }
            val isProcessingUsb = scope.derived {
                (get(viewModel.mediaState) as UsbProcessingUiState).processingUsb
            }
            val usbPermission = scope.derived {
                (get(viewModel.mediaState) as UsbProcessingUiState).usbPermission
            }
            val otherDeviceConnected = scope.derived {
                InactivitySettingsDerived(activity)(this) as String? ?: ""
            }
            scope.autoRun {
                DrawerToggleHandler(activity)(this)
            }
            scope.autoRun {
                val snackbarUiState =
                    get(viewModel.snackbarMessageUiState) as SnackbarMessageUiState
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
            scope.autoRun {
                OrientationAutoRun(activity)(this)
            }
            scope.autoRun {
                UsbPermissionAutoRun(usbPermission, activity)(this)
            }
/* Joined with the sidebar (PackageClickListener needs its CustomerAppAdapter):
            scope.autoRun {
                PackageClickAutoRun(otherDeviceConnected, activity)(this)
            }
*/
            ActivationRepository(
                activity,
                activity.binding.layoutMultiSlides,
                scope,
                viewModel.bannerState, viewModel.contentState, viewModel.playlistState, viewModel.screenState, maxFreeSpaceMB, isProcessingUsb,
                viewModel.isUsbConnected, viewModel.releaseHelperMessage, viewModel.layoutState
            )
/* Joined when HomeSidebarBinder (branch sidebar) is in the build:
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
*/
            scope.autoRun {
                ToastMessageHandler(activity)(this)
            }
            // These two observers suspend (they show their dialogs on the main thread).
/* Joined with the sidebar (the update dialog's cancel listener is shared with its colour dialog):
            scope.coAutoRun {
                AppUpdateDialogAutoRun(activity)(this)
            }
*/
            scope.coAutoRun {
                InactivityDialogAutoRun(activity)(this)
            }
        }
    }
}
