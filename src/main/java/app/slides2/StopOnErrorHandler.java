package app.slides2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Clears the slide rows whatever argument it is given; the argument is ignored.
 */
public final class StopOnErrorHandler extends Lambda<Unit> implements Function1<Throwable, Unit> {
    public final HomeSlidesController controller;

    public StopOnErrorHandler(final HomeSlidesController controller) {
        super(1);
        this.controller = controller;
    }

    @Override
    public final Unit invoke(final Throwable cause) {
        this.controller.clearSlides();
        return Unit.INSTANCE;
    }
}
