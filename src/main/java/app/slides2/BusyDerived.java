/*
 * Derives whether the slide row is busy. It is true when either the slide settings state or the
 * owner's single-row state reports isLoading, and false only when both have finished.
 */
package app.slides2;

import app.home.SingleRowUiState;
import app.home.SlideSettingsUiState;

import jd.n0_2;

public final class BusyDerived extends yc.k_2 implements xc.l_2 {
    public final n0_2<SlideSettingsUiState> state;
    public final SlidesPlayer owner;

    public BusyDerived(final n0_2<SlideSettingsUiState> state, final SlidesPlayer owner) {
        super(1);
        this.state = state;
        this.owner = owner;
    }

    @Override
    public final Object b(final Object o) {
        final i5.z_2 autoRunScope = (i5.z_2) o;
        yc.j_2.e(autoRunScope, "$this$derived");
        return ((SlideSettingsUiState) ac.j_2.c(autoRunScope, this.state)).isLoading || ((SingleRowUiState) ac.j_2.c(autoRunScope, this.owner.state)).isLoading;
    }
}
