/*
 * Drives the home screen's rows of slides from a set of state flows, all inside the given
 * coroutine scope. The init block registers reactive bindings that re-run whenever a flow they
 * read changes: the rows, the background colour, the ticker, the clock format and the playback
 * state. It also adds one handler for when the scope's job completes. The rows list is shared
 * state between those bindings and clearSlides, which tears every row down.
 */
package app.slides2

import android.app.ActivityManager
import android.content.Context

import com.ensody.reactivestate.autoRun

import databinding.MultiRowsBinding

import app.debug.DebugModeState

import com.ensody.reactivestate.derived

import kotlinx.coroutines.Job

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

class HomeSlidesController(
    @JvmField val activity: HomeActivity,
    @JvmField val binding: MultiRowsBinding,
    scope: CoroutineScope,
    multiRowsUiStateF: StateFlow<*>,
    tickerSettingsUiStateF: StateFlow<*>,
    tickerDisplayTextF: StateFlow<*>,
    @JvmField val slideSettings: StateFlow<SlideSettingsUiState>,
    overlayVisibleF: StateFlow<Boolean>,
    screenModeF: StateFlow<*>,
    loadingDataF: StateFlow<*>,
    @JvmField val debugModeState: StateFlow<DebugModeState>,
    clockSettingsUiStateF: StateFlow<*>
) {
    var activeTask: Job? = null
    @JvmField val overlayVisible: StateFlow<Boolean> = overlayVisibleF
    val activityManager: ActivityManager = activity.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    val filesDir: File = activity.filesDir
    /** Busy while any settings or the rows load, or while the screen mode or the remote server's data load say so. */
    @JvmField val loading: StateFlow<Boolean> = scope.derived {
        (get(multiRowsUiStateF) as MultiRowsUiState).isLoading || (get(tickerSettingsUiStateF) as TickerSettingsUiState).isLoading ||
            get(slideSettings).isLoading || (get(clockSettingsUiStateF) as ClockSettingsUiState).isLoading ||
            get(screenModeF) as Boolean || get(loadingDataF) as Boolean
    }
    /** The debug memory and storage label's refresh loop while debug mode is on. */
    @JvmField var memoryInfoJob: Job? = null
    /**
     * One SlidesPlayer per row; each entry owns its own scope, which must be cancelled before the
     * entry is dropped, as clearSlides does.
     */
    @JvmField val rows: ArrayList<SlidesPlayer> = ArrayList()

    init {
        // RowsBinding gets the controller itself so it can reach rows and binding; it re-runs on
        // each change of the rows state.
        scope.autoRun(RowsBinding(this, multiRowsUiStateF))
        // Recolours the background on every slide settings emission, not only when the colour
        // changes.
        scope.autoRun { binding.backgroundView.setBackgroundColor(get(slideSettings).slideSettings.bgColor) }
        val tickerState = scope.derived(StateFlagDerived(tickerSettingsUiStateF))
        // Built only for its side effects inside the scope; the instance is not kept.
        TickerController(activity, binding.layoutTicker, scope, tickerState, tickerDisplayTextF, overlayVisibleF)
        val clockState = scope.derived(FlagDerived(clockSettingsUiStateF))
        scope.autoRun(ClockFormatBinding(binding, clockState, overlayVisibleF))
        scope.autoRun(PlaybackStateHandler(this, scope))
        // Runs once when the scope's job finishes, whether normally (cause null) or by
        // cancellation or failure (cause passed as it).
        scope.coroutineContext.job.invokeOnCompletion { StopOnErrorHandler(this).invoke(it) }
    }

    fun clearSlides() {
        // Scopes are cancelled before the list is cleared because afterwards the rows are no
        // longer reachable to stop their work.
        rows.forEach { row -> row.scope.cancel() }
        rows.clear()
        binding.columnMultiRowsList.removeAllViews()
    }

    /** Lays the status panel or the rows out again after RowsBinding changed them. */
    fun refresh() = binding.root.requestLayout()

    companion object
}
