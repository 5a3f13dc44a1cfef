package app.player.sync

import android.content.Context
import android.net.nsd.NsdManager
import android.net.nsd.NsdServiceInfo

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner

import app.debug.DebugModeViewModel
import timber.log.Timber
import playlist.data.PlaylistRepository
import playlist.data.SettingsRepositories
import app.update.AppUpdateRepository

import `in`.wybor.digitalsignagemepl.data.remote_server.`LocalRemoteServerRepository$_appLifecycleListener$1` as ServerLifecycle

import io.grpc.InsecureServerCredentials
import io.grpc.Server
import io.grpc.okhttp.OkHttpServerBuilder

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class LocalServer (
    val appContext: Context,
    val serviceName: String,
    val playlistRepository: PlaylistRepository,
    val settingsRepository: SettingsRepositories,
    private val orientationRepository: AppUpdateRepository,
    val debugModeViewModel: DebugModeViewModel
) {
    private var registeredName: String? = null
    private var serviceScopeHolder: CoroutineScope? = null
    private val serviceScope: CoroutineScope
        get() {
            if (serviceScopeHolder == null || !serviceScopeHolder!!.isActive) {
                serviceScopeHolder = CoroutineScope(SupervisorJob() + Dispatchers.IO.limitedParallelism(1))
            }
            return serviceScopeHolder!!
        }

    /** The service scope, under the name the lifecycle listener reads it by. */
    val scope: CoroutineScope get() = serviceScope

    /** The two steps the lifecycle listener launches, as server.StartServerAction and RegisterServiceAction. */
    fun start() = startServer()

    fun register() = registerService()

    private fun startServer() {
        serverService = PlayerCommunicationImpl(
            appContext,
            playlistRepository,
            settingsRepository,
            orientationRepository,
            counterState,
            this,
            serviceName,
            debugModeViewModel
        )
        grpcServer = OkHttpServerBuilder
            .forPort(0, InsecureServerCredentials.create())
            .addService(serverService)
            .build()
            .start()
        Timber.i("Server started, listening on %s", grpcServer.port)
        // Running, and loading data while an upload is pending.
        serviceScope.launch {
            counterState.collect { _state.value = RemoteServerState(if (it > 0) ServerStatusType.LOADING_DATA else ServerStatusType.IDLE, 0) }
        }
        grpcServer.port
    }

    private fun registerService() {
        val mDNSInfo = NsdServiceInfo()
        mDNSInfo.serviceName = serviceName
        mDNSInfo.serviceType = serviceType
        mDNSInfo.port = grpcServer.port
        val nsdManager = appContext.getSystemService(Context.NSD_SERVICE) as NsdManager
        nsdManager.registerService(mDNSInfo, NsdManager.PROTOCOL_DNS_SD, nsdListener)
        this.nsdManager = nsdManager
    }

    private val _state = MutableStateFlow(RemoteServerState())
    val state = _state.asStateFlow()
    internal val _events = MutableSharedFlow<String>(0, 1, BufferOverflow.DROP_OLDEST)
    val events = _events.asSharedFlow()
    /** The connected remotes' names, under the name the home screen collects them by. */
    val eventStream get() = events
    /** The server's status as the home view model names it. */
    val isConnectedFlow get() = state
    private val counterState = MutableStateFlow(0)

    private val nsdListener = NsdListener(this)
    /** The NSD listener, under the name the lifecycle listener unregisters it by. */
    @JvmField
    val registrationListener = nsdListener
    private val serviceType = GRPC_SERVICE

    lateinit var grpcServer: Server
    private var nsdManager: NsdManager? = null
    /** The NSD manager while registered, under the name the lifecycle listener reads it by. */
    val _nsdManager get() = nsdManager
    lateinit var serverService: PlayerCommunicationImpl

    /** Resume and pause run the server lifecycle listener's start and stop. */
    private val _appLifecycleListener = object: DefaultLifecycleObserver {

        override fun onPause(owner: LifecycleOwner) {
            nsdManager?.unregisterService(nsdListener)
            nsdManager = null
            if (::grpcServer.isInitialized) {
                ServerLifecycle(this@LocalServer).onStop(owner)
            }
            _state.value = RemoteServerState()
        }

        override fun onResume(owner: LifecycleOwner) {
            ServerLifecycle(this@LocalServer).onStart(owner)
        }
    }
    init {
        ProcessLifecycleOwner.get().lifecycle.addObserver(_appLifecycleListener)   // Add application lifecycle listener
    }
    companion object {
        private const val GRPC_SERVICE = "_digisign._tcp."
    }
}
