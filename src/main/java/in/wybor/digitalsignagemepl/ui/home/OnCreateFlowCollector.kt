/*
 * Builds the home screen's reactive wiring inside a coroutine scope. Several derived values narrow
 * or combine view model state and are then passed to the slides controller and to state observers.
 * Each autoRun or coAutoRun block runs again whenever a value it reads through get changes, and it
 * stops with the scope. The snackbar observer shares activity.shownSnackbar across its runs and
 * clears one-shot messages in the view model. The derived values are created before the slides
 * controller and the observers that read them.
 */
package `in`.wybor.digitalsignagemepl.ui.home

import com.ensody.reactivestate.get
import com.ensody.reactivestate.autoRun
import com.google.android.material.snackbar.Snackbar
import com.ensody.reactivestate.derived
import com.ensody.reactivestate.coAutoRun
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import timber.log.Timber
import app.home.SnackbarMessageUiState
import app.home.UsbProcessingUiState
import app.sidebar.HomeSidebarBinder
import app.slides2.HomeSlidesController

/**
 * Body of the coroutine started in [HomeActivity] on create: derives values from the
 * view model state, binds the slides and sidebar views and starts the state observers.
 */
internal class OnCreateFlowCollector(private val activity: HomeActivity) {

    /**
     * The scope passed in sets the lifetime: every derived value, observer and binder created here
     * is tied to it and ends when it is cancelled.
     */
    operator fun invoke(scope: CoroutineScope) {
        activity.viewModel.let { viewModel ->
            val pauseSlides = scope.derived {
                // The slides pause while the menu is open or debug mode pauses them.
                PauseSlidesDerived(activity)(this)
            }
            // Only the processingUsb flag is kept, so the slides controller sees a new value only
            // when that flag changes, not when other USB fields change.
            val isProcessingUsb = scope.derived {
                (get(viewModel.usbProcessingState) as UsbProcessingUiState).processingUsb
            }
            val usbPermission = scope.derived {
                (get(viewModel.usbProcessingState) as UsbProcessingUiState).usbPermission
            }
            // A null result becomes an empty string, so PackageClickAutoRun always reads a
            // non-null String.
            val customerAppPackage = scope.derived {
                InactivitySettingsDerived(activity)(this) as String? ?: ""
            }
            scope.autoRun {
                DrawerToggleHandler(activity)(this)
            }
            scope.autoRun {
                // Reading the state through get subscribes this block, so each new
                // SnackbarMessageUiState runs it again.
                val snackbarUiState =
                    get(viewModel.snackbarMessageUiState) as SnackbarMessageUiState
                val userMsg = snackbarUiState.userMessage
                Timber.i("viewModel.snackbarMessageUiState.userMessage:$userMsg")
                if (null == userMsg) {
                    // Only a message that stays until dismissed is taken down here
                    activity.shownSnackbar.value?.let { snackbar ->
                        if (snackbar.duration == Snackbar.LENGTH_INDEFINITE) {
                            snackbar.dismiss()
                        }
                    }
                } else {
                    // With ongoingMessage true the snackbar is LENGTH_INDEFINITE and stays until a
                    // later state with a null message dismisses it. With false it is LENGTH_LONG
                    // and closes by itself.
                    val snackbar = Snackbar.make(
                        activity.binding.coordinatorLayout, userMsg,
                        if (snackbarUiState.ongoingMessage) Snackbar.LENGTH_INDEFINITE else Snackbar.LENGTH_LONG
                    )
                    snackbar.show()
                    // The stored reference is what the null-message branch checks on a later run.
                    activity.shownSnackbar.update { snackbar }
                    if (!snackbarUiState.ongoingMessage) {
                        // Resetting a one-shot message runs this block again with a null message.
                        // That branch leaves this LENGTH_LONG snackbar alone, because it dismisses
                        // only indefinite ones. Without the reset, the same text would be shown
                        // again when the block next reruns.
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
            scope.autoRun {
                PackageClickAutoRun(customerAppPackage, activity)(this)
            }
            // The controller takes pauseSlides and isProcessingUsb from above, so those derived
            // values must exist before this call.
            HomeSlidesController(
                activity,
                activity.binding.layoutMultiSlides,
                scope,
                viewModel.multiRowsState, viewModel.tickerSettingsState, viewModel.settingsRepository.tickerRepository.textState, viewModel.slideSettingsState, pauseSlides, isProcessingUsb,
                viewModel.loadingDataLocalRemoteServer, viewModel.debugModeState, viewModel.clockSettingsState
            )
            // The sidebar is the drawer's layout; its controls call the view model through the handlers here.
            val homeSidebar = activity.binding.layoutSidebar
            // Arguments are positional and grouped as a state flow followed by its handlers:
            // orientation, ticker, slides, rows, playlist, update and remote pairing, debug,
            // clock, then inactivity. Inline lambdas call the view model directly. The last lambda
            // builds a new InactivityPackageHandler on every call.
            HomeSidebarBinder(
                activity,
                homeSidebar,
                scope,
                viewModel.orientationState,
                PrevOrientationListener(activity),
                NextOrientationListener(activity),
                viewModel.tickerSettingsState,
                TickerShowListener(activity),
                TickerFontSizeHandler(activity),
                TickerSpeedHandler(activity),
                { viewModel.setTickerFontColor(it) },
                TickerBgColorHandler(activity),
                TickerRssShowHandler(activity),
                TickerRssTextSizeHandler(activity),
                { viewModel.changeTickerRssTypeDelta(it) },
                TickerDisplayTypeHandler(activity),
                TickerRssRefreshHandler(activity),
                viewModel.settingsRepository.tickerRepository.rssPreviewState,
                { viewModel.refreshRss() },
                viewModel.slideSettingsState,
                HoursDurationHandler(activity),
                MinutesDurationListener(activity),
                SecondsDurationListener(activity),
                SlideScaleListener(activity),
                SlideTransitionListener(activity),
                SlideBgColorListener(activity),
                activity.menuVisible,
                AddRowListener(activity),
                PromoteTrackListener(activity),
                EnableTrackListener(activity),
                { row: Int, weight: Int -> viewModel.changeRowWeight(row, weight) },
                { viewModel.removeRow() },
                viewModel.rowsState,
                viewModel.currentPlaylistUiState,
                { row: Int?, visible: Boolean? -> viewModel.setCurrentPlaylistRow(row, visible) },
                { viewModel.checkUpdate() },
                viewModel.deviceId,
                viewModel.initializingLocalRemoteServer,
                viewModel.connectedRemote,
                viewModel.notifyPairingStart,
                viewModel.notifyPairingEnd,
                viewModel.debugModeState,
                { isEnabled: Boolean -> viewModel.debugModeRepository.setDebugMode(isEnabled) },
                viewModel.clockSettingsState,
                { shouldShow: Boolean -> viewModel.setClockShow(shouldShow) },
                ClockFontSizeHandler(activity),
                ClockFontColorHandler(activity),
                ClockPositionHandler(activity),
                ClockTypeHandler(activity),
                viewModel.inactivityState,
                InactivityActivateHandler(activity),
                InactivityTimeoutHandler(activity),
                { InactivityPackageHandler(activity)(it) }
            )
            // ToastMessageHandler reads its state inside this block, so it reacts to each change
            // of that state.
            scope.autoRun {
                ToastMessageHandler(activity)(this)
            }
            // These two observers suspend (they show their dialogs on the main thread).
            scope.coAutoRun {
                // Unlike autoRun, coAutoRun lets the block suspend, for example while waiting on
                // the main thread to show the dialog.
                AppUpdateDialogAutoRun(activity)(this)
            }
            scope.coAutoRun {
                InactivityDialogAutoRun(activity)(this)
            }
        }
    }
}
