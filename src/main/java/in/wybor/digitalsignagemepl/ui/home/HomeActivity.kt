/*
 * Runs the full-screen home screen of a signage display: it keeps the screen on, hides the system
 * bars and connects USB attach, permission and detach broadcasts, connectivity changes and the
 * inactivity overlay to HomeViewModel through lifecycle observers registered in onCreate and
 * removed in onDestroy. The menuVisible flow holds the sidebar drawer's open state; key presses,
 * drawer callbacks, taps on the slides and restored instance state all write to it. Keys the menu
 * logic does not consume go into the debug-mode repository's recent-key history, which turns debug
 * mode on for a fixed sequence and pauses or closes it afterwards. Flows are collected by
 * OnCreateFlowCollector only while the activity is at least STARTED.
 */
package `in`.wybor.digitalsignagemepl.ui.home

import android.hardware.usb.UsbDevice
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import `in`.wybor.digitalsignagemepl.R
import `in`.wybor.digitalsignagemepl.utils.ConnectionAvailableMonitorListener
import `in`.wybor.digitalsignagemepl.utils.InactivityLifecycleListener
import `in`.wybor.digitalsignagemepl.utils.SystemBroadcastReceiverListener
import databinding.ActivityHomeBinding
import app.debug.DebugModeState
import app.debug.DebugModeType
import app.home.HomeViewModel
import app.home.InactivityPermissionDialog
import inactivity.InactivityState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import timber.log.Timber
import util.DebugModeKeys
import app.debug.clearJob
import com.google.android.material.snackbar.Snackbar

class HomeActivity : AppCompatActivity() {
    val viewModel by viewModels<HomeViewModel>()
    val shownSnackbar = MutableStateFlow<Snackbar?>(null)
    /**
     * Sidebar visibility; it is saved under SHOW_MENU in onSaveInstanceState and read back in
     * onCreate.
     */
    val menuVisible = MutableStateFlow(false)
    lateinit var binding: ActivityHomeBinding
    /**
     * Assigned in onCreate and read again in onDestroy to remove the same instance.
     */
    private lateinit var connectionAvailableMonitorListener: ConnectionAvailableMonitorListener
    lateinit var overlayPermissionDialog: InactivityPermissionDialog

    /**
     * A null intent or a missing device extra is ignored. From API 33 the typed getParcelableExtra
     * overload is used, and on older releases the untyped one.
     */
    private val usbAttachReceiver =
        SystemBroadcastReceiverListener(this, "android.hardware.usb.action.USB_DEVICE_ATTACHED") { intent ->
            val device = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent?.getParcelableExtra("device", UsbDevice::class.java)
            } else {
                intent?.getParcelableExtra<UsbDevice>("device")
            }
            if (device != null) {
                Timber.i("UsbManager.ACTION_USB_DEVICE_ATTACHED $device")
                viewModel.processUsbDeviceAttachedEvent(device)
            }
        }
    /**
     * The action is checked again before reading extras. The permission extra defaults to false,
     * so a missing extra counts as a denial, and the view model is told the result either way.
     */
    private val usbPermissionReceiver =
        SystemBroadcastReceiverListener(this, "in.wybor.digitalsignagemepl.data.usb.USB_PERMISSION") { intent ->
            Timber.i("SystemBroadcastReceiver(ACTION_USB_PERMISSION)")
            if (intent != null && "in.wybor.digitalsignagemepl.data.usb.USB_PERMISSION" == intent.action) {
                val device = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    intent.getParcelableExtra("device", UsbDevice::class.java)
                } else {
                    intent.getParcelableExtra<UsbDevice>("device")
                }
                if (device != null) {
                    val granted = intent.getBooleanExtra("permission", false)
                    if (!granted) {
                        Timber.i("ACTION_USB_PERMISSION permission denied for device $device")
                    }
                    viewModel.processUsbDevicePermission(device, granted)
                }
            }
        }
    /**
     * Same device extraction as the attach receiver; only a non-null device reaches the view
     * model.
     */
    private val usbDetachReceiver =
        SystemBroadcastReceiverListener(this, "android.hardware.usb.action.USB_DEVICE_DETACHED") { intent ->
            val device = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent?.getParcelableExtra("device", UsbDevice::class.java)
            } else {
                intent?.getParcelableExtra<UsbDevice>("device")
            }
            if (device != null) {
                Timber.i("onReceive: UsbManager.ACTION_USB_DEVICE_DETACHED $device")
                viewModel.processUsbDeviceDetachedEvent(device)
            }
        }

    /**
     * The first callback starts the overlay as a foreground service only when the inactivity state
     * is ACTIVATED and overlay drawing is allowed, which is treated as always allowed below API
     * 23. The second callback stops that service and resets the repository.
     */
    private val inactivityListener = InactivityLifecycleListener(
        {
            val inactivity = viewModel.inactivityRepository
            if (inactivity.state.value == InactivityState.ACTIVATED) {
                val overlayService = inactivity.overlayService
                val canDrawOverlays = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    Settings.canDrawOverlays(overlayService.context)
                } else {
                    true
                }
                if (canDrawOverlays) {
                    ContextCompat.startForegroundService(overlayService.context, overlayService.serviceIntent)
                }
            }
        },
        {
            val inactivity = viewModel.inactivityRepository
            val overlayService = inactivity.overlayService
            overlayService.context.stopService(overlayService.serviceIntent)
            inactivity.reset()
        }
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restored before any collector starts, so the first value collected after recreation is
        // the saved menu state and not false.
        if (savedInstanceState != null) {
            val restoredMenuState = savedInstanceState.getBoolean("SHOW_MENU", false)
            menuVisible.update { restoredMenuState }
        }

        binding = ActivityHomeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Keeps the display awake for as long as this window is visible.
        window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        // Full screen: hide the system bars and keep them hidden when insets change
        val insetsController = WindowInsetsControllerCompat(window, window.decorView)
        insetsController.hide(WindowInsetsCompat.Type.systemBars())
        window.decorView.setOnApplyWindowInsetsListener { view, insets ->
            insetsController.hide(WindowInsetsCompat.Type.systemBars())
            view.onApplyWindowInsets(insets)
        }

        // Observers are added here and removed in onDestroy in the same set.
        lifecycle.addObserver(usbAttachReceiver)
        lifecycle.addObserver(usbPermissionReceiver)
        lifecycle.addObserver(usbDetachReceiver)
        // Each time a connection becomes available, the ticker repository is told so.
        connectionAvailableMonitorListener = ConnectionAvailableMonitorListener(this) {
            viewModel.settingsRepository.tickerRepository.notifyInternetAvailable()
        }.also {
            lifecycle.addObserver(it)
        }
        lifecycle.addObserver(inactivityListener)

        binding.root.addDrawerListener(object : DrawerLayout.DrawerListener {
            override fun onDrawerSlide(drawerView: View, slideOffset: Float) {}

            override fun onDrawerOpened(drawerView: View) {
                // Only writes on a real change, so opening the drawer while the flow is already
                // true does nothing.
                if (!menuVisible.value) {
                    menuVisible.update { true }
                }
            }

            override fun onDrawerClosed(drawerView: View) {
                if (menuVisible.value) {
                    menuVisible.update { false }
                }
                // After each close, the first tab is selected and focused and the visible sidebar
                // page is scrolled to the top, so the next opening starts from tab 0.
                binding.layoutSidebar.tabsSidebar.getTabAt(INITIAL_INDEX)?.let {
                    it.select()
                    it.view.requestFocus()
                    binding.layoutSidebar.switcherSidebar.currentView.scrollTo(0, 0)
                }
            }

            override fun onDrawerStateChanged(newState: Int) {}
        })
        overlayPermissionDialog = InactivityPermissionDialog(this)

        lifecycleScope.launch {
            // Collection is cancelled when the activity drops below STARTED and starts again when
            // it returns.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                OnCreateFlowCollector(this@HomeActivity)(this)
            }
        }

        // A tap is treated as an Enter press with no event. With debug mode off and the menu
        // hidden, this opens the menu.
        binding.layoutMultiSlides.root.setOnClickListener {
            onKeyDown(KeyEvent.KEYCODE_ENTER, null)
        }
    }

    /**
     * Observers are removed before super.onDestroy().
     */
    override fun onDestroy() {
        lifecycle.removeObserver(usbAttachReceiver)
        lifecycle.removeObserver(usbPermissionReceiver)
        lifecycle.removeObserver(usbDetachReceiver)
        lifecycle.removeObserver(connectionAvailableMonitorListener)
        lifecycle.removeObserver(inactivityListener)
        super.onDestroy()
    }

    /**
     * Menu-related keys are checked first and return early, so they never reach the debug key
     * history. For example, Back while the menu is open only closes the menu, and Enter only opens
     * it while debug mode is OFF.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        Timber.d("onKeyDown keyCode:$keyCode\n")
        if (keyCode == KeyEvent.KEYCODE_MENU) {
            menuVisible.update { !it }
            return true
        } else if (keyCode == KeyEvent.KEYCODE_BACK && menuVisible.value) {
            menuVisible.update { false }
            return true
        } else if (keyCode == KeyEvent.KEYCODE_ENTER && !menuVisible.value && viewModel.debugModeState.value.type == DebugModeType.OFF) {
            menuVisible.update { true }
            return true
        }

        var handledKeyEvent = false
        val debugMode = viewModel.debugModeRepository
        // Cancels the pending clear so the key history is not wiped while this key is being added.
        debugMode.cancelClearJob()
        debugMode.updateLast4KeyCodes(keyCode)
        Timber.d("updateLast4KeyCodes: ${debugMode.lastKeyCodes}")

        val currentState = debugMode.state.value
        // Back as the most recent listed key, while debug mode is ON, switches it OFF and shows
        // the closed message.
        if (debugMode.lastKeyCodes.last() == KeyEvent.KEYCODE_BACK && currentState.type == DebugModeType.ON) { // debug mode is on and closing debug mode
            debugMode.state.update {
                DebugModeState(
                    debugMode.appContext.getString(R.string.message_debug_mode_closed), DebugModeType.OFF
                )
            }
            handledKeyEvent = true
        } else if ((debugMode.lastKeyCodes.last() == KeyEvent.KEYCODE_DPAD_CENTER || debugMode.lastKeyCodes.last() == KeyEvent.KEYCODE_SPACE || debugMode.lastKeyCodes.last() == KeyEvent.KEYCODE_ENTER || debugMode.lastKeyCodes.last() == KeyEvent.KEYCODE_NUMPAD_ENTER) && currentState.type == DebugModeType.ON) {
            debugMode.state.update {
                val newPauseState = !it.pauseSlides
                DebugModeState.copyWith(
                    it,
                    debugMode.appContext.getString(
                        if (newPauseState) R.string.message_debug_mode_slides_paused else R.string.message_debug_mode_slides_play
                    ), newPauseState
                )
            }
            handledKeyEvent = true
        } else if (debugMode.lastKeyCodes == DebugModeKeys.SEQUENCE && currentState.type == DebugModeType.OFF) { // debug mode in not on
            debugMode.state.update {
                DebugModeState(
                    debugMode.appContext.getString(R.string.message_debug_mode_activated),
                    DebugModeType.ON
                )
            }
            handledKeyEvent = true
        }
        // The pending job is cancelled and relaunched after every key that reaches this point,
        // handled or not, so only one job forgetting the keys (clearJob) is live and each key press restarts
        // it.
        debugMode.cancelClearJob()
        // The job is kept on the repository so that the next key press can cancel it.
        debugMode.job = debugMode.externalScope.launch {
            debugMode.clearJob()
        }
        // Keys the debug logic did not handle fall through to the default activity handling.
        return if (handledKeyEvent) true else super.onKeyDown(keyCode, event)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Read back in onCreate when the activity is recreated.
        outState.putBoolean("SHOW_MENU", menuVisible.value)
        super.onSaveInstanceState(outState)
    }

    companion object {
        private const val INITIAL_INDEX = 0
    }
}
