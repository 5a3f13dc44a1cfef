package app.slides2;

import app.debug.DebugModeState;
import app.debug.DebugModeType;

import gd.a1_2;

/**
 * Starts the memory info coroutine when debug mode is ON and stops it otherwise.
 */
public final class PlaybackStateHandler extends yc.k_2 implements xc.l_2 {
    public final ActivationRepository ticker;
    public final gd.a0_2 scope;

    public PlaybackStateHandler(final ActivationRepository ticker, final gd.a0_2 scope) {
        super(1);
        this.ticker = ticker;
        this.scope = scope;
    }

    @Override
    public final Object b(final Object o) {
        final i5.z_2 autoRunScope = (i5.z_2) o;
        yc.j_2.e(autoRunScope, "$this$autoRun");
        final DebugModeType type = ((DebugModeState) ac.j_2.c(autoRunScope, this.ticker.debugMode)).type;
        if (type == DebugModeType.ON) {
            final a1_2 memoryInfoJob = this.ticker.memoryInfoJob;
            // A cancelled job counts as absent, so turning debug mode on again starts a fresh one
            // instead of keeping a dead job.
            if (memoryInfoJob == null || memoryInfoJob.isCancelled()) {
                this.ticker.binding.memoryInfoView.setVisibility(0);
                this.ticker.memoryInfoJob = androidx.activity.m_2.y(this.scope, null, null, new MemoryInfoCoroutine(this.ticker, null), 3);
            }
        } else {
            final a1_2 memoryInfoJob2 = this.ticker.memoryInfoJob;
            if (memoryInfoJob2 != null) {
                memoryInfoJob2.j(null);
            }
            // The field is cleared after cancelling so the ON branch sees null and can start a new
            // job.
            this.ticker.memoryInfoJob = null;
            this.ticker.binding.memoryInfoView.setVisibility(8);
        }
        return lc.i_2.a;
    }
}
