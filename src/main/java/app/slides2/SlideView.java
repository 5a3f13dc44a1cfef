package app.slides2;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.io.File;

import app.debug.DebugModeState;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import in.wybor.digitalsignagemepl.data.slidesettings.SlideSettings;
import kotlinx.coroutines.flow.StateFlow;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import timber.log.Timber;
import kotlin.jvm.internal.Intrinsics;

/**
 * A base class for slides. The view from {@link #createView()} is added to the container
 * when the slide is created and removed again in {@link #releaseResources()}.
 */
 public abstract class SlideView {
    public final ViewGroup container;
    public final CoroutineScope scope;
    public final File file;
    /** Is the slide paused (the menu is open or debug mode paused the slides)? */
    public final boolean paused;
    public final Function0<Unit> onReady;
    public final Function1<Exception, Unit> onError;
    public final Function0<Unit> onFinished;
    public final TextView debugTextView;
    public final StateFlow<DebugModeState> debugModeState;
    public final Context context;
    public final View view;
    public final int shortAnimTime;
    /** Is it the row's only slide, which plays on and on? */
    public final boolean loop;
    public final SlideSettings slideSettings;
    /**
     * How long a slide that cannot play stays before the row moves on (ms).
     */
    public final long errorDelay = 5000L;

    public SlideView(
            FrameLayout container,
            CoroutineScope scope,
            SlideSettings slideSettings,
            File file, boolean paused, boolean loop, Function0<Unit> onReady,
            Function1<Exception, Unit> onError,
            Function0<Unit> onFinished,
            TextView debugTextView,
            StateFlow<DebugModeState> debugModeState
    ) {
        super();
        Intrinsics.checkNotNullParameter(slideSettings, "slideSettings");
        Intrinsics.checkNotNullParameter(debugModeState, "debugModeStateF");
        this.container = container;
        this.file = file;
        this.paused = paused;
        this.onReady = onReady;
        this.onError = onError;
        this.onFinished = onFinished;
        this.loop = loop;
        this.debugTextView = debugTextView;
        this.debugModeState = debugModeState;
        this.scope = scope;
        this.slideSettings = slideSettings;
        context = container.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");

        Timber.Forest.d("init " + file.getName());
        shortAnimTime = context.getResources().getInteger(android.R.integer.config_shortAnimTime);
        // createView runs from the base constructor, before any subclass field initializers, so
        // implementations must not rely on subclass state set in their own constructors.
        view = createView();
        // Match parent in both directions, so the slide fills the container.
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        view.setAlpha(1f);
        // Index 0 puts the new slide beneath views already in the container, so an outgoing slide
        // stays on top until it is removed.
        container.addView(view, 0);
        // onInit is called only after the view is attached to the container.
        onInit();
    }


    public abstract View createView();

    public abstract void onInit();

    /**
     * Order matters: the scope is cancelled first so no running coroutine touches the view while
     * onRelease tears down and the view is detached last.
     */
    public final void releaseResources() {
        CoroutineScopeKt.cancel(scope, null);
        Timber.Forest.d("releaseResources " + file.getName());
        onRelease();
        container.removeView(view);
    }

    public abstract void refresh();

    public abstract void onRelease();
}
