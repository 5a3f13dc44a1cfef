package app.slides2;

/**
 * Stops the ticker whatever argument it is given; the argument is ignored.
 */
public final class StopOnErrorHandler extends yc.k_2 implements xc.l_2 {
    public final ActivationRepository ticker;

    public StopOnErrorHandler(final ActivationRepository ticker) {
        super(1);
        this.ticker = ticker;
    }

    @Override
    public final Object b(final Object o) {
        this.ticker.stop();
        return lc.i_2.a;
    }
}
