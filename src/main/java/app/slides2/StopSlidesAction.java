package app.slides2;

/**
 * Releases the previous view but only refreshes the current one, which stays in place.
 */
public final class StopSlidesAction extends yc.k_2 implements xc.a_2 {
    public final SlidesPlayer owner;

    public StopSlidesAction(final SlidesPlayer owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final Object i() {
        final SlideView previousSlideView = this.owner.previousSlideView;
        if (previousSlideView != null) {
            previousSlideView.releaseResources();
        }
        final SlideView currentSlideView = this.owner.currentSlideView;
        if (currentSlideView != null) {
            currentSlideView.refresh();
        }
        return lc.i_2.a;
    }
}
