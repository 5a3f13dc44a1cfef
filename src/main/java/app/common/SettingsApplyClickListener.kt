package app.common

import android.view.View
import app.binding.InactivitySettingsBinding
import app.binding.ClockSettingsBinding
import app.databinding.CountdownItemBinding
import app.home.ClockSettingsUiState
import app.home.SlideSettingsUiState
import app.sidebar.ColorPickerDialog
import app.sidebar.CustomerAppDialog
import app.sidebar.FocusAddButtonAction
import app.sidebar.FocusAfterChange
import app.sidebar.FocusFirstViewAction
import app.sidebar.FocusOnIndexHandler
import app.sidebar.FocusOnStartAction
import `in`.wybor.digitalsignagemepl.R
import `in`.wybor.digitalsignagemepl.ui.home.HomeActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

/**
 * The sidebar buttons that open a picker, by kind: 1 the slide background colour and 3 the clock
 * colour (a colour picker opened on the colour stored now), 2 the customer app of the inactivity
 * panel. What is picked goes to the action; focus comes back to the panel.
 */
class SettingsApplyClickListener private constructor(private val open: () -> Unit) : View.OnClickListener {

    /** Kind 1: the slide background colour. */
    constructor(
        context: HomeActivity,
        slideSettingsUiStateF: StateFlow<SlideSettingsUiState>,
        slideAction: (Int) -> Unit,
        binding: CountdownItemBinding,
        @Suppress("UNUSED_PARAMETER") kind: Int,
    ) : this({
        // The colour is read from the state flow on each click, so the picker opens on the value
        // stored now, not at construction. kind is never read; the overload is chosen by the other
        // parameter types.
        showColorPicker(
            context, slideSettingsUiStateF.value.slideSettings.bgColor, R.string.label_background_color,
            FocusOnIndexHandler(slideAction, binding), FocusFirstViewAction(binding),
        )
    })

    /** Kind 3: the clock colour. */
    constructor(
        context: HomeActivity,
        clockSettingsUiStateF: StateFlow<ClockSettingsUiState>,
        clockSaveAction: (Int) -> Unit,
        binding: ClockSettingsBinding,
        @Suppress("UNUSED_PARAMETER") kind: Int,
    ) : this({
        showColorPicker(
            context, clockSettingsUiStateF.value.clockSettings.fontColor, R.string.label_clock_color,
            FocusAfterChange(clockSaveAction, binding), FocusOnStartAction(binding),
        )
    })

    /** Kind 2: the customer app that inactivity opens. */
    constructor(
        context: HomeActivity,
        scope: CoroutineScope,
        inactivityStatusAction: (String?) -> Unit,
        binding: InactivitySettingsBinding,
        @Suppress("UNUSED_PARAMETER") kind: Int,
    ) : this({
        // Builds a new dialog on each click.
        CustomerAppDialog(context, scope, inactivityStatusAction, FocusAddButtonAction(binding)).dialog.show()
    })

    /**
     * The clicked view is ignored, so one listener could serve several views.
     */
    override fun onClick(view: View) = open()
}

/**
 * Shows a colour picker; as TickerColorClickListener does, the dialog is stored before a colour can
 * be picked. The focus actions are the sidebar's Java lambdas (raw function types).
 */
@Suppress("UNCHECKED_CAST")
private fun showColorPicker(context: HomeActivity, color: Int, titleId: Int, onSelected: Function1<*, *>, onDismiss: Function0<*>) {
    // These casts are unchecked: a handler of another type fails only when the dialog calls it,
    // not here.
    val picker = ColorPickerDialog(context, color, titleId, onSelected as (Int) -> Unit, onDismiss as () -> Unit)
    // show runs inside also, before the assignment; a pick needs a later click, by which time
    // dialog is set.
    picker.dialog = picker.dialogBuilder.create().also { it.show() }
}
