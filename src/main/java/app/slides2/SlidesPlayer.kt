package app.slides2

import android.content.Context
import app.debug.DebugModeState
import app.home.SingleRowUiState
import app.home.SlideSettingsUiState
import app.slides.SlideEntity
import com.ensody.reactivestate.autoRun
import com.ensody.reactivestate.derived
import com.ensody.reactivestate.get
import databinding.LayoutRowBinding
import `in`.wybor.digitalsignagemepl.data.slidesettings.SlideSettings
import `in`.wybor.digitalsignagemepl.ui.home.HomeActivity
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.job
import kotlinx.coroutines.launch

/**
 * Plays one row of slides (RowsBinding's row controller) in its own scope: the row's slides come
 * in through [state]; the index steps through them, and [SlideChangeHandler] shows the slide at
 * the index. An image slide stays for the slide duration, a video until it ends; a row of one
 * slide stays on it. While [paused] holds, the slide stays.
 */
class SlidesPlayer(
    activity: HomeActivity,
    @JvmField val binding: LayoutRowBinding,
    @JvmField val scope: CoroutineScope,
    @JvmField val state: MutableStateFlow<SingleRowUiState>,
    slideSettings: StateFlow<SlideSettingsUiState>,
    paused: StateFlow<Boolean>,
    @JvmField val debugMode: StateFlow<DebugModeState>,
) {
    @JvmField val context: Context = activity
    @JvmField val slideIndex = MutableStateFlow<Int?>(null)
    @JvmField val slideList: StateFlow<List<SlideEntity>> = scope.derived(SlideListDerived(this))
    /**
     * True while either the slide settings or this row's state is loading.
     */
    @JvmField val busy: StateFlow<Boolean> = scope.derived { get(slideSettings).isLoading || get(state).isLoading }
    @JvmField val currentSlideState: StateFlow<SlideEntity?> = scope.derived(CurrentSlideDerived(this))
    @JvmField val currentFile: StateFlow<File?> = scope.derived(SlideFileDerived(this))
    @JvmField var previousSlideView: SlideView? = null
    @JvmField var currentSlideView: SlideView? = null
    private var timer: Job? = null

    /**
     * invokeOnCompletion also fires when the scope is cancelled and receives the cause; on normal
     * completion the cause is null.
     */
    init {
        scope.autoRun(SlidesStatusBinder(this))
        scope.autoRun(SlideChangeHandler(this, paused, slideSettings))
        scope.coroutineContext.job.invokeOnCompletion { CancelJobsOnError(this).invoke(it) }
    }

    companion object {
        /**
         * The current slide is ready (or could not play): the previous one goes, the current one
         * starts, and an image that is not the row's only slide moves on after the slide duration.
         */
        @JvmStatic
        fun releaseSlide(owner: SlidesPlayer, slideSettings: SlideSettings) {
            // The order matters. The old slide is stopped and any pending advance is cancelled
            // before a new timer can start, so each row has at most one timer.
            StopSlidesAction(owner).invoke()
            resetTimers(owner)
            val slide = owner.currentSlideView
            // Videos, paused images and looping images get no timer, so nothing here moves the
            // index for them.
            if (slide is ImageSlideView && !slide.paused && !slide.loop) {
                // The timer is launched in the row's scope, so cancelling that scope also cancels
                // a pending advance.
                owner.timer = owner.scope.launch {
                    delay(slideSettings.duration)
                    SlideIndexAdvancer(owner).invoke()
                }
            }
        }

        @JvmStatic
        fun resetTimers(owner: SlidesPlayer) {
            owner.timer?.cancel()
            owner.timer = null
        }
    }
}
