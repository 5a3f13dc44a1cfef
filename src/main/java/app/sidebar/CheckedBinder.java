/*
 * Keeps the sidebar's debug-mode toggle in step with a debug-mode state flow. It runs under
 * ReactiveState.autoRun and reads the current state through the resolver, so each new state reruns
 * it. The button is checked only when the type is ON.
 */
package app.sidebar;

import app.binding.SidebarBinding;
import com.ensody.reactivestate.ReactiveState;
import com.ensody.reactivestate.Resolver;
import app.debug.DebugModeState;
import app.debug.DebugModeType;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.flow.StateFlow;

public final class CheckedBinder extends Lambda implements Function1 {

    public CheckedBinder(StateFlow<DebugModeState> source, SidebarBinding binding) {
        super(1);
        this.source = source;
        this.binding = binding;
    }

    @Override
    public final Object invoke(Object o) {
        DebugModeType type;
        final Resolver scope = (Resolver) o;
        Intrinsics.checkNotNullParameter(scope, "$this$autoRun");
        type = ReactiveState.get(scope, source).type;
        // Any type other than ON leaves the button unchecked, not only an explicit OFF.
        binding.buttonDebugMode.setChecked(type == DebugModeType.ON);
        return Unit.INSTANCE;
    }

    public final StateFlow<DebugModeState> source;
    public final SidebarBinding binding;
}
