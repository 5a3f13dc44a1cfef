/*
 * Opens a color picker for one of the ticker's two color buttons. Each click reads the current
 * ticker settings from the state flow and seeds a ColorPickerDialog with the font or background
 * color. It then connects selection and dismissal to handler objects that hold the ticker binding.
 * Both branches use the same order: build the picker, create and show the AlertDialog, then store
 * it in the picker's dialog field, which the picker needs to close itself after a pick.
 */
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
    /**
     * Raw StateFlow; each click casts its value to TickerSettingsUiState, which throws
     * ClassCastException if the flow holds another type.
     */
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
        // The activity is kept as a plain Context for building dialogs.
        this.context = activity;
        this.tickerSettingsUiStateF = tickerSettingsUiStateF;
        this.onColorChange = onColorChange;
        this.bindingTicker = bindingTicker;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                Context context = this.context;
                int titleId = R.string.ticker_font_color;
                StateFlow tickerSettingsUiStateF = this.tickerSettingsUiStateF;
                Function1 onColorChange = this.onColorChange;
                TickerSettingsBinding bindingTicker = this.bindingTicker;
                // These checks run on every click, so a null given to the constructor only fails
                // on the first click of this kind.
                Intrinsics.checkNotNullParameter(context, "$context");
                Intrinsics.checkNotNullParameter(tickerSettingsUiStateF, "$tickerSettingsUiStateF");
                Intrinsics.checkNotNullParameter(onColorChange, "$onTickerFontColorChange");
                Intrinsics.checkNotNullParameter(bindingTicker, "$bindingTicker");
                // The value is read at click time, so the picker opens on the latest font color,
                // not the one current when the listener was built.
                TickerSettingsUiState state = (TickerSettingsUiState) tickerSettingsUiStateF.getValue();
                int initialColor = state.tickerSettings.fontColor;
                // The selection handler gets the caller's color callback and the binding; the
                // dismiss handler gets only the binding.
                SelectedIndexFocusHandler onColorSelected = new SelectedIndexFocusHandler(onColorChange, bindingTicker);
                FocusFirstFieldAction onDismiss = new FocusFirstFieldAction(bindingTicker);
                ColorPickerDialog dialog = new ColorPickerDialog(context, initialColor, titleId, onColorSelected, onDismiss);
                MaterialAlertDialogBuilder builder = dialog.dialogBuilder;
                AlertDialog alertDialog = builder.create();
                alertDialog.show();
                // onClick and the swatch clicks both run on the main thread, so this assignment
                // happens before any pick can reach the picker.
                dialog.dialog = alertDialog;
                return;
            }
            default: {
                Context context = this.context;
                int titleId = R.string.ticker_bg_color;
                StateFlow tickerSettingsUiStateF = this.tickerSettingsUiStateF;
                Function1 onColorChange = this.onColorChange;
                TickerSettingsBinding bindingTicker = this.bindingTicker;
                Intrinsics.checkNotNullParameter(context, "$context");
                Intrinsics.checkNotNullParameter(tickerSettingsUiStateF, "$tickerSettingsUiStateF");
                Intrinsics.checkNotNullParameter(onColorChange, "$onTickerBGColorChange");
                Intrinsics.checkNotNullParameter(bindingTicker, "$bindingTicker");
                TickerSettingsUiState state = (TickerSettingsUiState) tickerSettingsUiStateF.getValue();
                // The background branch seeds from bgColor and uses the second and third focus
                // actions in place of the font branch's handlers.
                int initialColor = state.tickerSettings.bgColor;
                FocusSecondFieldAction onColorSelected = new FocusSecondFieldAction(onColorChange, bindingTicker);
                FocusThirdFieldAction onDismiss = new FocusThirdFieldAction(bindingTicker);
                ColorPickerDialog dialog = new ColorPickerDialog(context, initialColor, titleId, onColorSelected, onDismiss);
                MaterialAlertDialogBuilder builder = dialog.dialogBuilder;
                AlertDialog alertDialog = builder.create();
                alertDialog.show();
                // As in the font branch, this must be set for the picker's own dismiss after a
                // selection to succeed.
                dialog.dialog = alertDialog;
                return;
            }
        }
    }
}
