package app.slides2;

import app.slides.Slide2;

import java.util.List;

import jd.o0_2;

/**
 * Moves the slide index one step forward, wrapping past the end; a null index stays null.
 */
public final class SlideIndexAdvancer extends yc.k_2 implements xc.a_2 {
    public final SlidesPlayer owner;

    public SlideIndexAdvancer(final SlidesPlayer owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final Object i() {
        final o0_2 slideIndex = this.owner.slideIndex;
        Object value;
        Integer next;
        do {
            value = slideIndex.getValue();
            final Integer n = (Integer) value;
            if (n != null) {
                final List<Slide2> slides = this.owner.slides.getValue().slides;
                yc.j_2.e(slides, "<this>");
                // Advance to the next slide, wrapping around at the end of the list
                final int incremented = n + 1;
                int wrapped;
                // Handles a sum that has overflowed to a negative value. With 3 slides, index 2
                // becomes 3 % 3 = 0. An empty list makes size 0 and the modulo throws
                // ArithmeticException.
                if (incremented < 0) {
                    wrapped = incremented % slides.size() + slides.size();
                } else {
                    wrapped = incremented % slides.size();
                }
                next = wrapped;
            } else {
                next = null;
            }
        } while (!slideIndex.d(value, next));
        return lc.i_2.a;
    }
}
