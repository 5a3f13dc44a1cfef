/*
 * A no-argument Kotlin function that moves focus to the clock section's apply button each time it
 * is invoked.
 */
package app.sidebar;

import app.binding.ClockSettingsBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FocusOnStartAction extends Lambda implements Function0 {
    public final ClockSettingsBinding binding;
    public FocusOnStartAction(ClockSettingsBinding binding) {
        // Arity zero matches Function0.
        super(0);
        this.binding = binding;
    }
    @Override
    public final java.lang.Object invoke() {
        binding.buttonApply.requestFocus();
        return Unit.INSTANCE;
    }
}
