package app.home

import android.hardware.usb.UsbDevice
import androidx.compose.runtime.snapshotFlow
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.debug.DebugModeRepository
import app.debug.DebugModeState
import app.di.AppModule
import app.inactivity.InactivityRepository
import app.player.sync.LocalServer as IPCRepository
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
import app.orientation.SyncJob
import app.rows.Row
import app.ticker.TickerSettingsFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
// The names this file gives the home screen's flows, states and actions:
import app.home.AppUpdateDialogUiState as UpdateDialogState
import app.home.ClearPlaybackFlagAction as OrientationListener
import app.home.CurrentPlaylistUiState as RefreshUiState
import app.home.ErrorMappingFlow as ClockSettingsFlow
import app.home.InactivityDialogUiState as LoadingState
import app.home.InactivitySettingsUiState as InactivityUiState
import app.home.InitializingStateChecker as InactivityCheck
import app.home.ListMappingFlow as ConnectionFlow
import app.home.LoadingDataStateChecker as NetworkCheck
import app.home.MappedFlow as OrientationStateFlow
import app.home.MappedStateFlow as RefreshFlow
import app.home.MultiRowsUiState as MediaUiState
import app.home.ResultStateFlow as InactivityFlow
import app.home.RowsUiState as ConnectionUiState
import app.home.SetPlaybackFlagAction as TickerAdapter
import app.home.SnackbarMessageUiState as PlaylistTaskParameters
import app.home.ToastMessageUiState as ErrorEvent
import app.home.TrackListFlow as MediaFlow
import app.home.UsbStateFlow as UsbProcessingFlow

class HomeViewModel(
    val settingsRepository: SettingsRepositories = AppModule.settingsRepositories.value,
    val playlistRepository: PlaylistRepository = AppModule.databaseRepositories.value,
    val appUpdateRepository: AppUpdateRepository = AppModule.appUpdateRepository,
    val debugModeRepository: DebugModeRepository = AppModule.debugModeRepository,
    ipcRepository: IPCRepository = AppModule.localServer,
    val deviceId: String = AppModule.deviceId,
    val inactivityRepository: InactivityRepository = AppModule.inactivityRepository
) : ViewModel() {

    val deviceListener = TickerAdapter(this)

    val orientationListener = OrientationListener(this)

    val usbState: StateFlow<OrientationUiState> =
        OrientationStateFlow(
            settingsRepository.orientationSettingsRepository.getSettingsStream()
        )
            .stateIn(
                scope = viewModelScope,
                started = DefaultSharingStarted,
                initialValue = OrientationUiState(isLoading = true)
            )

    val contentState: StateFlow<TickerSettingsUiState> =
        ContentStateFlow(
            TickerSettingsFlow(settingsRepository.tickerRepository.preferencesFlow())
        )
            .stateIn(
                scope = viewModelScope,
                started = DefaultSharingStarted,
                initialValue = TickerSettingsUiState(isLoading = true)
            )


    val screenState: StateFlow<SlideSettingsUiState> =
        ScreenStateFlow(
            settingsRepository.slideSettingsRepository.getSettingsStream()
        ).stateIn(
            scope = viewModelScope,
            started = DefaultSharingStarted,
            initialValue = SlideSettingsUiState(isLoading = true)
        )

    val slideState: StateFlow<ClockSettingsUiState> =
        ClockSettingsFlow(
            settingsRepository.clockSettingsRepository.getSettingsStream()
        ).stateIn(
            scope = viewModelScope,
            started = DefaultSharingStarted,
            initialValue = ClockSettingsUiState(isLoading = true)
        )

    /**
     * The internal state and the exposed flow both start at PlaylistTaskParameters(0), so
     * collectors see the same value before and after sharing starts.
     */
    val ackState: MutableStateFlow<PlaylistTaskParameters> =
        MutableStateFlow(PlaylistTaskParameters(0))
    val ackStateOut = ackState.stateIn(
        scope = viewModelScope,
        started = DefaultSharingStarted,
        initialValue = PlaylistTaskParameters(0)
    )

    val usbProcessingState: StateFlow<UsbProcessingUiState> =
        UsbProcessingFlow(
            settingsRepository.usbRepository.usbEvents,
            this
        ).stateIn(
            scope = viewModelScope,
            started = DefaultSharingStarted,
            initialValue = UsbProcessingUiState()
        )

    val bannersState: StateFlow<MediaUiState> =
        MediaFlow(
            playlistRepository.rowDao.observeAll()
                .transformLatest(FlatMapLatestCoroutine(this@HomeViewModel)) as Flow<List<TrackSelected>>
        )
            .stateIn(
                scope = viewModelScope,
                started = DefaultSharingStarted,
                initialValue = MediaUiState(isLoading = true)
            )

    val connectionState: StateFlow<ConnectionUiState> =
        ConnectionFlow(
            playlistRepository.rowDao.observeAll()
        ).stateIn(
            scope = viewModelScope,
            started = DefaultSharingStarted,
            initialValue = ConnectionUiState(isLoading = true)
        )

    private val refreshState = MutableStateFlow(1)

    val refreshStateOut: StateFlow<RefreshUiState> =
        RefreshFlow(
            refreshState
                .transformLatest<Int, Row?> {
                    // transformLatest cancels the running row stream whenever refreshState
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
            initialValue = RefreshUiState(isLoading = true)
        )

    val dialogState: MutableStateFlow<UpdateDialogState?> = MutableStateFlow(null)
    val dialogStateOut = dialogState.stateIn(
        scope = viewModelScope,
        started = DefaultSharingStarted,
        initialValue = null
    )

    /**
     * Starts as ErrorEvent(null) rather than null: no message to toast (toastMessageShown() resets to it).
     */
    @JvmField val errorEvent: MutableStateFlow<ErrorEvent> = MutableStateFlow(ErrorEvent(null))
    val errorStateOut = errorEvent.stateIn(
        scope = viewModelScope,
        started = DefaultSharingStarted,
        initialValue = ErrorEvent(null)
    )

    val usbStateOut: StateFlow<Boolean> =
        ipcRepository.isConnectedFlow
            .mapLatest { InactivityCheck(null).invoke(it, null) as Boolean }
            .stateIn(
                scope = viewModelScope,
                started = DefaultSharingStarted,
                initialValue = false
            )


    /**
     * Starts at false although the type allows null, so collectors never receive null from the
     * initial value.
     */
    val usbStateNoSettingsOut: StateFlow<Boolean?> =
        ipcRepository.isConnectedFlow
            .mapLatest { NetworkCheck(null).invoke(it, null) as Boolean }
            .stateIn(
                scope = viewModelScope,
                started = DefaultSharingStarted,
                initialValue = false
            )

    /**
     * replay = 0 means a collector that subscribes late misses connection events sent before it
     * subscribed.
     */
    val playbackState = ipcRepository.eventStream
        .shareIn(
            scope = viewModelScope,
            started = DefaultSharingStarted,
            replay = 0
        )

    val debugState: StateFlow<DebugModeState?> =
        debugModeRepository.debugModeFlow.stateIn(
            scope = viewModelScope,
            started = DefaultSharingStarted,
            initialValue = DebugModeState()
        )

    val inactivityState: StateFlow<InactivityUiState> =
        InactivityFlow(
            settingsRepository.inactivitySettingsRepository.getSettingsStream()
        ).stateIn(
            scope = viewModelScope,
            started = DefaultSharingStarted,
            initialValue = InactivityUiState(isLoading = true)
        )

    private val _isLoading = MutableStateFlow(LoadingState(false))
    val isLoading: MutableStateFlow<LoadingState> = _isLoading

    /**
     * Set while the remote-pairing dialog is open (SetPlaybackFlagAction, ClearPlaybackFlagAction).
     */
    @JvmField var dialogShown = false

    init {

        viewModelScope.launch {
            permissionStateCollectorCoroutine()
        }

        viewModelScope.launch {
            settingsObserverJob(this@HomeViewModel)
        }
        viewModelScope.launch {
            updateStateJob(this@HomeViewModel)
        }
        // The automatic update check, once as the home screen starts: it offers no version the user ignored.
        viewModelScope.launch {
            checkUpdateJob(force = false)
        }
        viewModelScope.launch {
            remoteConnectionJob(ipcRepository, this@HomeViewModel)
        }
    }

    fun prevOrientation() {
        viewModelScope.launch {
            val repository = settingsRepository.orientationSettingsRepository
            // SyncJob runs on the repository's own dispatcher so the caller's thread is not
            // blocked.
            withContext(repository.dispatcher) {
                SyncJob(repository).invoke()
            }
        }
    }

    fun processUsbDeviceAttachedEvent(device: UsbDevice) {
        viewModelScope.launch {
            // Each USB event runs on the USB repository's dispatcher in its own coroutine, so
            // events fired close together can overlap.
            withContext(settingsRepository.usbRepository.ioDispatcher) {
                ProcessUsbAttachedEvent(
                    settingsRepository.usbRepository,
                    device
                ).invoke()
            }
        }
    }

    fun processUsbDeviceDetachedEvent(device: UsbDevice) {
        viewModelScope.launch {
            withContext(settingsRepository.usbRepository.ioDispatcher) {
                ProcessUsbDetachedEvent(
                    settingsRepository.usbRepository,
                    device
                ).invoke()
            }
        }
    }

    fun processUsbDevicePermission(device: UsbDevice, hasPermission: Boolean) {
        viewModelScope.launch {
            withContext(settingsRepository.usbRepository.ioDispatcher) {
                ProcessUsbPermission(
                    settingsRepository.usbRepository,
                    device,
                    hasPermission
                ).invoke()
            }
        }
    }

    /**
     * Clearing dialogState hides the dialog; a later WorkInfo with a workID shows it again.
     */
    fun updateDialogShown() {
        viewModelScope.launch {
            // update sets null whatever the current value is, so calling this with no dialog open
            // does nothing harmful.
            dialogState.update { null }
        }
    }

    // The members the home screen (HomeActivity, OnCreateFlowCollector, the ui/home handlers) and
    // the app/home jobs use, under their names.

    /** The debug mode: the key handling's view model and its state. */
    val debugModeViewModel: DebugModeRepository get() = debugModeRepository
    val debugModeState: StateFlow<DebugModeState> get() = debugModeRepository.debugModeStateFlow
    val releaseHelperMessage: StateFlow<DebugModeState> get() = debugModeState

    /** What pauses the slides besides the open menu: the debug mode's pause (PauseSlidesDerived). */
    val updateInfo: StateFlow<DebugModeState> get() = debugModeState

    /** The settings repositories; its ticker hears when the network is back (HomeActivity). */
    val sidebar: SettingsRepositories get() = settingsRepository

    /** Clock settings. */
    val layoutState: StateFlow<ClockSettingsUiState> get() = slideState

    /** The rows with their slides, for the slide player. */
    val bannerState: StateFlow<MediaUiState> get() = bannersState

    /** The ticker's text (null: none to show): the custom text, or the RSS feed's items with it. */
    val playlistState: StateFlow<String?> get() = settingsRepository.tickerRepository.textState

    /** The RSS preview in the sidebar: placeholder items laid out as the RSS settings lay out the feed's. */
    val orientationState: StateFlow<String?> get() = settingsRepository.tickerRepository.urlRssState

    /** Fetches the RSS feed again now (the sidebar's preview button; RssLoadAction does it and clears the flag). */
    fun refreshRss() {
        settingsRepository.tickerRepository.showState.value = true
    }

    /** The sidebar's reload: checks for an update. */
    fun reload() = checkUpdate()

    /** The remote-control server, as the sidebar's pairing panel reads it. */
    val isNetworkAvailable: StateFlow<Boolean> get() = initializingLocalRemoteServer
    val sharedEvents get() = playbackState

    /** The USB stick's processing state; the snackbar state and its writable flow. */
    val mediaState: StateFlow<UsbProcessingUiState> get() = usbProcessingState
    val snackbarMessageUiState: StateFlow<PlaylistTaskParameters> get() = ackStateOut
    val mutableSnackbarMessageUiState: MutableStateFlow<PlaylistTaskParameters> get() = ackState

    /** The cursor of the sidebar's current row (1 = the first row). */
    val refreshTrigger: MutableStateFlow<Int> get() = refreshState

    /** The remote-control server: starting, and receiving uploaded media (then the slides wait). */
    val initializingLocalRemoteServer: StateFlow<Boolean> get() = usbStateOut
    @Suppress("UNCHECKED_CAST")
    val loadingDataLocalRemoteServer: StateFlow<Boolean> get() = usbStateNoSettingsOut as StateFlow<Boolean>
    val isUsbConnected: StateFlow<Boolean> get() = loadingDataLocalRemoteServer

    /** Inactivity: its state, the overlay service and reset(). */
    val inactivity: InactivityRepository get() = inactivityRepository

    fun onUsbDeviceAttached(device: UsbDevice) = processUsbDeviceAttachedEvent(device)

    fun onUsbDeviceDetached(device: UsbDevice) = processUsbDeviceDetachedEvent(device)

    fun onUsbPermissionResult(device: UsbDevice, granted: Boolean) = processUsbDevicePermission(device, granted)

    fun nextOrientation() {
        viewModelScope.launch(block = NextOrientationCoroutine(this))
    }

    /** Checks for an update at the user's request: the dialog, or a message when none is found. */
    fun checkUpdate() {
        viewModelScope.launch { checkUpdateJob() }
    }

    fun updateRequest(versionCode: Int) {
        viewModelScope.launch { UpdateRequestContinuation(this@HomeViewModel, versionCode)() }
    }

    fun ignoreVersionCode(versionCode: Int) {
        viewModelScope.launch(block = IgnoreVersionCodeCoroutine(this, versionCode))
    }

    @Suppress("UNCHECKED_CAST")
    fun toastMessageShown() {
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
    fun setTickerRssTextSize(numEntries: Int) {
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

    fun removeRow() {
        viewModelScope.launch { removeRowJob(this@HomeViewModel) }
    }

    fun changeRowWeight(row: Int, weight: Int) {
        viewModelScope.launch { ChangeRowWeightContinuation(this@HomeViewModel, row, weight)() }
    }

    fun setCurrentPlaylistRow(delta: Int?, reset: Boolean?) {
        viewModelScope.launch { setCurrentPlaylistRowCoroutine(delta, reset) }
    }

    suspend fun promoteTrack(position: Int) = promoteTrackJob(this, position)

    suspend fun enableTrack(enabled: Boolean, id: Int) = EnableTrackCoroutine(enabled, this, id)(viewModelScope)
}
