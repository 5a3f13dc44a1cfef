package app.slides2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Stops the ticker whatever argument it is given; the argument is ignored.
 */
public final class StopOnErrorHandler extends Lambda implements Function1 {
    public final HomeSlidesController ticker;

    public StopOnErrorHandler(final HomeSlidesController ticker) {
        super(1);
        this.ticker = ticker;
    }

    @Override
    public final Object invoke(final Object o) {
        this.ticker.clearSlides();
        return Unit.INSTANCE;
    }
}
