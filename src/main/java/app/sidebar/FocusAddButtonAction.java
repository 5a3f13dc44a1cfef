package app.sidebar;

import com.google.android.material.button.MaterialButton;

import app.databinding.RowItemBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Moves focus to the app selection button of an inactivity row.
 */
public final class FocusAddButtonAction extends Lambda implements Function0 {

    public FocusAddButtonAction(RowItemBinding binding) {
        super(0);
        this.binding = binding;
    }

    @Override
    public final Object invoke() {
        MaterialButton label;
        label = (MaterialButton) binding.upButton;
        label.requestFocus();
        return Unit.INSTANCE;
    }

    public final RowItemBinding binding;
}
