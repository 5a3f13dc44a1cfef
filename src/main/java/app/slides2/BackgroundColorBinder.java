/*
 * Takes the repository's backgroundColor value via the scope argument each time the block runs. It
 * converts that Number to an int colour and applies it to the repository's background view.
 */
package app.slides2;

public final class BackgroundColorBinder extends yc.k_2 implements xc.l_2 {
    public final ActivationRepository ticker;

    public BackgroundColorBinder(final ActivationRepository ticker) {
        super(1);
        this.ticker = ticker;
    }

    @Override
    public final Object b(final Object o) {
        final i5.z_2 autoRunScope = (i5.z_2) o;
        yc.j_2.e(autoRunScope, "$this$autoRun");
        final int value = ((Number) ac.j_2.c(autoRunScope, ticker.backgroundColor)).intValue();
        ticker.binding.backgroundView.setBackgroundColor(value);
        return lc.i_2.a;
    }
}
