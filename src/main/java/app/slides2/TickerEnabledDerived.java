package app.slides2;

import app.ticker.TickerSettings;

import jd.n0_2;

/**
 * Derived state that is true when the ticker settings mark the feed as visible.
 */
public final class TickerEnabledDerived extends yc.k_2 implements xc.l_2 {
    public final n0_2<TickerSettings> settingsState;

    public TickerEnabledDerived(final i5.p_2 settingsState) {
        super(1);
        this.settingsState = settingsState;
    }

    @Override
    public final Object b(final Object o) {
        final i5.z_2 autoRunScope = (i5.z_2) o;
        yc.j_2.e(autoRunScope, "$this$derived");
        // Rereads the settings state, so the result follows every settings change.
        return ((Boolean) ((TickerSettings) ac.j_2.c(autoRunScope, this.settingsState)).rssVisible.getValue()).booleanValue();
    }
}
