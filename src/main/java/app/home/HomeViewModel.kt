/*
 * Turns the home screen's inputs into StateFlows: settings streams, playlist rows, USB task
 * events, debug state and the remote-control server. Each flow is shared in viewModelScope through
 * stateIn or shareIn, and starts from a loading, empty or false value until its upstream emits. UI
 * actions return at once and launch a coroutine in the same scope, mostly through helper coroutine
 * or continuation objects that receive this view model and write back through its repositories or
 * mutable flows. Five background jobs start in init. Clearing the view model cancels them, every
 * launched action and all sharing.
 */
package app.home

import android.hardware.usb.UsbDevice
import androidx.compose.runtime.snapshotFlow
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.debug.DebugModeViewModel
import app.debug.DebugModeState
import app.di.AppModule
import app.inactivity.InactivityRepository
import app.player.sync.LocalServer
import app.update.AppUpdateRepository
import app.usb.ProcessUsbAttachedEvent
import app.usb.ProcessUsbDetachedEvent
import app.usb.ProcessUsbPermission
import app.util.DefaultSharingStarted
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import playlist.data.PlaylistRepository
import playlist.data.SettingsRepositories
import app.orientation.PrevOrientation
import app.rows.RowEntity
import app.ticker.TickerSettingsFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Every dependency defaults to AppModule, so a caller or test can pass substitutes. localServer is
 * a plain constructor parameter, not a property, so only the initializers and init block below can
 * reach it.
 */
class HomeViewModel(
    val settingsRepository: SettingsRepositories = AppModule.settingsRepositories.value,
    val playlistRepository: PlaylistRepository = AppModule.playlistRepository.value,
    val appUpdateRepository: AppUpdateRepository = AppModule.appUpdateRepository,
    val debugModeRepository: DebugModeViewModel = AppModule.debugModeRepository,
    localServer: LocalServer = AppModule.localServer,
    val deviceId: String = AppModule.deviceId,
    val inactivityRepository: InactivityRepository = AppModule.inactivityRepository
) : ViewModel() {

    /**
     * Built with this while the view model is still being constructed, so any property declared
     * further down is still unset (null) if read from the action's constructor.
     */
    val notifyPairingStart = SetDialogShownAction(this)

    val notifyPairingEnd = ClearDialogShownAction(this)

    /**
     * OrientationStateFlow adapts the repository's settings stream; until it emits, collectors see
     * isLoading = true. DefaultSharingStarted decides when upstream collection starts and stops,
     * and every stateIn in this class uses it.
     */
    val orientationState: StateFlow<OrientationUiState> =
        OrientationStateFlow(
            settingsRepository.orientationSettingsRepository.getSettingsStream()
        )
            .stateIn(
                scope = viewModelScope,
                started = DefaultSharingStarted,
                initialValue = OrientationUiState(isLoading = true)
            )

    /**
     * TickerSettingsFlow turns the raw preferences flow into Result<TickerSettings?>.
     * TickerSettingsStateFlow then maps a failure to the cannot_fetch_data message, a null value
     * to the default state and a value to item.
     */
    val tickerSettingsState: StateFlow<TickerSettingsUiState> =
        TickerSettingsStateFlow(
            TickerSettingsFlow(settingsRepository.tickerRepository.preferencesFlow())
        )
            .stateIn(
                scope = viewModelScope,
                started = DefaultSharingStarted,
                initialValue = TickerSettingsUiState(isLoading = true)
            )


    /**
     * SlideSettingsStateFlow uses the same three-way mapping. A Result.failure from the repository
     * becomes a state whose errorMessageRes is cannot_fetch_data rather than an exception in the
     * collector.
     */
    val slideSettingsState: StateFlow<SlideSettingsUiState> =
        SlideSettingsStateFlow(
            settingsRepository.slideSettingsRepository.getSettingsStream()
        ).stateIn(
            scope = viewModelScope,
            started = DefaultSharingStarted,
            initialValue = SlideSettingsUiState(isLoading = true)
        )

    /**
     * Same pattern for the clock settings: the loading state holds until ClockSettingsStateFlow
     * emits its first mapped value.
     */
    val clockSettingsState: StateFlow<ClockSettingsUiState> =
        ClockSettingsStateFlow(
            settingsRepository.clockSettingsRepository.getSettingsStream()
        ).stateIn(
            scope = viewModelScope,
            started = DefaultSharingStarted,
            initialValue = ClockSettingsUiState(isLoading = true)
        )

    /**
     * The internal state and the exposed flow both start at SnackbarMessageUiState(0), so
     * collectors see the same value before and after sharing starts.
     */
    val mutableSnackbarMessageUiState: MutableStateFlow<SnackbarMessageUiState> =
        MutableStateFlow(SnackbarMessageUiState(0))
    /**
     * Writers go through mutableSnackbarMessageUiState, and the UI reads this read-only view. Both
     * are StateFlows, so posting a message equal to the current one emits nothing.
     */
    val snackbarMessageUiState = mutableSnackbarMessageUiState.stateIn(
        scope = viewModelScope,
        started = DefaultSharingStarted,
        initialValue = SnackbarMessageUiState(0)
    )

    /**
     * UsbStateFlow receives the USB task events together with this view model. Unlike the settings
     * flows, its initial value is a plain UsbProcessingUiState() with no loading flag set here.
     */
    val usbProcessingState: StateFlow<UsbProcessingUiState> =
        UsbStateFlow(
            settingsRepository.usbTasksRepository.usbEvents,
            this
        ).stateIn(
            scope = viewModelScope,
            started = DefaultSharingStarted,
            initialValue = UsbProcessingUiState()
        )

    /** The rows with their slides, for the slide player. */
    val multiRowsState: StateFlow<MultiRowsUiState> =
        MultiRowsStateFlow(
            playlistRepository.rowDao.observeAll()
                .transformLatest(FlatMapLatestCoroutine(this@HomeViewModel)) as Flow<List<TrackSelected>>
        )
            .stateIn(
                scope = viewModelScope,
                started = DefaultSharingStarted,
                initialValue = MultiRowsUiState(isLoading = true)
            )

    /**
     * Observes the same rowDao.observeAll() as multiRowsState, but without the per-row transform.
     * Each of the two StateFlows runs its own collection of the DAO stream.
     */
    val rowsState: StateFlow<RowsUiState> =
        RowsStateFlow(
            playlistRepository.rowDao.observeAll()
        ).stateIn(
            scope = viewModelScope,
            started = DefaultSharingStarted,
            initialValue = RowsUiState(isLoading = true)
        )

    /** The cursor of the sidebar's current row (1 = the first row). */
    val currentPlaylistRow = MutableStateFlow(1)

    /**
     * A two-stage pipeline: the row cursor goes to FlatMapLatestIndexCoroutine, which emits a
     * RowEntity? for it; each emitted row goes to FlatMapLatestRowCoroutine. The second
     * transformLatest also restarts on every emission of the first, so the work for a previous row
     * is cancelled. Only the latest selected row feeds CurrentPlaylistStateFlow.
     */
    val currentPlaylistUiState: StateFlow<CurrentPlaylistUiState> =
        CurrentPlaylistStateFlow(
            currentPlaylistRow
                .transformLatest<Int, RowEntity?> {
                    // transformLatest cancels the running row stream whenever currentPlaylistRow
                    // emits; the MutableStateFlow ignores values equal to its current one.
                    FlatMapLatestIndexCoroutine(this@HomeViewModel)(this as FlowCollector<Any?>, it)
                }
                .transformLatest { data ->
                    FlatMapLatestRowCoroutine(this@HomeViewModel)(this as FlowCollector<Any?>, data)
                },
            this
        ).stateIn(
            scope = viewModelScope,
            started = DefaultSharingStarted,
            initialValue = CurrentPlaylistUiState(isLoading = true)
        )

    /**
     * Null means no update dialog state is held; updateDialogShown sets it back to null.
     */
    val dialogState: MutableStateFlow<AppUpdateDialogUiState?> = MutableStateFlow(null)
    /**
     * Read-only view of dialogState, also starting at null, so subscribers cannot tell "never set"
     * from "cleared".
     */
    val dialogStateOut = dialogState.stateIn(
        scope = viewModelScope,
        started = DefaultSharingStarted,
        initialValue = null
    )

    /**
     * Starts as ToastMessageUiState(null) rather than null: no message to toast (toastMessageShown() resets to it).
     */
    @JvmField val errorEvent: MutableStateFlow<ToastMessageUiState> = MutableStateFlow(ToastMessageUiState(null))
    /**
     * Read-only view of errorEvent. As a StateFlow it conflates, so the same ToastMessageUiState
     * posted twice in a row reaches collectors only once.
     */
    val errorStateOut = errorEvent.stateIn(
        scope = viewModelScope,
        started = DefaultSharingStarted,
        initialValue = ToastMessageUiState(null)
    )

    /** The remote-control server: starting, and receiving uploaded media (then the slides wait). */
    val initializingLocalRemoteServer: StateFlow<Boolean> =
        localServer.state
            .mapLatest { InitializingStateChecker(null).invoke(it, null) as Boolean }
            .stateIn(
                scope = viewModelScope,
                started = DefaultSharingStarted,
                initialValue = false
            )


    /**
     * The checker's result is cast with as Boolean, so despite the Boolean? type this flow holds
     * only non-null values, false before the first server state. mapLatest cancels a check still
     * running when the server state changes again.
     */
    val loadingDataLocalRemoteServer: StateFlow<Boolean?> =
        localServer.state
            .mapLatest { LoadingDataStateChecker(null).invoke(it, null) as Boolean }
            .stateIn(
                scope = viewModelScope,
                started = DefaultSharingStarted,
                initialValue = false
            )

    /**
     * With replay = 0, a collector that subscribes late misses events emitted before it joined.
     * Events also go nowhere while DefaultSharingStarted keeps the sharing stopped.
     */
    val connectedRemote = localServer.events
        .shareIn(
            scope = viewModelScope,
            started = DefaultSharingStarted,
            replay = 0
        )

    /**
     * Holds a default DebugModeState() until sharedState emits. debugModeState below exposes the
     * repository flow directly, without this shared copy.
     */
    val debugState: StateFlow<DebugModeState?> =
        debugModeRepository.sharedState.stateIn(
            scope = viewModelScope,
            started = DefaultSharingStarted,
            initialValue = DebugModeState()
        )

    /**
     * Reads settingsRepository.inactivityRepository, not the inactivityRepository constructor
     * property; the two are separate references.
     */
    val inactivityState: StateFlow<InactivitySettingsUiState> =
        InactivitySettingsStateFlow(
            settingsRepository.inactivityRepository.getSettingsStream()
        ).stateIn(
            scope = viewModelScope,
            started = DefaultSharingStarted,
            initialValue = InactivitySettingsUiState(isLoading = true)
        )

    /**
     * Left mutable and public, so callers set it directly. It starts from
     * InactivityDialogUiState(false).
     */
    val inactivityDialogState: MutableStateFlow<InactivityDialogUiState> = MutableStateFlow(InactivityDialogUiState(false))

    /**
     * Set while the remote-pairing dialog is open (SetDialogShownAction, ClearDialogShownAction).
     */
    @JvmField var dialogShown = false

    /**
     * Kotlin runs this block after the property initializers declared above it, so every flow and
     * field already exists when the jobs start.
     */
    init {

        // Each job gets its own launch, so a job that suspends forever while collecting does not
        // hold back the ones after it.
        viewModelScope.launch {
            permissionStateCollectorCoroutine()
        }

        viewModelScope.launch {
            // Receives the view model so it can read the repositories and write into the mutable
            // flows declared above.
            settingsObserverJob(this@HomeViewModel)
        }
        viewModelScope.launch {
            // Runs alongside the update check launched next; the two run concurrently, in no order
            // guaranteed here.
            updateStateJob(this@HomeViewModel)
        }
        // The automatic update check, once as the home screen starts: it offers no version the user ignored.
        viewModelScope.launch {
            checkUpdateJob(force = false)
        }
        viewModelScope.launch {
            // localServer is passed explicitly because, as a constructor parameter, it is not a
            // property of the view model.
            remoteConnectionJob(localServer, this@HomeViewModel)
        }
    }

    /**
     * Returns at once; the switch runs later in viewModelScope and is cancelled if the view model
     * is cleared first.
     */
    fun prevOrientation() {
        viewModelScope.launch {
            val repository = settingsRepository.orientationSettingsRepository
            // PrevOrientation runs on the repository's own dispatcher so the caller's thread is not
            // blocked.
            withContext(repository.ioDispatcher) {
                PrevOrientation(repository).invoke()
            }
        }
    }

    /**
     * Hands the attached device to ProcessUsbAttachedEvent on the USB repository's dispatcher.
     */
    fun processUsbDeviceAttachedEvent(device: UsbDevice) {
        viewModelScope.launch {
            withContext(settingsRepository.usbTasksRepository.ioDispatcher) {
                ProcessUsbAttachedEvent(
                    settingsRepository.usbTasksRepository,
                    device
                ).invoke()
            }
        }
    }

    /**
     * Same pattern for detach. Each USB call is a separate launch, so if an attach and a detach
     * arrive close together, this code does not fix the order in which they finish.
     */
    fun processUsbDeviceDetachedEvent(device: UsbDevice) {
        viewModelScope.launch {
            withContext(settingsRepository.usbTasksRepository.ioDispatcher) {
                ProcessUsbDetachedEvent(
                    settingsRepository.usbTasksRepository,
                    device
                ).invoke()
            }
        }
    }

    /**
     * Forwards the user's grant or denial, passed in as hasPermission, for the given device.
     */
    fun processUsbDevicePermission(device: UsbDevice, hasPermission: Boolean) {
        viewModelScope.launch {
            withContext(settingsRepository.usbTasksRepository.ioDispatcher) {
                ProcessUsbPermission(
                    settingsRepository.usbTasksRepository,
                    device,
                    hasPermission
                ).invoke()
            }
        }
    }

    /**
     * update { null } ignores the current value, so dialogStateOut moves to null whatever dialog
     * state was held.
     */
    fun updateDialogShown() {
        viewModelScope.launch {
            dialogState.update { null }
        }
    }

    /** The debug mode's state. */
    val debugModeState: StateFlow<DebugModeState> get() = debugModeRepository.sharedState

    /** Fetches the RSS feed again now (the sidebar's preview button; RssLoadAction does it and clears the flag). */
    fun refreshRss() {
        settingsRepository.tickerRepository.refreshRssState.value = true
    }

    fun nextOrientation() {
        // The coroutine object is passed directly as launch's block, so it must have the type
        // suspend CoroutineScope.() -> Unit.
        viewModelScope.launch(block = NextOrientationCoroutine(this))
    }

    /** Checks for an update at the user's request: the dialog, or a message when none is found. */
    fun checkUpdate() {
        // Calls checkUpdateJob with its default arguments, unlike the init call that passes force
        // = false.
        viewModelScope.launch { checkUpdateJob() }
    }

    fun updateRequest(versionCode: Int) {
        // UpdateRequestContinuation is built with the chosen version code, then invoked inside the
        // launched coroutine.
        viewModelScope.launch { UpdateRequestContinuation(this@HomeViewModel, versionCode)() }
    }

    fun ignoreVersionCode(versionCode: Int) {
        // The version passed here is the one the automatic check in init skips.
        viewModelScope.launch(block = IgnoreVersionCodeCoroutine(this, versionCode))
    }

    @Suppress("UNCHECKED_CAST")
    fun toastMessageShown() {
        // The unchecked cast to the launch block type is why UNCHECKED_CAST is suppressed on this
        // function.
        viewModelScope.launch(block = ToastMessageShownCoroutine(this, null) as suspend CoroutineScope.() -> Unit)
    }

    fun setClockShow(visible: Boolean) {
        viewModelScope.launch { setClockShowCoroutine(visible) }
    }

    fun setClockFontSize(size: Int) {
        viewModelScope.launch { setClockFontSizeCoroutine(size) }
    }

    fun setClockFontColor(color: Int) {
        viewModelScope.launch { setClockFontColorCoroutine(color) }
    }

    /**
     * Passes a relative step rather than an absolute position; the coroutine derives the new value
     * from the stored one.
     */
    fun changeClockPositionDelta(delta: Int) {
        viewModelScope.launch { changeClockPositionDeltaCoroutine(delta) }
    }

    fun changeClockTypeDelta(delta: Int) {
        viewModelScope.launch { ChangeClockTypeDeltaContinuation(this@HomeViewModel, delta)() }
    }

    fun changeHoursDurationDelta(delta: Int) {
        viewModelScope.launch { ChangeHoursDurationDeltaContinuation(this@HomeViewModel, delta)() }
    }

    fun changeMinutesDurationDelta(delta: Int) {
        viewModelScope.launch { ChangeMinutesDurationDeltaContinuation(this@HomeViewModel, delta)() }
    }

    fun changeSecondsDurationDelta(delta: Int) {
        viewModelScope.launch { ChangeSecondsDurationDeltaContinuation(this@HomeViewModel, delta)() }
    }

    fun changeSlideScaleDelta(delta: Int) {
        viewModelScope.launch { ChangeSlideScaleDeltaContinuation(this@HomeViewModel, delta)() }
    }

    fun setSlideTransition(transition: Boolean) {
        viewModelScope.launch { SetSlideTransitionContinuation(this@HomeViewModel, transition)() }
    }

    fun setSlideBgColor(color: Int) {
        viewModelScope.launch { SetSlideBGColorContinuation(this@HomeViewModel, color)() }
    }

    fun setTickerShow(show: Boolean) {
        viewModelScope.launch(block = SetTickerShowCoroutine(this, show))
    }

    fun setTickerFontSize(size: Int) {
        viewModelScope.launch { setTickerFontSizeJob(size) }
    }

    fun setTickerFontColor(color: Int) {
        viewModelScope.launch { setTickerFontColorJob(color) }
    }

    fun setTickerBGColor(color: Int) {
        viewModelScope.launch { SetTickerBGColorContinuation(this@HomeViewModel, color)() }
    }

    fun setTickerSpeed(speed: Int) {
        viewModelScope.launch(block = SetTickerSpeedCoroutine(this, speed))
    }

    fun setTickerRssShow(show: Boolean) {
        viewModelScope.launch(block = SetTickerRssShowCoroutine(this, show))
    }

    /** The number of RSS entries the ticker shows (TickerRssTextSizeHandler). */
    fun setTickerRssNumEntries(numEntries: Int) {
        viewModelScope.launch { setTickerRssNumEntriesJob(numEntries) }
    }

    fun setTickerRssRefreshFrequency(hours: Int) {
        viewModelScope.launch(block = SetTickerRssRefreshFrequencyCoroutine(this, hours))
    }

    fun changeTickerRssTypeDelta(delta: Int) {
        viewModelScope.launch { changeTickerRssTypeDeltaJob(delta) }
    }

    fun changeTickerRssTickerTextDisplayTypeDelta(delta: Int) {
        viewModelScope.launch { ChangeTickerRssTickerTextDisplayTypeDeltaContinuation(this@HomeViewModel, delta)() }
    }

    fun setInactivityActivate(activate: Boolean) {
        viewModelScope.launch { SetInactivityActivateContinuation(this@HomeViewModel, activate)() }
    }

    fun setInactivityTimeoutSeconds(seconds: Int) {
        viewModelScope.launch { SetInactivityTimeoutSecondsContinuation(this@HomeViewModel, seconds)() }
    }

    fun setInactivityCustomerAppPackage(packageName: String?) {
        viewModelScope.launch { SetInactivityCustomerAppPackageContinuation(this@HomeViewModel, packageName)() }
    }

    /** The rows and tracks of the playlist (the sidebar's manage-screen panel). */
    suspend fun addRow() = addRowCoroutine()

    /**
     * The launch returns before the row is removed; rowsState and multiRowsState pick up the
     * change through rowDao.observeAll().
     */
    fun removeRow() {
        viewModelScope.launch { removeRowJob(this@HomeViewModel) }
    }

    /**
     * handleChangeRowWeight returns a function, which is invoked with () inside the launched
     * coroutine.
     */
    fun changeRowWeight(row: Int, weight: Int) {
        viewModelScope.launch { handleChangeRowWeight(this@HomeViewModel, row, weight)() }
    }

    /**
     * Both arguments may be null; setCurrentPlaylistRowCoroutine decides how each null is treated.
     */
    fun setCurrentPlaylistRow(delta: Int?, reset: Boolean?) {
        viewModelScope.launch { setCurrentPlaylistRowCoroutine(delta, reset) }
    }

    /**
     * A suspend function rather than a launch, so it runs in the caller's coroutine and is
     * cancelled with the caller, not with viewModelScope.
     */
    suspend fun promoteTrack(position: Int) = promoteTrackJob(this, position)

    /**
     * Suspends in the caller's coroutine, but hands viewModelScope to SetTrackEnabledCoroutine as
     * the scope it is invoked with.
     */
    suspend fun enableTrack(enabled: Boolean, id: Int) = SetTrackEnabledCoroutine(enabled, this, id)(viewModelScope)
}
