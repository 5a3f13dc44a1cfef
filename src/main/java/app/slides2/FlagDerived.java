package app.slides2;

import app.home.ClockSettingsUiState;

import com.ensody.reactivestate.ReactiveState;
import com.ensody.reactivestate.Resolver;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Derived state exposing the clock settings out of the clock UI state.
 */
public final class FlagDerived extends Lambda implements Function1 {
    public final StateFlow<ClockSettingsUiState> state;

    public FlagDerived(final StateFlow state) {
        super(1);
        this.state = state;
    }

    @Override
    public final Object invoke(final Object o) {
        final Resolver autoRunScope = (Resolver) o;
        Intrinsics.checkNotNullParameter(autoRunScope, "$this$derived");
        // Rereads the clock UI state, so the value follows every change to it.
        return ReactiveState.get(autoRunScope, this.state).clockSettings;
    }
}
