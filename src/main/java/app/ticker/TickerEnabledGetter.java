/*
 * Derives a Boolean from the rssVisible value of the current ticker display settings. The settings
 * come through the resolver, so the result recomputes when tickerDisplay changes. rssVisible
 * itself is read directly with getValue rather than through the resolver.
 */
package app.ticker;

import com.ensody.reactivestate.Resolver;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.ensody.reactivestate.ReactiveState;

public final class TickerEnabledGetter extends Lambda<Boolean> implements Function1<Resolver, Boolean> {
    public final TickerRepository repository;

    public TickerEnabledGetter(TickerRepository repository) {
        super(1);
        this.repository = repository;
    }

    @Override
    public final Boolean invoke(Resolver derived) {
        Intrinsics.checkNotNullParameter(derived, "$this$derived");
        return ((Boolean)ReactiveState.get(derived, repository.tickerDisplay).rssVisible.getValue()).booleanValue();
    }
}
