/*
 * A no-argument callback that requests focus on the buttonRows view of a countdown item binding
 * and returns Unit. RowWeightDialog takes it as its dismiss callback.
 */
package app.sidebar;

import android.widget.TextView;

import app.databinding.CountdownItemBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FocusEditAction extends Lambda implements Function0 {

    public FocusEditAction(CountdownItemBinding binding) {
        super(0);
        this.binding = binding;
    }

    @Override
    public final Object invoke() {
        TextView material;
        material = binding.buttonRows;
        material.requestFocus();
        return Unit.INSTANCE;
    }

    public final CountdownItemBinding binding;
}
