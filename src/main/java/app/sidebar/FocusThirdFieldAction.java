/*
 * No-argument action on the ticker settings views that requests focus for one button.
 */
package app.sidebar;

import app.databinding.TickerSettingsBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Despite the name, this focuses buttonBgColor, not a third field.
 */
public final class FocusThirdFieldAction extends Lambda implements Function0 {
    public final TickerSettingsBinding binding;

    public FocusThirdFieldAction(TickerSettingsBinding tickerSettingsBinding) {
        super(0);
        this.binding = tickerSettingsBinding;
    }

    @Override
    public final Object invoke() {
        // Same target as FocusSecondFieldAction, but no index is forwarded first. The requestFocus
        // result is dropped.
        this.binding.buttonBgColor.requestFocus();
        return Unit.INSTANCE;
    }
}
