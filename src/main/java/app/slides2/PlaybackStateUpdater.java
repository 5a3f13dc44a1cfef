/*
 * Ties the player's playing flag to debug mode. ON sets it to true and resets the player's timers;
 * any other mode only sets it to false and leaves the timers untouched.
 */
package app.slides2;

import app.debug.DebugModeState;
import app.debug.DebugModeType;

public final class PlaybackStateUpdater extends yc.k_2 implements xc.l_2 {
    public final SlidesPlayer owner;

    public PlaybackStateUpdater(final SlidesPlayer owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public final Object b(final Object o) {
        final i5.z_2 autoRunScope = (i5.z_2) o;
        yc.j_2.e(autoRunScope, "$this$autoRun");
        if (((DebugModeState) ac.j_2.c(autoRunScope, this.owner.debugMode)).type == DebugModeType.ON) {
            SlidesPlayer.setPlaying(this.owner, true);
            SlidesPlayer.resetTimers(this.owner);
        } else {
            SlidesPlayer.setPlaying(this.owner, false);
        }
        return lc.i_2.a;
    }
}
