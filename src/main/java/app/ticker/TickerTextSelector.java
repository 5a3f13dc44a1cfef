package app.ticker;

import com.ensody.reactivestate.ReactiveState;
import com.ensody.reactivestate.Resolver;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Maps a derived state object to the ticker text, falling back to the settings held in
 * repository.tickerDisplay when the state has none.
 */
public final class TickerTextSelector extends Lambda<String> implements Function1<Resolver, String> {

    public final TickerRepository repository;

    public TickerTextSelector(TickerRepository repository) {
        super(1);
        this.repository = repository;
    }

    @Override
    public final String invoke(Resolver $this$derived) {
        Intrinsics.checkNotNullParameter($this$derived, "$this$derived");
        // The cast assumes the resolved value is a TickerSettings; any other type throws
        // ClassCastException here.
        return ReactiveState.get($this$derived, repository.tickerDisplay).text;
    }
}
