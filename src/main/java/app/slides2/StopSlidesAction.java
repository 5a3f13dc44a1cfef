/*
 * Releases the view kept as the previous slide and clears that field, then calls refresh on the
 * current view. With no previous view it only refreshes, and with neither view it does nothing.
 */
package app.slides2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class StopSlidesAction extends Lambda<Unit> implements Function0<Unit> {
    public final SlidesPlayer owner;

    public StopSlidesAction(final SlidesPlayer owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final Unit invoke() {
        final SlideView previousSlideView = this.owner.previousSlideView;
        if (previousSlideView != null) {
            previousSlideView.releaseResources();
            this.owner.previousSlideView = null;
        }
        final SlideView currentSlideView = this.owner.currentSlideView;
        if (currentSlideView != null) {
            currentSlideView.refresh();
        }
        return Unit.INSTANCE;
    }
}
