/*
 * Exposes the duration of the repository's slide settings, obtained via the scope argument, as its
 * own derived value. Dependents can then read the duration without the rest of the settings UI
 * state.
 */
package app.slides2;

import app.home.SlideSettingsUiState;

public final class SlideDurationDerived extends yc.k_2 implements xc.l_2 {
    public final ActivationRepository ticker;

    public SlideDurationDerived(final ActivationRepository ticker) {
        super(1);
        this.ticker = ticker;
    }

    @Override
    public final Object b(final Object o) {
        final i5.z_2 autoRunScope = (i5.z_2) o;
        yc.j_2.e(autoRunScope, "$this$derived");
        return ((SlideSettingsUiState) ac.j_2.c(autoRunScope, this.ticker.slideSettingsState)).slideSettings.duration;
    }
}
