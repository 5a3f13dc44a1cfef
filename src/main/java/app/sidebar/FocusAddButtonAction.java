/*
 * A no-argument callback that requests input focus on the buttonApply view of the inactivity
 * settings layout and returns Unit, so it can be passed where a Kotlin () -> Unit is expected.
 */
package app.sidebar;

import com.google.android.material.button.MaterialButton;

import app.binding.InactivitySettingsBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FocusAddButtonAction extends Lambda implements Function0 {

    public FocusAddButtonAction(InactivitySettingsBinding binding) {
        super(0);
        this.binding = binding;
    }

    @Override
    public final Object invoke() {
        MaterialButton label;
        label = binding.buttonApply;
        label.requestFocus();
        return Unit.INSTANCE;
    }

    public final InactivitySettingsBinding binding;
}
