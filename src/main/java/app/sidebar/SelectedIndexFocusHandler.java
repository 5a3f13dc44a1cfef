package app.sidebar;

import app.databinding.SlideEditBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Reports the chosen index first, then moves focus to the first field, so focus lands after the
 * selection has been handled.
 */
public final class SelectedIndexFocusHandler extends Lambda implements Function1 {
    public final SlideEditBinding binding;
    public final Function1<Integer, Unit> onSelected;

    public SelectedIndexFocusHandler(Function1<? super Integer, Unit> onSelected, SlideEditBinding slideEditBinding) {
        super(1);
        this.onSelected = (Function1<Integer, Unit>) onSelected;
        this.binding = slideEditBinding;
    }

    @Override
    public final Object invoke(Object obj) {
        // Arrives boxed as any Number and is narrowed to int.
        int index = ((Number) obj).intValue();
        this.onSelected.invoke(index);
        this.binding.firstField.requestFocus();
        return Unit.INSTANCE;
    }
}
