/*
 * Derives the showRss flag of the current ticker display settings, for an AutoRunScope-based
 * resolver. The untyped argument is cast to AutoRunScope first, so an argument of another type
 * throws ClassCastException before the null check runs.
 */
package app.ticker;

import autorun.AutoRunScope;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import reactive.StateReader;

public final class TickerSourceGetter extends Lambda implements Function1 {
    public final TickerRepository viewModel;

    public TickerSourceGetter(TickerRepository viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        AutoRunScope derived = (AutoRunScope) obj;
        Intrinsics.checkNotNullParameter(derived, "$this$derived");
        return ((TickerSettings)StateReader.get(derived, viewModel.tickerDisplay)).showRss;
    }
}
