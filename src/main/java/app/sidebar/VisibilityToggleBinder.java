/*
 * Render function that watches a boolean StateFlow. While the flag reads false, it calls onChanged
 * with a null index and true.
 */
package app.sidebar;

import com.ensody.reactivestate.ReactiveState;
import com.ensody.reactivestate.Resolver;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

public final class VisibilityToggleBinder extends Lambda implements Function1 {
    public final StateFlow<Boolean> flag;
    public final Function2<Integer, Boolean, Unit> onChanged;

    public VisibilityToggleBinder(MutableStateFlow<Boolean> flag, Function2<Integer, Boolean, Unit> onChanged) {
        super(1);
        this.flag = flag;
        this.onChanged = onChanged;
    }

    @Override
    public final Object invoke(Object obj) {
        Resolver resolver = (Resolver) obj;
        // Reading through the resolver makes each change of flag run this again. When the flag
        // reads true, nothing is sent. The constructor takes a MutableStateFlow, but the field
        // exposes it only as a StateFlow.
        if (!ReactiveState.get(resolver, this.flag)) {
            this.onChanged.invoke(null, Boolean.TRUE);
        }
        return Unit.INSTANCE;
    }
}
