/*
 * Derives the ticker's enabled flag from the rssVisible value of the current ticker settings. The
 * value is cast to Boolean and unboxed, so a null there throws a NullPointerException instead of
 * counting as false.
 */
package app.slides2;

import app.ticker.TickerSettings;

import com.ensody.reactivestate.ReactiveState;
import com.ensody.reactivestate.Resolver;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.flow.StateFlow;

public final class TickerEnabledDerived extends Lambda<Boolean> implements Function1<Resolver, Boolean> {
    public final StateFlow<TickerSettings> settingsState;

    public TickerEnabledDerived(final StateFlow settingsState) {
        super(1);
        this.settingsState = settingsState;
    }

    @Override
    public final Boolean invoke(final Resolver autoRunScope) {
        Intrinsics.checkNotNullParameter(autoRunScope, "$this$derived");
        return ((Boolean) ReactiveState.get(autoRunScope, this.settingsState).rssVisible.getValue()).booleanValue();
    }
}
