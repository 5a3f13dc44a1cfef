package app.sidebar;

import android.content.Context;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import app.databinding.TickerSettingsBinding;
import app.home.TickerSettingsUiState;
import in.wybor.digitalsignagemepl.R;
import in.wybor.digitalsignagemepl.ui.home.HomeActivity;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.StateFlow;

public final class TickerColorClickListener implements View.OnClickListener {

    // 0 picks the font colour, anything else the background colour
    public final int kind;
    public final Context context;
    public final StateFlow tickerSettingsUiStateF;
    public final Function1 onColorChange;
    public final TickerSettingsBinding bindingTicker;

    public TickerColorClickListener(
            HomeActivity activity,
            StateFlow tickerSettingsUiStateF,
            Function1 onColorChange,
            TickerSettingsBinding bindingTicker,
            int kind
    ) {
        this.kind = kind;
        this.context = activity;
        this.tickerSettingsUiStateF = tickerSettingsUiStateF;
        this.onColorChange = onColorChange;
        this.bindingTicker = bindingTicker;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                Context context = this.context;
                int i = R.string.ticker_font_color;
                StateFlow tickerSettingsUiStateF = this.tickerSettingsUiStateF;
                Function1 onColorChange = this.onColorChange;
                TickerSettingsBinding bindingTicker = this.bindingTicker;
                Intrinsics.checkNotNullParameter(context, "$context");
                Intrinsics.checkNotNullParameter(tickerSettingsUiStateF, "$tickerSettingsUiStateF");
                Intrinsics.checkNotNullParameter(onColorChange, "$onTickerFontColorChange");
                Intrinsics.checkNotNullParameter(bindingTicker, "$bindingTicker");
                // The starting color comes from the state value at click time, so the picker
                // always opens on the current font color.
                TickerSettingsUiState state = (TickerSettingsUiState) tickerSettingsUiStateF.getValue();
                int initialColor = state.tickerSettings.fontColor;
                SelectedIndexFocusHandler onColorSelected = new SelectedIndexFocusHandler(onColorChange, bindingTicker);
                FocusFirstFieldAction onDismiss = new FocusFirstFieldAction(bindingTicker);
                ColorPickerDialog dialog = new ColorPickerDialog(context, initialColor, i, onColorSelected, onDismiss);
                MaterialAlertDialogBuilder builder = dialog.dialogBuilder;
                AlertDialog create = builder.create();
                // The dialog must be shown and then stored in the picker before any swatch click,
                // since the selection handler dismisses it.
                create.show();
                dialog.dialog = create;
                return;
            default:
                Context context2 = this.context;
                int i2 = R.string.ticker_bg_color;
                StateFlow tickerSettingsUiStateF2 = this.tickerSettingsUiStateF;
                Function1 onColorChange2 = this.onColorChange;
                TickerSettingsBinding bindingTicker2 = this.bindingTicker;
                Intrinsics.checkNotNullParameter(context2, "$context");
                Intrinsics.checkNotNullParameter(tickerSettingsUiStateF2, "$tickerSettingsUiStateF");
                Intrinsics.checkNotNullParameter(onColorChange2, "$onTickerBGColorChange");
                Intrinsics.checkNotNullParameter(bindingTicker2, "$bindingTicker");
                TickerSettingsUiState state2 = (TickerSettingsUiState) tickerSettingsUiStateF2.getValue();
                // The background branch mirrors the font branch but has its own title and focus
                // actions, so focus goes back to the background button.
                int initialColor2 = state2.tickerSettings.bgColor;
                FocusSecondFieldAction onColorSelected2 = new FocusSecondFieldAction(onColorChange2, bindingTicker2);
                FocusThirdFieldAction onDismiss2 = new FocusThirdFieldAction(bindingTicker2);
                ColorPickerDialog dialog2 = new ColorPickerDialog(context2, initialColor2, i2, onColorSelected2, onDismiss2);
                MaterialAlertDialogBuilder builder2 = dialog2.dialogBuilder;
                AlertDialog create2 = builder2.create();
                create2.show();
                dialog2.dialog = create2;
                return;
        }
    }
}
