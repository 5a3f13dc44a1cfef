package app.ticker;

import autorun.AutoRunScope;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import reactive.StateReader;

/**
 * Copies the six RSS fields of tickerDisplay into a new TickerRssSettings on every run. Later
 * consumers then read one object instead of the whole settings.
 */
public final class RssSettingsMapper extends Lambda implements Function1 {
    public final TickerRepository viewModel;

    public RssSettingsMapper(TickerRepository viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        AutoRunScope derived = (AutoRunScope) obj;
        Intrinsics.checkNotNullParameter(derived, "$this$derived");
        TickerSettings tickerSettings = (TickerSettings)StateReader.get(derived, viewModel.tickerDisplay);

        return new TickerRssSettings(tickerSettings.showRss, tickerSettings.urlRss, tickerSettings.numEntriesRss, tickerSettings.displayTypeRss, tickerSettings.tickerTextDisplayTypeRss, tickerSettings.refreshFrequencyRss);
    }
}
