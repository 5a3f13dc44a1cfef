/*
 * Each run cancels the scroll job stored on the TickerController. It launches a new scroll
 * coroutine with the values just read only when rssVisible is true and the display text is
 * non-null, and stores the new Job back on the controller.
 */
package app.slides2;

import android.content.Context;

import app.ticker.TickerSettings;

import com.ensody.reactivestate.ReactiveState;
import com.ensody.reactivestate.Resolver;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Reruns whenever the ticker settings, display text or paused flag it reads changes, restarting
 * the scrolling coroutine with the new values.
 */
public final class TickerUpdateAction extends Lambda<Unit> implements Function1<Resolver, Unit> {
    public final StateFlow<TickerSettings> settingsState;
    public final StateFlow<String> textState;
    public final StateFlow<Boolean> pausedState;
    public final TickerController tickerController;
    public final CoroutineScope scope;
    public final Context context;

    public TickerUpdateAction(
            final StateFlow settingsState,
            final StateFlow textState,
            final StateFlow pausedState,
            final TickerController tickerController,
            final CoroutineScope scope,
            final Context context
    ) {
        super(1);
        this.settingsState = settingsState;
        this.textState = textState;
        this.pausedState = pausedState;
        this.tickerController = tickerController;
        this.scope = scope;
        this.context = context;
    }

    @Override
    public final Unit invoke(final Resolver autoRunScope) {
        Intrinsics.checkNotNullParameter(autoRunScope, "$this$autoRun");
        // All three values are read before the early returns, so the block depends on each of them
        // in every run. Otherwise a run that returned early would miss a later change of text or
        // pause.
        final TickerSettings settings = ReactiveState.get(autoRunScope, this.settingsState);
        final String text = ReactiveState.get(autoRunScope, this.textState);
        final boolean paused = ReactiveState.get(autoRunScope, this.pausedState);
        final Job scrollJob = this.tickerController.scrollJob;
        // Cancelling first means hiding the ticker or clearing the text also stops a scroll
        // already running. For example, rssVisible turning false cancels the job and then returns.
        if (scrollJob != null) {
            scrollJob.cancel(null);
        }
        if (!((Boolean) settings.rssVisible.getValue())) {
            return Unit.INSTANCE;
        }
        if (Intrinsics.areEqual(text, null)) {
            return Unit.INSTANCE;
        }
        // The coroutine captures this run's settings, text and paused flag. A later change reaches
        // the ticker only through a new run, which cancels this job and launches another.
        this.tickerController.scrollJob = BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> TickerScrollCoroutineKt.tickerScrollCoroutine(settings, this.context, this.tickerController, text, paused, continuation));
        return Unit.INSTANCE;
    }

}
