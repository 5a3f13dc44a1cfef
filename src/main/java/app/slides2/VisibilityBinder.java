package app.slides2;

import androidx.recyclerview.widget.RecyclerView;

import app.ticker.DisplayType;
import app.ticker.TickerRepository;

import jd.n0_2;

/**
 * Shows the ticker list only when the ticker is enabled and there is text to show.
 */
public final class VisibilityBinder extends yc.k_2 implements xc.l_2 {
    public final TickerController tickerController;
    public final n0_2<String> textState;

    public VisibilityBinder(final TickerController tickerController, final jd.b0_2 textState) {
        super(1);
        this.tickerController = tickerController;
        this.textState = textState;
    }

    @Override
    public final Object b(final Object o) {
        final i5.z_2 autoRunScope = (i5.z_2) o;
        yc.j_2.e(autoRunScope, "$this$autoRun");
        final boolean enabled = (Boolean) ac.j_2.c(autoRunScope, this.tickerController.tickerEnabled);
        final String text = (String) ac.j_2.c(autoRunScope, this.textState);
        final RecyclerView recyclerView = this.tickerController.recyclerView;
        int visibility;
        // Both conditions must hold: 0 is View.VISIBLE, while 8 is View.GONE, which also frees the
        // layout space.
        if (enabled) {
            final DisplayType default_DISPLAY_TYPE = TickerRepository.DEFAULT_DISPLAY_TYPE;
            if (!yc.j_2.a(text, null)) {
                visibility = 0;
            } else {
                visibility = 8;
            }
        } else {
            visibility = 8;
        }
        recyclerView.setVisibility(visibility);
        return lc.i_2.a;
    }
}
