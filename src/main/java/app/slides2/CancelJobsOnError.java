/*
 * Callback taking a Throwable that releases the resources of both the previous and the current
 * slide view of its SlidesPlayer. It ignores the Throwable, so any cause, null included, gets the
 * same release.
 */
package app.slides2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CancelJobsOnError extends Lambda<Unit> implements Function1<Throwable, Unit> {
    public final SlidesPlayer owner;

    public CancelJobsOnError(final SlidesPlayer owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public final Unit invoke(final Throwable cause) {
        final SlideView previousSlideView = this.owner.previousSlideView;
        if (previousSlideView != null) {
            previousSlideView.releaseResources();
        }
        final SlideView currentSlideView = this.owner.currentSlideView;
        if (currentSlideView != null) {
            currentSlideView.releaseResources();
        }
        return Unit.INSTANCE;
    }
}
