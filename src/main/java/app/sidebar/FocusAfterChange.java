/*
 * Forwards a chosen number to an int callback, then moves focus to the clock section's apply
 * button.
 */
package app.sidebar;

import app.binding.ClockSettingsBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FocusAfterChange extends Lambda implements Function1 {
    public final Function1<? super Integer,Unit> onChange;
    public final ClockSettingsBinding binding;
    public FocusAfterChange(Function1<? super Integer, Unit> onChange, ClockSettingsBinding binding) {
        super(1);
        this.onChange = onChange;
        this.binding = binding;
    }
    @Override
    public final java.lang.Object invoke(java.lang.Object ui) {
        // The value arrives boxed and is unboxed via Number; the callback runs before focus moves.
        onChange.invoke(((java.lang.Number)ui).intValue());
        binding.buttonApply.requestFocus();
        return Unit.INSTANCE;
    }
}
