/*
 * Combines six loading indicators into one busy flag for a derived block. The isLoading fields of
 * the multi-row, ticker, slide and clock UI states are ORed with two plain Boolean values. Each
 * value is obtained via the scope argument.
 */
package app.slides2;

import app.home.ClockSettingsUiState;
import app.home.MultiRowsUiState;
import app.home.SlideSettingsUiState;
import app.home.TickerSettingsUiState;

import jd.n0_2;

public final class AnyBusyDerived extends yc.k_2 implements xc.l_2 {
    public final n0_2<MultiRowsUiState> stateA;
    public final n0_2<TickerSettingsUiState> stateB;
    public final ActivationRepository ticker;
    public final n0_2<ClockSettingsUiState> stateC;
    public final n0_2<Boolean> stateD;
    public final n0_2<Boolean> stateE;

    public AnyBusyDerived(
            final jd.b0_2 stateA,
            final jd.b0_2 stateB,
            final ActivationRepository ticker,
            final jd.b0_2 stateC,
            final i5.p_2 stateD,
            final jd.b0_2 stateE
    ) {
        super(1);
        this.stateA = stateA;
        this.stateB = stateB;
        this.ticker = ticker;
        this.stateC = stateC;
        this.stateD = stateD;
        this.stateE = stateE;
    }

    @Override
    public final Object b(final Object o) {
        final i5.z_2 autoRunScope = (i5.z_2) o;
        yc.j_2.e(autoRunScope, "$this$derived");
        // Java's || stops at the first true operand, so the operands after it are not fetched in
        // that run. The two Boolean operands are unboxed, so each must be non-null.
        return ((MultiRowsUiState) ac.j_2.c(autoRunScope, this.stateA)).isLoading || ((TickerSettingsUiState) ac.j_2.c(autoRunScope, this.stateB)).isLoading || ((SlideSettingsUiState) ac.j_2.c(autoRunScope, this.ticker.slideSettingsState)).isLoading || ((ClockSettingsUiState) ac.j_2.c(autoRunScope, this.stateC)).isLoading || (Boolean) ac.j_2.c(autoRunScope, this.stateD) || (Boolean) ac.j_2.c(autoRunScope, this.stateE);
    }
}
