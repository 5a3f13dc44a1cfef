package app.slides2;

import com.ensody.reactivestate.ReactiveState;
import com.ensody.reactivestate.Resolver;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Derived state exposing just the slide list from the slides UI state.
 */
public final class SlideListDerived extends Lambda implements Function1 {
    public final SlidesPlayer owner;

    public SlideListDerived(final SlidesPlayer owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public final Object invoke(final Object o) {
        final Resolver autoRunScope = (Resolver) o;
        Intrinsics.checkNotNullParameter(autoRunScope, "$this$derived");
        // Rereads the slides UI state, so the list follows every change to it.
        return ReactiveState.get(autoRunScope, this.owner.state).slides;
    }
}
