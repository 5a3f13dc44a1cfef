/*
 * Index callback for the ticker settings views. It forwards the selected index, then moves focus
 * to the font color button.
 */
package app.sidebar;

import app.databinding.TickerSettingsBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SelectedIndexFocusHandler extends Lambda implements Function1 {
    public final TickerSettingsBinding binding;
    public final Function1<Integer, Unit> onSelected;

    public SelectedIndexFocusHandler(Function1<? super Integer, Unit> onSelected, TickerSettingsBinding tickerSettingsBinding) {
        super(1);
        this.onSelected = (Function1<Integer, Unit>) onSelected;
        this.binding = tickerSettingsBinding;
    }

    @Override
    public final Object invoke(Object obj) {
        // Any Number works, and intValue truncates toward zero. The focus request follows the
        // callback, so it is made last.
        int index = ((Number) obj).intValue();
        this.onSelected.invoke(index);
        this.binding.buttonFontColor.requestFocus();
        return Unit.INSTANCE;
    }
}
