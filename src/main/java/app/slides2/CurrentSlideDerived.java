/*
 * Derives the slide to show by indexing the owner's slide list with its slide index. It yields
 * null when the list is empty or the index is null, as it is after SlidesStatusBinder clears it.
 */
package app.slides2;

import com.ensody.reactivestate.ReactiveState;
import com.ensody.reactivestate.Resolver;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.slides.SlideEntity;

import java.util.List;

public final class CurrentSlideDerived extends Lambda<SlideEntity> implements Function1<Resolver, SlideEntity> {
    public final SlidesPlayer owner;

    public CurrentSlideDerived(final SlidesPlayer owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public final SlideEntity invoke(final Resolver autoRunScope) {
        Intrinsics.checkNotNullParameter(autoRunScope, "$this$derived");
        final List<SlideEntity> list = ReactiveState.get(autoRunScope, this.owner.slideList);
        final Integer n = ReactiveState.get(autoRunScope, this.owner.slideIndex);
        SlideEntity value;
        // A non-null index is used as is, so it must lie within the list. For example, index 2
        // needs at least three slides.
        if (!list.isEmpty() && n != null) {
            value = list.get(n);
        } else {
            value = null;
        }
        return value;
    }
}
