package app.slides2

import android.app.ActivityManager
import android.content.Context

import com.google.protobuf.p1_2

import databinding.ActivityHomeBinding

import app.debug.DebugModeState

import flowutil.DerivedStateFlow
import flowutil.derivedStateFlow

import gd.a1_2

import `in`.wybor.digitalsignagemepl.ui.home.HomeActivity

import java.io.File
import java.util.ArrayList

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.StateFlow

import app.home.SlideSettingsUiState

/**
 * Builds derived state flows and starts their collectors on scope. Ticker and clock controllers
 * are created for their side effects and held by no field.
 */
class HomeSlidesController(
    val activity: HomeActivity,
    val binding: ActivityHomeBinding,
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
    val layoutState = derivedStateFlow(
        scope,
        LayoutStateBuilder(multiRowsUiStateF, tickerSettingsUiStateF, this, clockSettingsUiStateF, screenModeF, loadingDataF)
    )
    val slidesState = derivedStateFlow(scope, SlidesStateBuilder(this))
    /**
     * Each holder owns a scope that must be cancelled when the holder is dropped.
     */
    val slides: ArrayList<SlideHolder> = ArrayList()

    init {
        androidx.lifecycle.a0_2.b(scope, MultiRowsCollector(this, multiRowsUiStateF))
        androidx.lifecycle.a0_2.b(scope, SlidesUpdater(this))
        val tickerState = derivedStateFlow(scope, TickerStateBuilder(tickerSettingsUiStateF))
        TickerController(activity, binding, scope, tickerState, tickerDisplayTextF, overlayVisibleF)
        val clockState = derivedStateFlow(scope, ClockStateBuilder(clockSettingsUiStateF))
        androidx.lifecycle.a0_2.b(scope, ClockUpdater(binding, clockState, overlayVisibleF))
        androidx.lifecycle.a0_2.b(scope, SlideRotation(this, scope))
        p1_2.q(scope, SlidesWatchdog(this))
    }

    /**
     * Slide scopes are cancelled before their views are removed, so pending slide coroutines
     * cannot call back into views that are gone.
     */
    fun clearSlides() {
        slides.forEach { slide -> slide.scope.cancel() }
        slides.clear()
        binding.slidesContainer.removeAllViews()
    }

    companion object
}
