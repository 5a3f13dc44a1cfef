package app.slides2;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.TickerBinding;

import gd.a1_2;

/**
 * Owns the ticker list view and the job that scrolls its text; the reactive blocks it registers
 * run for the lifetime of the scope.
 */
public final class TickerController {
    public final RecyclerView recyclerView;
    public final i5.p_2 tickerEnabled;
    public a1_2 slideJob;

    public TickerController(
            final Context context,
            final TickerBinding tickerBinding,
            final gd.a0_2 scope,
            final i5.p_2 settingsState,
            final jd.b0_2 textState,
            final i5.p_2 enabledState
    ) {
        yc.j_2.e(context, "context");
        yc.j_2.e(textState, "tickerDisplayTextF");
        final RecyclerView rvTicker = tickerBinding.rvTicker;
        yc.j_2.d(rvTicker, "rvTicker");
        this.recyclerView = rvTicker;
        // The enabled flag is created first because VisibilityBinder reads it.
        this.tickerEnabled = i5.o_2.a(scope, new TickerEnabledDerived(settingsState));
        // The update action receives this controller so it can replace slideJob.
        androidx.lifecycle.a0_2.b(scope, new TickerUpdateAction(settingsState, textState, enabledState, this, scope, context));
        androidx.lifecycle.a0_2.b(scope, new VisibilityBinder(this, textState));
    }
}
