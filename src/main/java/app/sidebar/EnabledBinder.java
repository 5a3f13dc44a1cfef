package app.sidebar;

import app.databinding.SettingsItemBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Disables the action button while the observed flag is true, and enables it when the flag is
 * false.
 */
public final class EnabledBinder extends Lambda implements Function1 {

    public EnabledBinder(jd.b0_2 source, SettingsItemBinding binding) {
        super(1);
        this.source = source;
        this.binding = binding;
    }

    @Override
    public final Object invoke(Object o) {
        final i5.z_2 scope = (i5.z_2) o;
        Intrinsics.checkNotNullParameter(scope, "$this$autoRun");
        // The flag is inverted: true means the action is unavailable.
        binding.actionButton.setEnabled(!(Boolean) ac.j_2.c(scope, source));
        return Unit.INSTANCE;
    }

    public final jd.n0_2<Boolean> source;
    public final SettingsItemBinding binding;
}
