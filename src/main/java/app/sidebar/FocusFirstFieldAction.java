/*
 * No-argument action that moves focus to the font color button of the ticker settings views.
 */
package app.sidebar;

import app.databinding.TickerSettingsBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FocusFirstFieldAction extends Lambda implements Function0 {
    public final TickerSettingsBinding binding;

    public FocusFirstFieldAction(TickerSettingsBinding tickerSettingsBinding) {
        super(0);
        this.binding = tickerSettingsBinding;
    }

    @Override
    public final Object invoke() {
        // The boolean result of requestFocus is dropped, so if the button cannot take focus, focus
        // stays where it was.
        this.binding.buttonFontColor.requestFocus();
        return Unit.INSTANCE;
    }
}
