package app.slides2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import app.debug.DebugModeState;
import app.home.SlideSettingsUiState;
import app.slides.Slide2;

import databinding.c_2;

import data.slidesettings.ScreenItem;

import in.wybor.digitalsignagemepl.R;

import java.io.File;
import java.util.List;

import jd.n0_2;

/**
 * Rebuilds the slide view whenever the slide list, current file, enabled flag or slide settings
 * change.
 */
public final class SlideChangeHandler extends yc.k_2 implements xc.l_2 {
    public final SlidesPlayer owner;
    public final n0_2<Boolean> enabled;
    public final n0_2<SlideSettingsUiState> state;

    public SlideChangeHandler(
            final SlidesPlayer owner,
            final n0_2<Boolean> enabled,
            final n0_2<SlideSettingsUiState> state
    ) {
        super(1);
        this.owner = owner;
        this.enabled = enabled;
        this.state = state;
    }

    @Override
    public final Object b(final Object o) {
        final i5.z_2 autoRunScope = (i5.z_2) o;
        yc.j_2.e(autoRunScope, "$this$autoRun");
        final boolean singleSlideD = ((List) ac.j_2.c(autoRunScope, this.owner.slideList)).size() == 1;
        // The current slide is read with getValue instead of being tracked, so a slide change
        // alone reruns this block only through the file it maps to.
        final Slide2 slide = (Slide2) this.owner.currentSlideState.getValue();
        final File file = (File) ac.j_2.c(autoRunScope, this.owner.currentFile);
        final boolean enabled = (Boolean) ac.j_2.c(autoRunScope, this.enabled);
        final ScreenItem slideSettings = ((SlideSettingsUiState) ac.j_2.c(autoRunScope, this.state)).slideSettings;
        // Timers are reset before views are swapped so a pending advance cannot fire against the
        // old slide.
        SlidesPlayer.resetTimers(this.owner);
        final SlidesPlayer owner = this.owner;

        SlideView currentSlideView = owner.currentSlideView;
        if (currentSlideView != null) {
            // A video slide is released right away instead of being kept as the previous slide
            if (currentSlideView instanceof VideoSlideView) {
                currentSlideView.releaseResources();
                currentSlideView = null;
            }
            // Only an image view is kept as previous, presumably to stay on screen until the new
            // one is ready; a video view leaves previousSlideView set to null.
            owner.previousSlideView = currentSlideView;
        }
        // With no file there is nothing to play, so the kept previous view is released as well.
        if (file == null) {
            final SlideView previousSlideView = this.owner.previousSlideView;
            if (previousSlideView != null) {
                previousSlideView.releaseResources();
            }
            return lc.i_2.a;
        }

        final c_2 binding = this.owner.binding;
        final View currentView = ((ViewSwitcher) binding.d).getCurrentView();
        final int id = currentView.getId();
        final int column_status = R.id.column_status;
        // Leaves the status column so the slide frame is visible.
        if (id == column_status) {
            ((ViewSwitcher) binding.d).showNext();
        }
        // Logs a file without a matching slide and skips creating a view.
        if (slide == null) {
            qe.a_2.a.h("currentSlideFile != null && currentSlide == null");
            return lc.i_2.a;
        }

        final PlayErrorHandler playErrorHandler = new PlayErrorHandler(this.owner, file, slideSettings);
        final SlidesPlayer owner2 = this.owner;
        SlideView currentSlideView2;
        final ReleaseSlideAction releaseAction = new ReleaseSlideAction(owner2, slideSettings);
        final SlideIndexAdvancer indexAdvancer = new SlideIndexAdvancer(owner2);
        // Both branches pass the same arguments; only the view class differs.
        if (slide.isVideoSlide) {
            final FrameLayout frameSlide = (FrameLayout) owner2.binding.c;
            yc.j_2.d(frameSlide, "frameSlide");
            final ld.f_2 io = gd.b0_2.b();
            final TextView textDebugRow = (TextView) this.owner.binding.e;
            yc.j_2.d(textDebugRow, "textDebugRow");
            final n0_2<DebugModeState> debugMode = this.owner.debugMode;
            currentSlideView2 = new VideoSlideView(frameSlide, io, slideSettings, file, enabled, singleSlideD, releaseAction, playErrorHandler, indexAdvancer, textDebugRow, debugMode);
        } else {
            final FrameLayout frameSlide2 = (FrameLayout) owner2.binding.c;
            yc.j_2.d(frameSlide2, "frameSlide");
            final ld.f_2 io2 = gd.b0_2.b();
            final TextView textDebugRow2 = (TextView) this.owner.binding.e;
            yc.j_2.d(textDebugRow2, "textDebugRow");
            final n0_2<DebugModeState> debugMode2 = this.owner.debugMode;
            currentSlideView2 = new ImageSlideView(frameSlide2, io2, slideSettings, file, enabled, singleSlideD, releaseAction, playErrorHandler, indexAdvancer, textDebugRow2, debugMode2);
        }
        owner2.currentSlideView = currentSlideView2;
        return lc.i_2.a;
    }
}
