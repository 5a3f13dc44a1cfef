/*
 * Projects the clock settings UI state down to its clockSettings field. Reading the state through
 * the resolver makes the derived value follow every update of that flow, so dependents need only
 * the settings.
 */
package app.slides2;

import app.clock.ClockSettings;
import app.home.ClockSettingsUiState;

import com.ensody.reactivestate.ReactiveState;
import com.ensody.reactivestate.Resolver;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.flow.StateFlow;

public final class FlagDerived extends Lambda<ClockSettings> implements Function1<Resolver, ClockSettings> {
    public final StateFlow<ClockSettingsUiState> state;

    public FlagDerived(final StateFlow state) {
        super(1);
        this.state = state;
    }

    @Override
    public final ClockSettings invoke(final Resolver autoRunScope) {
        Intrinsics.checkNotNullParameter(autoRunScope, "$this$derived");
        return ReactiveState.get(autoRunScope, this.state).clockSettings;
    }
}
