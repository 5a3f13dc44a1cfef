package app.slides2;

import app.slides.Slide2;

import java.io.File;

/**
 * Maps the current slide to its file in the app-private "digisign" directory, or null when there
 * is no slide or file name.
 */
public final class SlideFileDerived extends yc.k_2 implements xc.l_2 {
    public final SlidesPlayer owner;

    public SlideFileDerived(final SlidesPlayer owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public final Object b(final Object o) {
        final i5.z_2 autoRunScope = (i5.z_2) o;
        yc.j_2.e(autoRunScope, "$this$derived");
        final Slide2 slide = (Slide2) ac.j_2.c(autoRunScope, this.owner.currentSlideState);
        File file;
        if (slide != null) {
            final String fileName = slide.fileName;
            if (fileName != null) {
                // Mode 0 is Context.MODE_PRIVATE.
                file = new File(this.owner.context.getDir("digisign", 0), fileName);
            } else {
                file = null;
            }
        } else {
            file = null;
        }
        qe.a_2.a.f("new slideFileF: " + file);
        return file;
    }
}
