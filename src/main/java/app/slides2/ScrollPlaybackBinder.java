/*
 * Runs one pair of calls on the video slide's debugTextHelper when debug mode is ON, and a
 * different pair when it is not. Nothing happens while the slide has no helper.
 */
package app.slides2;

import app.debug.DebugModeState;
import app.debug.DebugModeType;

public final class ScrollPlaybackBinder extends yc.k_2 implements xc.l_2 {
    public final VideoSlideView ticker;

    public ScrollPlaybackBinder(final VideoSlideView ticker) {
        super(1);
        this.ticker = ticker;
    }

    @Override
    public final Object b(final Object o) {
        final i5.z_2 autoRunScope = (i5.z_2) o;
        yc.j_2.e(autoRunScope, "$this$autoRun");
        if (((DebugModeState) ac.j_2.c(autoRunScope, this.ticker.debugMode)).type == DebugModeType.ON) {
            final a2.a_2 helper = this.ticker.debugTextHelper;
            // The d flag is checked first and set before the calls. A run that finds it already
            // true skips them, so each pair runs only when the mode actually changes.
            if (helper != null && !helper.d) {
                helper.d = true;
                ((q1.w_2) helper.a).s(helper.c);
                helper.b();
            }
        } else {
            final a2.a_2 helper2 = this.ticker.debugTextHelper;
            if (helper2 != null && helper2.d) {
                helper2.d = false;
                ((q1.w_2) helper2.a).x(helper2.c);
                helper2.b.removeCallbacks(helper2.c);
            }
        }
        return lc.i_2.a;
    }
}
