package app.sidebar;

import app.databinding.SettingsItemBinding;
import app.home.OrientationUiState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Puts the current orientation label into the settings row title each time the orientation state
 * changes.
 */
public final class NameBinder extends Lambda implements Function1 {

    public NameBinder(jd.b0_2 source, SettingsItemBinding binding) {
        super(1);
        this.source = source;
        this.binding = binding;
    }

    @Override
    public final Object invoke(Object o) {
        OrientationUiState state;
        final i5.z_2 scope = (i5.z_2) o;
        Intrinsics.checkNotNullParameter(scope, "$this$autoRun");
        // Reading through the scope subscribes this binder to later orientation changes.
        state = (OrientationUiState) ac.j_2.c(scope, this.source);
        binding.title.setText(state.orientation.label);
        return Unit.INSTANCE;
    }

    public final jd.n0_2<OrientationUiState> source;
    public final SettingsItemBinding binding;
}
