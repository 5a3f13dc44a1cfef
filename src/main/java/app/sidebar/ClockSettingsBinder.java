/*
 * Pushes the current clock settings into the sidebar's clock section from one snapshot. It sets
 * the toggle and the font size, colour, position and type widgets, and hides the four detail rows
 * while the clock is off. The object is a one-argument Kotlin function whose argument is the
 * autoRun's Resolver.
 */
package app.sidebar;

import android.view.View;

import com.ensody.reactivestate.Resolver;
import app.binding.ClockSettingsBinding;
import app.clock.ClockSettings;
import com.ensody.reactivestate.ReactiveState;
import app.home.ClockSettingsUiState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Runs inside an autoRun; reading the flow through its Resolver ties this block to stateFlow so
 * the clock section is redrawn whenever the clock settings change.
 */
public final class ClockSettingsBinder extends Lambda implements Function1 {
    public final StateFlow<ClockSettingsUiState> stateFlow;
    public final ClockSettingsBinding binding;

    public ClockSettingsBinder(StateFlow<ClockSettingsUiState> stateFlow, ClockSettingsBinding binding) {
        // Arity one matches Function1; the single argument is the Resolver that invoke casts back.
        super(1);
        this.stateFlow = stateFlow;
        this.binding = binding;
    }

    @Override
    public final Object invoke(Object obj) {
        Resolver autoRunScope = (Resolver)obj;
        ClockSettings clockSettings = ReactiveState.get(autoRunScope, stateFlow).clockSettings;
        binding.toggleClock.setChecked(clockSettings.show);
        binding.fontSizeText.setText(String.valueOf(clockSettings.fontSize));
        // The font colour is previewed as the apply button's background.
        binding.buttonApply.setBackgroundColor(clockSettings.fontColor);
        binding.positionText.setText(clockSettings.position.label);
        binding.typeText.setText(clockSettings.type.label);
        // GONE rather than INVISIBLE, so hidden rows take no layout space; all four rows share the
        // same show flag.
        binding.fontSizeRow.setVisibility(clockSettings.show ? View.VISIBLE : View.GONE);
        binding.colorRow.setVisibility(clockSettings.show ? View.VISIBLE : View.GONE);
        binding.positionRow.setVisibility(clockSettings.show ? View.VISIBLE : View.GONE);
        binding.typeRow.setVisibility(clockSettings.show ? View.VISIBLE : View.GONE);
        return Unit.INSTANCE;
    }
}
