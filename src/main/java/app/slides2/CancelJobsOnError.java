package app.slides2;

/**
 * On error, releases both the previous and the current slide views; the argument is ignored.
 */
public final class CancelJobsOnError extends yc.k_2 implements xc.l_2 {
    public final SlidesPlayer owner;

    public CancelJobsOnError(final SlidesPlayer owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public final Object b(final Object o) {
        final SlideView previousSlideView = this.owner.previousSlideView;
        if (previousSlideView != null) {
            previousSlideView.releaseResources();
        }
        final SlideView currentSlideView = this.owner.currentSlideView;
        if (currentSlideView != null) {
            currentSlideView.releaseResources();
        }
        return lc.i_2.a;
    }
}
