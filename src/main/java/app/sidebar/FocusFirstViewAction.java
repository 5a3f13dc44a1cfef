/*
 * No-argument action that puts focus on the root view of a countdown item.
 */
package app.sidebar;

import app.databinding.CountdownItemBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FocusFirstViewAction extends Lambda implements Function0 {
    public final CountdownItemBinding binding;

    public FocusFirstViewAction(CountdownItemBinding countdownItemBinding) {
        super(0);
        this.binding = countdownItemBinding;
    }

    @Override
    public final Object invoke() {
        // The root must be focusable for this to have effect. The requestFocus result is ignored.
        this.binding.root.requestFocus();
        return Unit.INSTANCE;
    }
}
