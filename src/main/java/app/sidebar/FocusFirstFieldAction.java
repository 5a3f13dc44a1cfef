package app.sidebar;

import app.databinding.SlideEditBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Puts focus back on the first field of the slide editor.
 */
public final class FocusFirstFieldAction extends Lambda implements Function0 {
    public final SlideEditBinding binding;

    public FocusFirstFieldAction(SlideEditBinding slideEditBinding) {
        super(0);
        this.binding = slideEditBinding;
    }

    @Override
    public final Object invoke() {
        this.binding.buttonFontColor.requestFocus();
        return Unit.INSTANCE;
    }
}
