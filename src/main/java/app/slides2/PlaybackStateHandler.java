/*
 * Starts or stops the memory-info display of the home slides controller as debug mode changes.
 * With debug ON it shows the memory view and launches the memory-info coroutine in the given
 * scope. Otherwise it cancels that coroutine and hides the view. The controller's memoryInfoJob
 * field is the handle shared between runs.
 */
package app.slides2;

import android.view.View;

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

public final class PlaybackStateHandler extends Lambda<Unit> implements Function1<Resolver, Unit> {
    public final HomeSlidesController controller;
    public final CoroutineScope scope;

    public PlaybackStateHandler(final HomeSlidesController controller, final CoroutineScope scope) {
        super(1);
        this.controller = controller;
        this.scope = scope;
    }

    @Override
    public final Unit invoke(final Resolver autoRunScope) {
        Intrinsics.checkNotNullParameter(autoRunScope, "$this$autoRun");
        final DebugModeType type = ReactiveState.get(autoRunScope, this.controller.debugModeState).type;
        if (type == DebugModeType.ON) {
            final Job memoryInfoJob = this.controller.memoryInfoJob;
            // Only a missing or cancelled job is replaced, so another run while debug stays ON
            // does not start a second coroutine beside the running one.
            if (memoryInfoJob == null || memoryInfoJob.isCancelled()) {
                this.controller.binding.memoryInfoView.setVisibility(View.VISIBLE);
                this.controller.memoryInfoJob = BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> MemoryInfoCoroutineKt.memoryInfoCoroutine(this.controller, continuation));
            }
        } else {
            final Job memoryInfoJob2 = this.controller.memoryInfoJob;
            if (memoryInfoJob2 != null) {
                memoryInfoJob2.cancel(null);
            }
            // From here on, memoryInfoJob is null whenever debug mode is not ON.
            this.controller.memoryInfoJob = null;
            this.controller.binding.memoryInfoView.setVisibility(View.GONE);
        }
        return Unit.INSTANCE;
    }
}
