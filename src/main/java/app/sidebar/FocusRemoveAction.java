/*
 * A no-argument callback that requests focus on the container view group of a countdown item
 * binding and returns Unit. The binding is captured at construction and used on each call.
 */
package app.sidebar;

import android.view.ViewGroup;

import app.databinding.CountdownItemBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FocusRemoveAction extends Lambda implements Function0 {

    public FocusRemoveAction(CountdownItemBinding binding) {
        super(0);
        this.binding = binding;
    }

    @Override
    public final Object invoke() {
        ViewGroup container;
        container = binding.container;
        container.requestFocus();
        return Unit.INSTANCE;
    }

    public final CountdownItemBinding binding;
}
