package app.slides2;

import app.home.TickerSettingsUiState;

import jd.n0_2;

/**
 * Derived state exposing the ticker settings out of the ticker UI state.
 */
public final class StateFlagDerived extends yc.k_2 implements xc.l_2 {
    public final n0_2<TickerSettingsUiState> state;

    public StateFlagDerived(final jd.b0_2 state) {
        super(1);
        this.state = state;
    }

    @Override
    public final Object b(final Object o) {
        final i5.z_2 autoRunScope = (i5.z_2) o;
        yc.j_2.e(autoRunScope, "$this$derived");
        // Rereads the ticker UI state, so the value follows every change to it.
        return ((TickerSettingsUiState) ac.j_2.c(autoRunScope, this.state)).tickerSettings;
    }
}
