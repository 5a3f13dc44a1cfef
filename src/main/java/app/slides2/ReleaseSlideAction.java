/*
 * Zero-argument callback that releases the slide played with the captured settings by calling
 * SlidesPlayer.releaseSlide. SlideChangeHandler hands one to each new slide view it builds.
 */
package app.slides2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import in.wybor.digitalsignagemepl.data.slidesettings.SlideSettings;

public final class ReleaseSlideAction extends Lambda<Unit> implements Function0<Unit> {
    public final SlidesPlayer owner;
    public final SlideSettings playback;

    public ReleaseSlideAction(final SlidesPlayer owner, final SlideSettings playback) {
        super(0);
        this.owner = owner;
        this.playback = playback;
    }

    @Override
    public final Unit invoke() {
        SlidesPlayer.releaseSlide(this.owner, this.playback);
        return Unit.INSTANCE;
    }
}
