package app.slides2

import android.app.ActivityManager
import android.content.Context

import com.ensody.reactivestate.autoRun

import databinding.MultiRowsBinding

import app.debug.DebugModeState

import kotlinx.coroutines.flow.StateFlow as DerivedStateFlow
import com.ensody.reactivestate.derived

import kotlinx.coroutines.Job as a1_2

import `in`.wybor.digitalsignagemepl.ui.home.HomeActivity

import java.io.File
import java.util.ArrayList

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.StateFlow

import app.home.SlideSettingsUiState
import app.home.ClockSettingsUiState
import app.home.MultiRowsUiState
import app.home.TickerSettingsUiState
import com.ensody.reactivestate.get
import kotlinx.coroutines.job

/**
 * Builds derived state flows and starts their collectors on scope. Ticker and clock controllers
 * are created for their side effects and held by no field.
 */
class HomeSlidesController(
    @JvmField val activity: HomeActivity,
    @JvmField val binding: MultiRowsBinding,
    scope: CoroutineScope,
    multiRowsUiStateF: StateFlow<*>,
    tickerSettingsUiStateF: StateFlow<*>,
    tickerDisplayTextF: StateFlow<*>,
    val slideSettingsUiStateF: StateFlow<SlideSettingsUiState>,
    overlayVisibleF: DerivedStateFlow<Boolean>,
    screenModeF: DerivedStateFlow<*>,
    loadingDataF: StateFlow<*>,
    val debugModeStateF: StateFlow<DebugModeState>,
    clockSettingsUiStateF: StateFlow<*>
) {
    var activeTask: a1_2? = null
    val overlayVisible: StateFlow<Boolean> = overlayVisibleF
    val activityManager: ActivityManager = activity.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    val filesDir: File = activity.filesDir
    /** Busy while any settings or the rows load, or while the screen mode or the remote server's data load say so. */
    @JvmField val loading: StateFlow<Boolean> = scope.derived {
        (get(multiRowsUiStateF) as MultiRowsUiState).isLoading || (get(tickerSettingsUiStateF) as TickerSettingsUiState).isLoading ||
            get(slideSettingsUiStateF).isLoading || (get(clockSettingsUiStateF) as ClockSettingsUiState).isLoading ||
            get(screenModeF) as Boolean || get(loadingDataF) as Boolean
    }
    @JvmField val slideSettings = slideSettingsUiStateF
    @JvmField val debugMode = overlayVisible
    @JvmField val debugModeState = debugModeStateF
    /** The debug memory and storage label's refresh loop while debug mode is on. */
    @JvmField var memoryInfoJob: a1_2? = null
    /**
     * Each holder owns a scope that must be cancelled when the holder is dropped.
     */
    val slides: ArrayList<SlideHolder> = ArrayList()
    @JvmField val rows = slides
    val storageDir: File get() = filesDir
    val context: Context get() = activity

    init {
        scope.autoRun(RowsBinding(this, multiRowsUiStateF))
        scope.autoRun { binding.backgroundView.setBackgroundColor(get(slideSettingsUiStateF).slideSettings.bgColor) }
        val tickerState = scope.derived(StateFlagDerived(tickerSettingsUiStateF))
        TickerController(activity, binding.layoutTicker, scope, tickerState, tickerDisplayTextF, overlayVisibleF)
        val clockState = scope.derived(FlagDerived(clockSettingsUiStateF))
        scope.autoRun(ClockFormatBinding(binding, clockState, overlayVisibleF))
        scope.autoRun(PlaybackStateHandler(this, scope))
        scope.coroutineContext.job.invokeOnCompletion { StopOnErrorHandler(this).invoke(it) }
    }

    /**
     * Slide scopes are cancelled before their views are removed, so pending slide coroutines
     * cannot call back into views that are gone.
     */
    fun clearSlides() {
        slides.forEach { slide -> slide.scope.cancel() }
        slides.clear()
        binding.columnMultiRowsList.removeAllViews()
    }

    fun stop() = clearSlides()

    /** Lays the status panel or the rows out again after RowsBinding changed them. */
    fun refresh() = binding.root.requestLayout()

    companion object
}

/** A row's player, under the name this controller's list of rows gives it. */
typealias SlideHolder = SlidesPlayer
