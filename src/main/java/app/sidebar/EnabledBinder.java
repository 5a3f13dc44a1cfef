/*
 * Enables the sidebar's pair-remote button only while a boolean state flow is false. Under
 * ReactiveState.autoRun, reading the flow through the resolver makes it rerun on every new value.
 */
package app.sidebar;

import app.binding.SidebarBinding;
import com.ensody.reactivestate.ReactiveState;
import com.ensody.reactivestate.Resolver;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.flow.StateFlow;

public final class EnabledBinder extends Lambda implements Function1 {

    public EnabledBinder(StateFlow<Boolean> source, SidebarBinding binding) {
        super(1);
        this.source = source;
        this.binding = binding;
    }

    @Override
    public final Object invoke(Object o) {
        final Resolver scope = (Resolver) o;
        Intrinsics.checkNotNullParameter(scope, "$this$autoRun");
        // The value is inverted: true disables the button and false enables it.
        binding.buttonPairRemote.setEnabled(!ReactiveState.get(scope, source));
        return Unit.INSTANCE;
    }

    public final StateFlow<Boolean> source;
    public final SidebarBinding binding;
}
