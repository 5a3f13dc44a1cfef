package app.sidebar;

import app.databinding.SlideEditBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Despite the name, this focuses buttonBgColor, not a third field.
 */
public final class FocusThirdFieldAction extends Lambda implements Function0 {
    public final SlideEditBinding binding;

    public FocusThirdFieldAction(SlideEditBinding slideEditBinding) {
        super(0);
        this.binding = slideEditBinding;
    }

    @Override
    public final Object invoke() {
        this.binding.buttonBgColor.requestFocus();
        return Unit.INSTANCE;
    }
}
