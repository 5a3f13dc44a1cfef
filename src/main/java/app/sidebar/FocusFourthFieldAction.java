/*
 * No-argument action for the ticker settings views that moves focus to one button and returns
 * Unit.
 */
package app.sidebar;

import app.databinding.TickerSettingsBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Despite the name, this focuses buttonPreviewText.
 */
public final class FocusFourthFieldAction extends Lambda implements Function0 {
    public final TickerSettingsBinding binding;

    public FocusFourthFieldAction(TickerSettingsBinding tickerSettingsBinding) {
        super(0);
        this.binding = tickerSettingsBinding;
    }

    @Override
    public final Object invoke() {
        // The boolean from requestFocus is dropped, so a button that cannot take focus leaves
        // focus where it was.
        this.binding.buttonPreviewText.requestFocus();
        return Unit.INSTANCE;
    }
}
