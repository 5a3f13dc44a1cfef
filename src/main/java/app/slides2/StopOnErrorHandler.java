package app.slides2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Clears the slide rows whatever argument it is given; the argument is ignored.
 */
public final class StopOnErrorHandler extends Lambda implements Function1 {
    public final HomeSlidesController controller;

    public StopOnErrorHandler(final HomeSlidesController controller) {
        super(1);
        this.controller = controller;
    }

    @Override
    public final Object invoke(final Object o) {
        this.controller.clearSlides();
        return Unit.INSTANCE;
    }
}
