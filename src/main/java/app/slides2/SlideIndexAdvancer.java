/*
 * Moves the player's slide index one step forward, wrapping past the last slide to zero, and
 * leaves a null index null.
 */
package app.slides2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.flow.MutableStateFlow;

import app.slides.SlideEntity;

import java.util.List;


public final class SlideIndexAdvancer extends Lambda<Unit> implements Function0<Unit> {
    public final SlidesPlayer owner;

    public SlideIndexAdvancer(final SlidesPlayer owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final Unit invoke() {
        final MutableStateFlow slideIndex = this.owner.slideIndex;
        Object value;
        Integer next;
        // If another writer changes the index between the read and compareAndSet, the write fails
        // and the step is recomputed from the new value.
        do {
            value = slideIndex.getValue();
            final Integer n = (Integer) value;
            if (n != null) {
                // The list is read from the owner's state at call time and must be non-empty,
                // because the modulo divides by its size.
                final List<SlideEntity> slides = this.owner.state.getValue().slides;
                Intrinsics.checkNotNullParameter(slides, "<this>");
                // Advance to the next slide, wrapping around at the end of the list
                final int incremented = n + 1;
                int wrapped;
                // With three slides, index 2 gives 3 % 3 = 0. The negative branch lifts a negative
                // remainder into range, for example -1 % 3 = -1 becomes 2.
                if (incremented < 0) {
                    wrapped = incremented % slides.size() + slides.size();
                } else {
                    wrapped = incremented % slides.size();
                }
                next = wrapped;
            } else {
                next = null;
            }
        } while (!slideIndex.compareAndSet(value, next));
        return Unit.INSTANCE;
    }
}
