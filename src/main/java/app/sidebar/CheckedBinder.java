package app.sidebar;

import app.databinding.SettingsItemBinding;
import app.debug.DebugModeState;
import app.debug.DebugModeType;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Ticks the debug checkbox only when the debug mode type is ON. Every other type leaves it
 * unticked.
 */
public final class CheckedBinder extends Lambda implements Function1 {

    public CheckedBinder(jd.b0_2 source, SettingsItemBinding binding) {
        super(1);
        this.source = source;
        this.binding = binding;
    }

    @Override
    public final Object invoke(Object o) {
        DebugModeType type;
        final i5.z_2 scope = (i5.z_2) o;
        Intrinsics.checkNotNullParameter(scope, "$this$autoRun");
        // Reading through the scope subscribes this binder to later debug mode changes.
        type = ((DebugModeState) ac.j_2.c(scope, source)).type;
        binding.checkBox.setChecked(type == DebugModeType.ON);
        return Unit.INSTANCE;
    }

    public final jd.n0_2<DebugModeState> source;
    public final SettingsItemBinding binding;
}
