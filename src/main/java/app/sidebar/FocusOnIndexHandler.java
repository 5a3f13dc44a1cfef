/*
 * Index callback for a countdown item. It forwards the chosen index, then returns focus to the
 * item's root view.
 */
package app.sidebar;

import app.databinding.CountdownItemBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FocusOnIndexHandler extends Lambda implements Function1 {
    public final CountdownItemBinding binding;
    public final Function1<Integer, Unit> onSelected;

    public FocusOnIndexHandler(Function1<? super Integer, Unit> onSelected, CountdownItemBinding countdownItemBinding) {
        super(1);
        this.onSelected = (Function1<Integer, Unit>) onSelected;
        this.binding = countdownItemBinding;
    }

    @Override
    public final Object invoke(Object obj) {
        // Any boxed Number is accepted, and intValue truncates, so 2.9 becomes 2.
        int index = ((Number) obj).intValue();
        this.onSelected.invoke(index);
        // Focus is requested after the callback, so this request is made last, whatever the
        // callback did.
        this.binding.root.requestFocus();
        return Unit.INSTANCE;
    }
}
