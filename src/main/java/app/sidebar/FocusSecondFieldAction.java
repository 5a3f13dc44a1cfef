/*
 * Index callback for the ticker settings views. It passes the selected index on, then moves focus
 * to the background color button.
 */
package app.sidebar;

import app.databinding.TickerSettingsBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FocusSecondFieldAction extends Lambda implements Function1 {
    public final TickerSettingsBinding binding;
    public final Function1<Integer, Unit> onSelected;

    public FocusSecondFieldAction(Function1<? super Integer, Unit> onSelected, TickerSettingsBinding tickerSettingsBinding) {
        super(1);
        this.onSelected = (Function1<Integer, Unit>) onSelected;
        this.binding = tickerSettingsBinding;
    }

    @Override
    public final Object invoke(Object obj) {
        int index = ((Number) obj).intValue();
        this.onSelected.invoke(index);
        // This runs after onSelected, so the button's focus request comes last even if the
        // callback moved focus elsewhere.
        this.binding.buttonBgColor.requestFocus();
        return Unit.INSTANCE;
    }
}
