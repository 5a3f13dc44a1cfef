/*
 * Projects the ticker settings UI state onto its tickerSettings field. Reading the state through
 * the resolver makes the derived value follow every update of that flow, so dependents need only
 * the settings and not the loading flag.
 */
package app.slides2;

import app.home.TickerSettingsUiState;
import app.ticker.TickerSettings;

import com.ensody.reactivestate.ReactiveState;
import com.ensody.reactivestate.Resolver;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.flow.StateFlow;

public final class StateFlagDerived extends Lambda<TickerSettings> implements Function1<Resolver, TickerSettings> {
    public final StateFlow<TickerSettingsUiState> state;

    public StateFlagDerived(final StateFlow state) {
        super(1);
        this.state = state;
    }

    @Override
    public final TickerSettings invoke(final Resolver autoRunScope) {
        Intrinsics.checkNotNullParameter(autoRunScope, "$this$derived");
        return ReactiveState.get(autoRunScope, this.state).tickerSettings;
    }
}
