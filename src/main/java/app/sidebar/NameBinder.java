/*
 * Shows the current orientation's label in the sidebar's orientation text view. Under
 * ReactiveState.autoRun, reading the orientation state flow through the resolver reruns the binder
 * for each new state, so the text follows the latest orientation.
 */
package app.sidebar;

import app.binding.SidebarBinding;
import com.ensody.reactivestate.ReactiveState;
import com.ensody.reactivestate.Resolver;
import app.home.OrientationUiState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.flow.StateFlow;

public final class NameBinder extends Lambda implements Function1 {

    public NameBinder(StateFlow<OrientationUiState> source, SidebarBinding binding) {
        super(1);
        this.source = source;
        this.binding = binding;
    }

    @Override
    public final Object invoke(Object o) {
        OrientationUiState state;
        final Resolver scope = (Resolver) o;
        Intrinsics.checkNotNullParameter(scope, "$this$autoRun");
        state = ReactiveState.get(scope, this.source);
        // The state is dereferenced without a null check, so the flow must hold a state whose
        // orientation is set.
        binding.textOrientation.setText(state.orientation.label);
        return Unit.INSTANCE;
    }

    public final StateFlow<OrientationUiState> source;
    public final SidebarBinding binding;
}
