/*
 * Rebuilds the slide on screen for SlidesPlayer. It reads the slide list, current slide, file,
 * paused flag and slide settings, then resets the player's timers. It decides which existing view
 * to keep as the previous slide, and builds a VideoSlideView or ImageSlideView into the slide
 * frame. The new view gets callbacks to release the slide, show playback errors and advance the
 * index, and is stored as the owner's current view.
 */
package app.slides2;

import com.ensody.reactivestate.ReactiveState;
import com.ensody.reactivestate.Resolver;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.flow.StateFlow;
import timber.log.Timber;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import app.debug.DebugModeState;
import app.home.SlideSettingsUiState;
import app.slides.SlideEntity;

import databinding.LayoutRowBinding;

import in.wybor.digitalsignagemepl.data.slidesettings.SlideSettings;

import in.wybor.digitalsignagemepl.R;

import java.io.File;


/**
 * Rebuilds the slide view whenever the slide list, current file, paused flag or slide settings
 * change.
 */
public final class SlideChangeHandler extends Lambda<Unit> implements Function1<Resolver, Unit> {
    public final SlidesPlayer owner;
    public final StateFlow<Boolean> paused;
    public final StateFlow<SlideSettingsUiState> state;

    public SlideChangeHandler(
            final SlidesPlayer owner,
            final StateFlow<Boolean> paused,
            final StateFlow<SlideSettingsUiState> state
    ) {
        super(1);
        this.owner = owner;
        this.paused = paused;
        this.state = state;
    }

    @Override
    public final Unit invoke(final Resolver autoRunScope) {
        Intrinsics.checkNotNullParameter(autoRunScope, "$this$autoRun");
        // loop is true only for a one-slide list; lists of zero or several slides pass false to
        // the new view.
        final boolean loop = ReactiveState.get(autoRunScope, this.owner.slideList).size() == 1;
        // The slide is read straight from the flow rather than through the resolver, so it adds no
        // dependency of its own to this block.
        final SlideEntity slide = this.owner.currentSlideState.getValue();
        final File file = ReactiveState.get(autoRunScope, this.owner.currentFile);
        final boolean paused = ReactiveState.get(autoRunScope, this.paused);
        final SlideSettings slideSettings = ReactiveState.get(autoRunScope, this.state).slideSettings;
        SlidesPlayer.resetTimers(this.owner);
        final SlidesPlayer owner = this.owner;

        SlideView currentSlideView = owner.currentSlideView;
        // A current view that is not ready yet goes at once: the previous one, still on screen,
        // stays until the next view is ready.
        if (currentSlideView != null && owner.previousSlideView != null) {
            currentSlideView.releaseResources();
            currentSlideView = null;
        }
        // Trace with no previous view: an image current view becomes the previous slide, while a
        // video current view is released and previous stays null.
        if (currentSlideView != null) {
            // A video slide is released right away instead of being kept as the previous slide
            if (currentSlideView instanceof VideoSlideView) {
                currentSlideView.releaseResources();
                currentSlideView = null;
            }
            owner.previousSlideView = currentSlideView;
        }
        // With no file to show, the view kept as previous is released as well, and no new view is
        // built.
        if (file == null) {
            final SlideView previousSlideView = this.owner.previousSlideView;
            if (previousSlideView != null) {
                previousSlideView.releaseResources();
            }
            // The current view is released by now, so the next rebuild does not release it again.
            this.owner.currentSlideView = null;
            return Unit.INSTANCE;
        }

        final LayoutRowBinding binding = this.owner.binding;
        final View currentView = ((ViewSwitcher) binding.switcherRow).getCurrentView();
        final int id = currentView.getId();
        // A ViewSwitcher has two children, so showNext from the status column brings up the slide
        // frame.
        if (id == R.id.column_status) {
            ((ViewSwitcher) binding.switcherRow).showNext();
        }
        // A file without a slide entity logs a warning and builds nothing, leaving the owner's
        // currentSlideView field as it was.
        if (slide == null) {
            Timber.Forest.w("currentSlideFile != null && currentSlide == null");
            return Unit.INSTANCE;
        }

        // These three callbacks capture this run's file and settings, so a view built now reports
        // errors and releases with its own values after later changes.
        final PlayErrorHandler playErrorHandler = new PlayErrorHandler(this.owner, file, slideSettings);
        SlideView newSlideView;
        final ReleaseSlideAction releaseAction = new ReleaseSlideAction(owner, slideSettings);
        final SlideIndexAdvancer indexAdvancer = new SlideIndexAdvancer(owner);
        // Both branches pass the same arguments, each with a fresh main-thread scope from
        // MainScope; only the view class depends on isVideoSlide.
        if (slide.isVideoSlide) {
            final FrameLayout frameSlide = (FrameLayout) owner.binding.frameSlide;
            Intrinsics.checkNotNullExpressionValue(frameSlide, "frameSlide");
            final CoroutineScope slideScope = CoroutineScopeKt.MainScope();
            final TextView textDebugRow = (TextView) this.owner.binding.textDebugRow;
            Intrinsics.checkNotNullExpressionValue(textDebugRow, "textDebugRow");
            final StateFlow<DebugModeState> debugMode = this.owner.debugMode;
            newSlideView = new VideoSlideView(frameSlide, slideScope, slideSettings, file, paused, loop, releaseAction, playErrorHandler, indexAdvancer, textDebugRow, debugMode);
        } else {
            final FrameLayout frameSlide = (FrameLayout) owner.binding.frameSlide;
            Intrinsics.checkNotNullExpressionValue(frameSlide, "frameSlide");
            final CoroutineScope slideScope = CoroutineScopeKt.MainScope();
            final TextView textDebugRow = (TextView) this.owner.binding.textDebugRow;
            Intrinsics.checkNotNullExpressionValue(textDebugRow, "textDebugRow");
            final StateFlow<DebugModeState> debugMode = this.owner.debugMode;
            newSlideView = new ImageSlideView(frameSlide, slideScope, slideSettings, file, paused, loop, releaseAction, playErrorHandler, indexAdvancer, textDebugRow, debugMode);
        }
        // The new view becomes current, while a kept previous view waits for a later run or
        // StopSlidesAction to release it.
        owner.currentSlideView = newSlideView;
        return Unit.INSTANCE;
    }
}
