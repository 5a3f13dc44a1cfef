package app.ticker;

import com.ensody.reactivestate.Resolver;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.ensody.reactivestate.ReactiveState;

/**
 * A derived boolean taken from rssVisible. rssVisible is read with getValue, not through
 * StateReader.get like tickerDisplay.
 */
public final class TickerEnabledGetter extends Lambda implements Function1 {
    public final TickerRepository viewModel;

    public TickerEnabledGetter(TickerRepository viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        Resolver derived = (Resolver) obj;
        Intrinsics.checkNotNullParameter(derived, "$this$derived");
        // Unboxing throws if rssVisible holds null.
        return ((Boolean)((TickerSettings)ReactiveState.get(derived, viewModel.tickerDisplay)).rssVisible.getValue()).booleanValue();
    }
}
