package app.home

import android.hardware.usb.UsbDevice
import androidx.compose.runtime.snapshotFlow
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.debug.DebugModeRepository
import app.debug.DebugModeState
import app.di.AppModule
import app.inactivity.InactivityRepository
import app.remote.IPCRepository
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

class HomeViewModel(
    private val settingsRepository: SettingsRepositories = AppModule.compositeRepository,
    private val playlistRepository: PlaylistRepository = AppModule.databaseRepositories,
    private val appUpdateRepository: AppUpdateRepository = AppModule.appUpdateRepository,
    private val debugModeRepository: DebugModeRepository = AppModule.debugModeRepository,
    ipcRepository: IPCRepository = AppModule.localRemoteServerRepository,
    private val deviceId: String = AppModule.deviceId,
    private val inactivityRepository: InactivityRepository = AppModule.inactivityRepository
) : ViewModel() {

    private val deviceListener = TickerAdapter(this)

    private val orientationListener = OrientationListener(this)

    private val usbState: StateFlow<OrientationUiState> =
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
            settingsRepository.settingsRepository.getSettingsStreamWithHarvesting()
        )
            .stateIn(
                scope = viewModelScope,
                started = DefaultSharingStarted,
                initialValue = TickerSettingsUiState(isLoading = true)
            )

    val errorMessage: StateFlow<Boolean?> =
        settingsRepository.settingsRepository.isLoaded.stateIn(
            scope = viewModelScope,
            started = DefaultSharingStarted,
            initialValue = null
        )

    val orientation: StateFlow<PlaybackItem?> =
        settingsRepository.settingsRepository.isPlaying
            .stateIn(
                scope = viewModelScope,
                started = DefaultSharingStarted,
                initialValue = null
            )

    private val screenState: StateFlow<SlideSettingsUiState> =
        ScreenStateFlow(
            settingsRepository.screenSettingsRepository.getSettingsStreamWithErrorRecovery()
        ).stateIn(
            scope = viewModelScope,
            started = DefaultSharingStarted,
            initialValue = SlideSettingsUiState(isLoading = true)
        )

    val slideState: StateFlow<ClockSettingsUiState> =
        ClockSettingsFlow(
            settingsRepository.slideSettingsRepository.getSettingsStreamWithErrorHandling()
        ).stateIn(
            scope = viewModelScope,
            started = DefaultSharingStarted,
            initialValue = ClockSettingsUiState(isLoading = true)
        )

    /**
     * The internal state and the exposed flow both start at PlaylistTaskParameters(0), so
     * collectors see the same value before and after sharing starts.
     */
    private val ackState: MutableStateFlow<PlaylistTaskParameters> =
        MutableStateFlow(PlaylistTaskParameters(0))
    val ackStateOut = ackState.stateIn(
        scope = viewModelScope,
        started = DefaultSharingStarted,
        initialValue = PlaylistTaskParameters(0)
    )

    val usbProcessingState: StateFlow<UsbProcessingUiState> =
        UsbProcessingFlow(
            settingsRepository.usbRepository.usbDevicesFlow,
            this
        ).stateIn(
            scope = viewModelScope,
            started = DefaultSharingStarted,
            initialValue = UsbProcessingUiState()
        )

    val bannersState: StateFlow<MediaUiState> =
        MediaFlow(
            playlistRepository.playlistRepository.getPlaylistsStream()
                .transformLatest { emitAll(playlistRepository.getBannersStream(it)) }
        )
            .stateIn(
                scope = viewModelScope,
                started = DefaultSharingStarted,
                initialValue = MediaUiState(isLoading = true)
            )

    val connectionState: StateFlow<ConnectionUiState> =
        ConnectionFlow(
            playlistRepository.playlistRepository.getPlaylistsStream()
        ).stateIn(
            scope = viewModelScope,
            started = DefaultSharingStarted,
            initialValue = ConnectionUiState(isLoading = true)
        )

    private val refreshState = MutableStateFlow(1)

    val refreshStateOut: StateFlow<RefreshUiState> =
        RefreshFlow(
            refreshState
                .transformLatest {
                    // transformLatest cancels the running settings stream whenever refreshState
                    // emits; the MutableStateFlow ignores values equal to its current one.
                    emitAll(
                        settingsRepository.settingsRepository.initializeSettings()
                            .mapNotNull { workInfo ->
                                return@mapNotNull if (workInfo !is Workers.WorkInfo || workInfo.workID != null)
                                    UpdateInfoState(workInfo)
                                else null
                            }
                    )
                }
                .transformLatest { data ->
                    emitAll(
                        settingsRepository.debugModeRepository.initializeRefreshIndicator(
                            deviceListener::forcedRefreshFlow
                        ).mapNotNull { result ->
                            UpdateInfoState(workInfo = data, refreshIndicator = result.getOrNull())
                        }
                    )
                },
            this
        ).stateIn(
            scope = viewModelScope,
            started = DefaultSharingStarted,
            initialValue = RefreshUiState(isLoading = true)
        )

    private val dialogState: MutableStateFlow<UpdateDialogState?> = MutableStateFlow(null)
    val dialogStateOut = dialogState.stateIn(
        scope = viewModelScope,
        started = DefaultSharingStarted,
        initialValue = null
    )

    /**
     * Starts as ErrorEvent(null) rather than null so the copy calls in init have a value to copy.
     */
    private val errorEvent: MutableStateFlow<ErrorEvent?> = MutableStateFlow(ErrorEvent(null))
    val errorStateOut = errorEvent.stateIn(
        scope = viewModelScope,
        started = DefaultSharingStarted,
        initialValue = ErrorEvent(null)
    )

    val usbStateOut: StateFlow<Boolean> =
        ipcRepository.isConnectedFlow
            .mapLatest { InactivityCheck(it) }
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
            .mapLatest { NetworkCheck(it) }
            .stateIn(
                scope = viewModelScope,
                started = DefaultSharingStarted,
                initialValue = false
            )

    /**
     * replay = 0 means a collector that subscribes late misses connection events sent before it
     * subscribed.
     */
    val playbackState = ipcRepository.connectionEvents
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
    val isLoading: StateFlow<LoadingState> = _isLoading
        .stateIn(viewModelScope, started = DefaultSharingStarted, initialValue = LoadingState(false))

    /**
     * Only read by the snapshotFlow in init; nothing in this class writes it.
     */
    private var dialogShown = false

    init {

        viewModelScope.launch {
            refreshStateOut
                .onEach {
                    // The copy built here is discarded and errorEvent is not changed; only the
                    // collect block below writes the event.
                    errorEvent.value?.copy(error = processErrors(it.canRunWorker, deviceId = deviceId))
                }
                .collect {
                    // Events without needsReadyToWork leave the error event untouched.
                    it.needsReadyToWork?.let { needsUpdate ->
                        val value = errorEvent.value?.copy(workState = needsUpdate.isWorking())
                        errorEvent.value = value
                        // NoInternet clears the error but keeps the work state set just above.
                        if (needsUpdate == Workers.WorkStatus.NoInternet)
                            errorEvent.value = errorEvent.value?.copy(error = null)
                        // Active work clears both the error and the playable flag; the copy chain
                        // does nothing while errorEvent holds null.
                        if (value?.workState == true) {
                            errorEvent.value = errorEvent.value?.copy(error = null, isPLayable = null)
                        }
                    }
                }
        }

        viewModelScope.launch {
            // Every change to connection or screen settings replaces the whole error event, so
            // fields set by the other collectors are lost until they emit again.
            combine(
                ipcRepository.isConnectedFlow,
                screenState
            ) { isPlaying, updatedState ->
                isPlaying to updatedState
            }.collect { (isPlaying, updatedState) ->
                errorEvent.value =
                    ErrorEvent(processErrors(updatedState.item?.isAvailable, isPlaying, deviceId))
            }
        }
        viewModelScope.launch {
            usbStateNoSettingsOut
                .collect {
                    // Both branches build the same copy, so every connection update clears error,
                    // playable flag and work state.
                    errorEvent.value =
                        if (it == true)
                            errorEvent.value?.copy(
                                error = null,
                                isPLayable = null,
                                workState = null
                            )
                        else
                            errorEvent.value?.copy(
                                error = null,
                                isPLayable = null,
                                workState = null
                            )
                }
        }
        viewModelScope.launch {
            // snapshotFlow only sees changes to Compose snapshot state; dialogShown is a plain
            // var, so the flow emits its value once at start.
            snapshotFlow { dialogShown }
                .distinctUntilChanged()
                .collectLatest { dialogHasBeenShown ->
                    settingsRepository.settingsRepository.initializeSettings()
                        .mapNotNull { refreshInfo ->
                            if (refreshInfo is Workers.WorkInfo && dialogHasBeenShown.not()) {
                                // A WorkInfo without workID passes through and leaves the dialog
                                // unchanged.
                                refreshInfo.workID?.let { error ->
                                    dialogState.value = UpdateDialogState(
                                        needsToUpdate = error,
                                        currentState = refreshInfo.forValidState.not()
                                    )
                                }
                                return@mapNotNull refreshInfo
                            } else if (refreshInfo is Workers.WorkInfo && dialogHasBeenShown) {
                                refreshInfo.workID?.let { error ->
                                    dialogState.value = UpdateDialogState(
                                        needsToUpdate = error,
                                        currentState = refreshInfo.forValidState.not()
                                    )
                                }
                                return@mapNotNull refreshInfo
                            }
                            // Values that are not WorkInfo are filtered out; collect {} only
                            // drives the flow for its side effects.
                            return@mapNotNull null
                        }.collect {}
                }
        }
    }

    fun prevOrientation() {
        viewModelScope.launch {
            val repository = settingsRepository.orientationSettingsRepository
            // SyncJob runs on the repository's own dispatcher so the caller's thread is not
            // blocked.
            withContext(repository.dispatcher) {
                SyncJob(repository)
            }
        }
    }

    fun processUsbDeviceAttachedEvent(device: UsbDevice) {
        viewModelScope.launch {
            // Each USB event runs on the USB repository's dispatcher in its own coroutine, so
            // events fired close together can overlap.
            withContext(settingsRepository.usbRepository.dispatcher) {
                ProcessUsbAttachedEvent(
                    settingsRepository.usbRepository,
                    device
                )
            }
        }
    }

    fun processUsbDeviceDetachedEvent(device: UsbDevice) {
        viewModelScope.launch {
            withContext(settingsRepository.usbRepository.dispatcher) {
                ProcessUsbDetachedEvent(
                    settingsRepository.usbRepository,
                    device
                )
            }
        }
    }

    fun processUsbDevicePermission(device: UsbDevice, hasPermission: Boolean) {
        viewModelScope.launch {
            withContext(settingsRepository.usbRepository.dispatcher) {
                ProcessUsbPermission(
                    settingsRepository.usbRepository,
                    device,
                    hasPermission
                )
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
}
