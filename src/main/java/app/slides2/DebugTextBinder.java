/*
 * Shows the image slide's debug text in its debug text view while debug mode is ON. In every other
 * mode it sets the view's text to null, each time the block runs.
 */
package app.slides2;

import app.debug.DebugModeState;
import app.debug.DebugModeType;

import jd.o0_2;

public final class DebugTextBinder extends yc.k_2 implements xc.l_2 {
    public final ImageSlideView owner;

    public DebugTextBinder(final ImageSlideView owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public final Object b(final Object o) {
        final i5.z_2 autoRunScope = (i5.z_2) o;
        yc.j_2.e(autoRunScope, "$this$autoRun");
        final DebugModeType type = ((DebugModeState) ac.j_2.c(autoRunScope, this.owner.debugMode)).type;
        final o0_2 debugTextF = this.owner.debugTextF;
        // When debugTextF is unset, the run ends with a NullPointerException from throw null. The
        // field must therefore be assigned before this block first runs.
        if (debugTextF == null) {
            yc.j_2.i("debugTextF");
            throw null;
        }
        final String nullableText = (String) ac.j_2.c(autoRunScope, debugTextF);
        if (type == DebugModeType.ON) {
            this.owner.debugTextView.setText(nullableText);
        } else {
            this.owner.debugTextView.setText((CharSequence) null);
        }
        return lc.i_2.a;
    }
}
