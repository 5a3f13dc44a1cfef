package app.slides2;

import app.home.ClockSettingsUiState;

import jd.n0_2;

/**
 * Derived state exposing the clock settings out of the clock UI state.
 */
public final class FlagDerived extends yc.k_2 implements xc.l_2 {
    public final n0_2<ClockSettingsUiState> state;

    public FlagDerived(final jd.b0_2 state) {
        super(1);
        this.state = state;
    }

    @Override
    public final Object b(final Object o) {
        final i5.z_2 autoRunScope = (i5.z_2) o;
        yc.j_2.e(autoRunScope, "$this$derived");
        // Rereads the clock UI state, so the value follows every change to it.
        return ((ClockSettingsUiState) ac.j_2.c(autoRunScope, this.state)).clockSettings;
    }
}
