package app.slides2;

import app.debug.DebugModeState;
import app.debug.DebugModeType;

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

/**
 * Starts the memory info coroutine when debug mode is ON and stops it otherwise.
 */
public final class PlaybackStateHandler extends Lambda implements Function1 {
    public final HomeSlidesController ticker;
    public final CoroutineScope scope;

    public PlaybackStateHandler(final HomeSlidesController ticker, final CoroutineScope scope) {
        super(1);
        this.ticker = ticker;
        this.scope = scope;
    }

    @Override
    public final Object invoke(final Object o) {
        final Resolver autoRunScope = (Resolver) o;
        Intrinsics.checkNotNullParameter(autoRunScope, "$this$autoRun");
        final DebugModeType type = ((DebugModeState) ReactiveState.get(autoRunScope, this.ticker.debugModeState)).type;
        if (type == DebugModeType.ON) {
            final Job memoryInfoJob = this.ticker.memoryInfoJob;
            // A cancelled job counts as absent, so turning debug mode on again starts a fresh one
            // instead of keeping a dead job.
            if (memoryInfoJob == null || memoryInfoJob.isCancelled()) {
                this.ticker.binding.memoryInfoView.setVisibility(0);
                this.ticker.memoryInfoJob = BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> MemoryInfoCoroutineKt.memoryInfoCoroutine(this.ticker, continuation));
            }
        } else {
            final Job memoryInfoJob2 = this.ticker.memoryInfoJob;
            if (memoryInfoJob2 != null) {
                memoryInfoJob2.cancel(null);
            }
            // The field is cleared after cancelling so the ON branch sees null and can start a new
            // job.
            this.ticker.memoryInfoJob = null;
            this.ticker.binding.memoryInfoView.setVisibility(8);
        }
        return Unit.INSTANCE;
    }
}
