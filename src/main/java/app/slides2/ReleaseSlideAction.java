package app.slides2;

import data.slidesettings.ScreenItem;

/**
 * Releases the given slide when playback asks for it.
 */
public final class ReleaseSlideAction extends yc.k_2 implements xc.a_2 {
    public final SlidesPlayer owner;
    public final ScreenItem playback;

    public ReleaseSlideAction(final SlidesPlayer owner, final ScreenItem playback) {
        super(0);
        this.owner = owner;
        this.playback = playback;
    }

    @Override
    public final Object i() {
        SlidesPlayer.releaseSlide(this.owner, this.playback);
        return lc.i_2.a;
    }
}
