/*
 * Projects the owner's UI state onto its slides list, reading the state through the resolver. The
 * derived list therefore follows every update of that state, and the list is passed through as
 * stored.
 */
package app.slides2;

import com.ensody.reactivestate.ReactiveState;
import com.ensody.reactivestate.Resolver;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.slides.SlideEntity;

import java.util.List;

public final class SlideListDerived extends Lambda<List<SlideEntity>> implements Function1<Resolver, List<SlideEntity>> {
    public final SlidesPlayer owner;

    public SlideListDerived(final SlidesPlayer owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public final List<SlideEntity> invoke(final Resolver autoRunScope) {
        Intrinsics.checkNotNullParameter(autoRunScope, "$this$derived");
        return ReactiveState.get(autoRunScope, this.owner.state).slides;
    }
}
