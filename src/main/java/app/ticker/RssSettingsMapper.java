/*
 * Derives a TickerRssSettings value by copying the six RSS fields of the current ticker display
 * settings. Reading tickerDisplay through the resolver makes the result recompute whenever those
 * settings change, so other runs can depend on the RSS fields as one value.
 */
package app.ticker;

import com.ensody.reactivestate.Resolver;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.ensody.reactivestate.ReactiveState;

public final class RssSettingsMapper extends Lambda<TickerRssSettings> implements Function1<Resolver, TickerRssSettings> {
    public final TickerRepository repository;

    public RssSettingsMapper(TickerRepository repository) {
        super(1);
        this.repository = repository;
    }

    @Override
    public final TickerRssSettings invoke(Resolver derived) {
        Intrinsics.checkNotNullParameter(derived, "$this$derived");
        TickerSettings tickerSettings = ReactiveState.get(derived, repository.tickerDisplay);

        return new TickerRssSettings(tickerSettings.showRss, tickerSettings.urlRss, tickerSettings.numEntriesRss, tickerSettings.displayTypeRss, tickerSettings.tickerTextDisplayTypeRss, tickerSettings.refreshFrequencyRss);
    }
}
