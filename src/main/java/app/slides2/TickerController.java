/*
 * Sets up the ticker row. It keeps the ticker RecyclerView and derives whether the ticker is
 * enabled from the settings. It then registers two auto-run blocks in the given scope: one
 * restarts the scrolling coroutine, the other sets the row's visibility. scrollJob is state
 * written by TickerUpdateAction between runs.
 */
package app.slides2;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.TickerBinding;

import com.ensody.reactivestate.ReactiveState;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.StateFlow;

public final class TickerController {
    public final RecyclerView recyclerView;
    public final StateFlow<Boolean> tickerEnabled;
    public Job scrollJob;

    public TickerController(
            final Context context,
            final TickerBinding tickerBinding,
            final CoroutineScope scope,
            final StateFlow settingsState,
            final StateFlow textState,
            final StateFlow pausedState
    ) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(textState, "tickerDisplayTextF");
        final RecyclerView rvTicker = tickerBinding.rvTicker;
        Intrinsics.checkNotNullExpressionValue(rvTicker, "rvTicker");
        this.recyclerView = rvTicker;
        // tickerEnabled is assigned before the blocks are registered because VisibilityBinder
        // reads it from this controller.
        this.tickerEnabled = ReactiveState.derived(scope, new TickerEnabledDerived(settingsState));
        // The update action receives this controller so it can replace scrollJob.
        ReactiveState.autoRun(scope, new TickerUpdateAction(settingsState, textState, pausedState, this, scope, context));
        ReactiveState.autoRun(scope, new VisibilityBinder(this, textState));
    }
}
