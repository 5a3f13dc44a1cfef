package app.slides2;

import app.home.SingleRowUiState;

/**
 * Derived state exposing just the slide list from the slides UI state.
 */
public final class SlideListDerived extends yc.k_2 implements xc.l_2 {
    public final SlidesPlayer owner;

    public SlideListDerived(final SlidesPlayer owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public final Object b(final Object o) {
        final i5.z_2 autoRunScope = (i5.z_2) o;
        yc.j_2.e(autoRunScope, "$this$derived");
        // Rereads the slides UI state, so the list follows every change to it.
        return ((SingleRowUiState) ac.j_2.c(autoRunScope, this.owner.slides)).slides;
    }
}
