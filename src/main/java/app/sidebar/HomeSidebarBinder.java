/*
 * Wires the home screen sidebar's views to state flows and action callbacks, all in one
 * constructor pass. It sizes the sidebar to half the display width and routes tab selections to a
 * listener that holds the ViewSwitcher. Then, for each settings section (ticker, slide countdown,
 * inactivity, manage screen, clock), it installs click listeners that call the supplied actions
 * and focus listeners from FocusEffects. ReactiveState.autoRun observers bound to scope keep the
 * views in step with the StateFlows they read. A coroutine in the same scope handles
 * connected-remote events, using this instance and showMenuF.
 */
package app.sidebar;

import android.util.DisplayMetrics;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

import app.databinding.CountdownItemBinding;
import app.binding.InactivitySettingsBinding;
import app.binding.ClockSettingsBinding;
import app.binding.SidebarBinding;
import app.databinding.TickerSettingsBinding;
import app.databinding.TrackItemBinding;
import app.common.SettingsApplyClickListener;
import app.focus.FocusEffects;
import app.home.ClockSettingsUiState;
import app.home.CurrentPlaylistUiState;
import app.home.InactivitySettingsUiState;
import app.home.OrientationUiState;
import app.home.RowsUiState;
import app.home.SlideSettingsUiState;
import app.home.TickerSettingsUiState;
import in.wybor.digitalsignagemepl.R;
import in.wybor.digitalsignagemepl.ui.home.HomeActivity;
import com.ensody.reactivestate.ReactiveState;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.StateFlow;

public final class HomeSidebarBinder {

    /**
     * Not assigned in this constructor; the pairing DialogClickListener and the sidebar update
     * coroutine both receive this instance.
     */
    public RemoteControlDialog remoteControlDialog;
    /**
     * Not assigned here; the ticker preview-text DialogClickListener is given this instance.
     */
    public RssPreviewDialog rssPreviewDialog;

    /**
     * Every listener and observer created here keeps references to its flows and callbacks for as
     * long as the views and scope live. Up front, only the flows, context, deviceId and the two
     * pairing callbacks are null-checked; binding, scope and the other callbacks are not.
     */
    public HomeSidebarBinder(
            HomeActivity context, SidebarBinding binding, CoroutineScope scope,
            StateFlow<OrientationUiState> orientationUiStateF,
            Function0<Unit> firstSidebarAction,
            Function0<Unit> secondSidebarAction,
            StateFlow<TickerSettingsUiState> tickerSettingsUiStateF,
            Function1<Boolean, Unit> tickerResetAction,
            Function1<Integer, Unit> tickerStyleAction,
            Function1<Integer, Unit> tickerTextAction,
            Function1<Integer, Unit> onFontColorChange,
            Function1<Integer, Unit> onBgColorChange,
            Function1<Boolean, Unit> tickerSpeedAction,
            Function1<Integer, Unit> tickerPlayAction,
            Function1<Integer, Unit> tickerDelayAction,
            Function1<Integer, Unit> tickerDurationAction,
            Function1<Integer, Unit> tickerDirectionAction,
            StateFlow<String> tickerPreviewTextF,
            Function0<Unit> tickerPreviewAction,
            StateFlow<SlideSettingsUiState> slideSettingsUiStateF,
            Function1<Integer, Unit> hourAction,
            Function1<Integer, Unit> minuteAction,
            Function1<Integer, Unit> secondAction,
            Function1<Integer, Unit> slideStepAction,
            Function1<Boolean, Unit> slideCheckAction,
            Function1<Integer, Unit> slideAction,
            MutableStateFlow<Boolean> showMenuF,
            Function0<Unit> manageAction,
            Function1<Integer, Unit> playlistAddAction,
            Function2<Integer, Boolean, Unit> playlistRemoveAction,
            Function2<Integer, Integer, Unit> pageRangeListener,
            Function0<Unit> refreshDataAction,
            StateFlow<RowsUiState> rowsUiStateF,
            StateFlow<CurrentPlaylistUiState> currentPlaylistUiStateF,
            Function2<Integer, Boolean, Unit> loadingStateHandler,
            Function0<Unit> reloadAction,
            String deviceId,
            StateFlow<Boolean> initializingLocalRemoteServer,
            SharedFlow connectedRemoteF,
            Function0<Unit> notifyPairingStart,
            Function0<Unit> notifyPairingEnd,
            StateFlow debugModeStateF,
            Function1<Boolean, Unit> setEnabledObserver,
            StateFlow<ClockSettingsUiState> clockSettingsUiStateF,
            Function1<Boolean, Unit> updateFlagHandler,
            Function1<Integer, Unit> clockFormatAction,
            Function1<Integer, Unit> clockSaveAction,
            Function1<Integer, Unit> clockRowAction,
            Function1<Integer, Unit> clockTextAction,
            StateFlow<InactivitySettingsUiState> inactivitySettingsUiStateF,
            Function1<Boolean, Unit> inactivityCheckAction,
            Function1<Integer, Unit> inactivityAction,
            Function1<String, Unit> inactivityStatusAction
    ) {
        // Each check throws at once with the parameter's name, rather than failing later inside a
        // listener.
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(orientationUiStateF, "orientationUiStateF");
        Intrinsics.checkNotNullParameter(tickerSettingsUiStateF, "tickerSettingsUiStateF");
        Intrinsics.checkNotNullParameter(tickerPreviewTextF, "tickerPreviewTextF");
        Intrinsics.checkNotNullParameter(slideSettingsUiStateF, "slideSettingsUiStateF");
        Intrinsics.checkNotNullParameter(showMenuF, "showMenuF");
        Intrinsics.checkNotNullParameter(rowsUiStateF, "rowsUiStateF");
        Intrinsics.checkNotNullParameter(currentPlaylistUiStateF, "currentPlaylistUiStateF");
        Intrinsics.checkNotNullParameter(deviceId, "deviceId");
        Intrinsics.checkNotNullParameter(initializingLocalRemoteServer, "initializingLocalRemoteServer");
        Intrinsics.checkNotNullParameter(connectedRemoteF, "connectedRemoteF");
        Intrinsics.checkNotNullParameter(notifyPairingStart, "notifyPairingStart");
        Intrinsics.checkNotNullParameter(notifyPairingEnd, "notifyPairingEnd");
        Intrinsics.checkNotNullParameter(debugModeStateF, "debugModeStateF");
        Intrinsics.checkNotNullParameter(clockSettingsUiStateF, "clockSettingsUiStateF");
        Intrinsics.checkNotNullParameter(inactivitySettingsUiStateF, "inactivitySettingsUiStateF");
        View sidebar = binding.root;
        Intrinsics.checkNotNullExpressionValue(sidebar, "getRoot(...)");
        // The sidebar takes half of the screen width
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        int drawerWidth = dm.widthPixels;
        double percentage = 0.5d;
        // Example: a 1920 px wide display gives 960.0 and so 960 px; for an odd width such as
        // 1081, the int cast truncates 540.5 to 540.
        double width = ((double) drawerWidth) * percentage;
        int newWidth = (int) width;
        sidebar.getLayoutParams().width = newWidth;
        // Changing the existing LayoutParams in place does not start a layout pass by itself, so
        // one is requested explicitly.
        sidebar.requestLayout();
        TabLayout tabs = binding.tabsSidebar;
        Intrinsics.checkNotNullExpressionValue(tabs, "tabsSidebar");
        ViewSwitcher switcher = binding.switcherSidebar;
        Intrinsics.checkNotNullExpressionValue(switcher, "switcherSidebar");
        TabSwitcherListener tabListener = new TabSwitcherListener(switcher);
        {
            tabs.addOnTabSelectedListener(tabListener);
        }
        // autoRun runs the block at once and again whenever a flow it reads changes, for as long
        // as scope is active.
        ReactiveState.autoRun(scope, new VisibilityToggleBinder(showMenuF, loadingStateHandler));
        ReactiveState.autoRun(scope, new NameBinder(orientationUiStateF, binding));
        // SimpleClickListener's second argument picks which behavior runs; the values 0 to 5 each
        // appear once in this constructor.
        binding.buttonFirstAction.setOnClickListener(new SimpleClickListener(firstSidebarAction, 0));
        binding.buttonFirstAction.setOnFocusChangeListener(FocusEffects.create(context));
        binding.buttonSecondAction.setOnClickListener(new SimpleClickListener(secondSidebarAction, 2));
        binding.buttonSecondAction.setOnFocusChangeListener(FocusEffects.create(context));
        TickerSettingsBinding bindingTicker = binding.layoutSidebarTickerSettings;
        Intrinsics.checkNotNullExpressionValue(bindingTicker, "layoutSidebarTickerSettings");
        ReactiveState.autoRun(scope, new TickerSettingsCollector(tickerSettingsUiStateF, bindingTicker));
        bindingTicker.buttonFontColor.setOnFocusChangeListener(FocusEffects.create(context));
        // The trailing number selects which action the shared listener performs
        bindingTicker.toggleTickerReset.setOnClickListener(new StateClickListener(tickerResetAction, tickerSettingsUiStateF, 5));
        // Both style buttons call tickerStyleAction and read tickerSettingsUiStateF; only the
        // selector, 9 or 13, tells them apart.
        bindingTicker.buttonStylePlus.setOnClickListener(new StateClickListener(tickerStyleAction, tickerSettingsUiStateF, 9));
        bindingTicker.buttonStylePlus.setOnFocusChangeListener(FocusEffects.create(context));
        bindingTicker.buttonStyleMinus.setOnClickListener(new StateClickListener(tickerStyleAction, tickerSettingsUiStateF, 13));
        bindingTicker.buttonStyleMinus.setOnFocusChangeListener(FocusEffects.create(context));
        // Across this constructor, the StateClickListener selectors 0 to 16 are each used exactly
        // once, so a new button needs an unused value that the listener also handles.
        bindingTicker.buttonTextPlus.setOnClickListener(new StateClickListener(tickerTextAction, tickerSettingsUiStateF, 14));
        bindingTicker.buttonTextPlus.setOnFocusChangeListener(FocusEffects.create(context));
        bindingTicker.buttonTextMinus.setOnClickListener(new StateClickListener(tickerTextAction, tickerSettingsUiStateF, 15));
        bindingTicker.buttonTextMinus.setOnFocusChangeListener(FocusEffects.create(context));
        // Kind 0 opens the picker on the current font color and reports through onFontColorChange;
        // kind 1 does the same for the background color.
        bindingTicker.buttonFontColor.setOnClickListener(new TickerColorClickListener(context, tickerSettingsUiStateF, onFontColorChange, bindingTicker, 0));
        bindingTicker.buttonFontColor.setOnFocusChangeListener(FocusEffects.create(context));
        bindingTicker.buttonBgColor.setOnClickListener(new TickerColorClickListener(context, tickerSettingsUiStateF, onBgColorChange, bindingTicker, 1));
        bindingTicker.buttonBgColor.setOnFocusChangeListener(FocusEffects.create(context));
        bindingTicker.toggleTickerSpeed.setOnClickListener(new StateClickListener(tickerSpeedAction, tickerSettingsUiStateF, 16));
        // Play and pause share tickerPlayAction and differ only by selectors 0 and 1.
        bindingTicker.buttonPlay.setOnClickListener(new StateClickListener(tickerPlayAction, tickerSettingsUiStateF, 0));
        bindingTicker.buttonPlay.setOnFocusChangeListener(FocusEffects.create(context));
        bindingTicker.buttonPause.setOnClickListener(new StateClickListener(tickerPlayAction, tickerSettingsUiStateF, 1));
        bindingTicker.buttonPause.setOnFocusChangeListener(FocusEffects.create(context));
        // StepClickListener takes its selector first and gets no state flow; its values 0 to 15
        // are each used once in this constructor.
        bindingTicker.buttonDelayPlus.setOnClickListener(new StepClickListener(0, tickerDelayAction));
        bindingTicker.buttonDelayPlus.setOnFocusChangeListener(FocusEffects.create(context));
        bindingTicker.buttonDelayMinus.setOnClickListener(new StepClickListener(1, tickerDelayAction));
        bindingTicker.buttonDelayMinus.setOnFocusChangeListener(FocusEffects.create(context));
        bindingTicker.buttonDurationPlus.setOnClickListener(new StepClickListener(2, tickerDurationAction));
        bindingTicker.buttonDurationPlus.setOnFocusChangeListener(FocusEffects.create(context));
        bindingTicker.buttonDurationMinus.setOnClickListener(new StepClickListener(3, tickerDurationAction));
        bindingTicker.buttonDurationMinus.setOnFocusChangeListener(FocusEffects.create(context));
        bindingTicker.buttonDirectionLeft.setOnClickListener(new StateClickListener(tickerDirectionAction, tickerSettingsUiStateF, 2));
        bindingTicker.buttonDirectionLeft.setOnFocusChangeListener(FocusEffects.create(context));
        bindingTicker.buttonDirectionRight.setOnClickListener(new StateClickListener(tickerDirectionAction, tickerSettingsUiStateF, 3));
        bindingTicker.buttonDirectionRight.setOnFocusChangeListener(FocusEffects.create(context));
        bindingTicker.buttonPreviewText.setOnFocusChangeListener(FocusEffects.create(context));
        // This DialogClickListener overload gets this instance, scope and the preview text flow;
        // two other overloads serve the rows and pairing dialogs.
        bindingTicker.buttonPreviewText.setOnClickListener(new DialogClickListener(this, context, scope, tickerPreviewTextF, bindingTicker));
        bindingTicker.buttonTickerPreview.setOnFocusChangeListener(FocusEffects.create(context));
        bindingTicker.buttonTickerPreview.setOnClickListener(new SimpleClickListener(tickerPreviewAction, 1));
        CountdownItemBinding bindingSlideSettings = binding.layoutSidebarSlideSettings;
        Intrinsics.checkNotNullExpressionValue(bindingSlideSettings, "layoutSidebarSlideSettings");
        // The hour, minute and second tracks share one TrackItemBinding layout, so each label is
        // set here in code.
        TextView hourLabel = bindingSlideSettings.trackHours.textLabel;
        hourLabel.setText(R.string.label_hr);
        TextView minuteLabel = bindingSlideSettings.trackMinutes.textLabel;
        minuteLabel.setText(R.string.label_min);
        TextView secondLabel = bindingSlideSettings.trackSeconds.textLabel;
        secondLabel.setText(R.string.label_sec);
        // CountdownBinder re-renders the slide countdown section whenever slideSettingsUiStateF
        // changes.
        ReactiveState.autoRun(scope, new CountdownBinder(slideSettingsUiStateF, bindingSlideSettings));
        bindingSlideSettings.buttonNext.setOnClickListener(new StepClickListener(4, slideStepAction));
        bindingSlideSettings.buttonNext.setOnFocusChangeListener(FocusEffects.create(context));
        bindingSlideSettings.buttonPrevious.setOnClickListener(new StepClickListener(5, slideStepAction));
        bindingSlideSettings.buttonPrevious.setOnFocusChangeListener(FocusEffects.create(context));
        TrackItemBinding trackHour = bindingSlideSettings.trackHours;
        Button hourIncrement = trackHour.buttonIncrement;
        // Each track's increment and decrement buttons call the same action (hourAction here) and
        // are told apart by consecutive selectors.
        hourIncrement.setOnClickListener(new StepClickListener(6, hourAction));
        hourIncrement.setOnFocusChangeListener(FocusEffects.create(context));
        Button hourDecrement = trackHour.buttonDecrement;
        hourDecrement.setOnClickListener(new StepClickListener(7, hourAction));
        hourDecrement.setOnFocusChangeListener(FocusEffects.create(context));
        TrackItemBinding trackMinute = bindingSlideSettings.trackMinutes;
        Button minuteIncrement = trackMinute.buttonIncrement;
        minuteIncrement.setOnClickListener(new StepClickListener(8, minuteAction));
        minuteIncrement.setOnFocusChangeListener(FocusEffects.create(context));
        Button minuteDecrement = trackMinute.buttonDecrement;
        minuteDecrement.setOnClickListener(new StepClickListener(9, minuteAction));
        minuteDecrement.setOnFocusChangeListener(FocusEffects.create(context));
        TrackItemBinding trackSecond = bindingSlideSettings.trackSeconds;
        Button secondIncrement = trackSecond.buttonIncrement;
        secondIncrement.setOnClickListener(new StepClickListener(10, secondAction));
        secondIncrement.setOnFocusChangeListener(FocusEffects.create(context));
        Button secondDecrement = trackSecond.buttonDecrement;
        secondDecrement.setOnClickListener(new StepClickListener(11, secondAction));
        secondDecrement.setOnFocusChangeListener(FocusEffects.create(context));
        ((CheckBox) bindingSlideSettings.buttonOption).setOnClickListener(new StateClickListener(slideCheckAction, slideSettingsUiStateF, 4));
        View okButton = bindingSlideSettings.buttonApply;
        // SettingsApplyClickListener selector 1 is for slide settings; 2 (inactivity, given scope
        // instead of a state flow) and 3 (clock) follow below.
        okButton.setOnClickListener(new SettingsApplyClickListener(context, slideSettingsUiStateF, slideAction, bindingSlideSettings, 1));
        okButton.setOnFocusChangeListener(FocusEffects.create(context));
        InactivitySettingsBinding bindingInactivitySettings = binding.layoutSidebarInactivitySettings;
        Intrinsics.checkNotNullExpressionValue(bindingInactivitySettings, "layoutSidebarInactivitySettings");
        // The inactivity section has only a seconds track, so only that label is set.
        TextView inactivitySecondLabel = bindingInactivitySettings.trackSeconds.textLabel;
        inactivitySecondLabel.setText(R.string.label_sec);
        // Unlike the other binders, this one also gets context and inactivityStatusAction along
        // with the state flow and binding.
        ReactiveState.autoRun(scope, new SelectedAppBinder(inactivitySettingsUiStateF, bindingInactivitySettings, context, inactivityStatusAction));
        bindingInactivitySettings.checkEnabled.setOnClickListener(
                new StateClickListener(inactivityCheckAction, inactivitySettingsUiStateF, 6));
        TrackItemBinding trackInactivitySecond = bindingInactivitySettings.trackSeconds;
        Button inactivitySecondIncrement = trackInactivitySecond.buttonIncrement;
        // Increment uses selector 8 and decrement uses 7, the reverse of the order used for the
        // other paired buttons.
        inactivitySecondIncrement.setOnClickListener(new StateClickListener(inactivityAction, inactivitySettingsUiStateF, 8));
        inactivitySecondIncrement.setOnFocusChangeListener(FocusEffects.create(context));
        Button inactivitySecondDecrement = trackInactivitySecond.buttonDecrement;
        inactivitySecondDecrement.setOnClickListener(new StateClickListener(inactivityAction, inactivitySettingsUiStateF, 7));
        inactivitySecondDecrement.setOnFocusChangeListener(FocusEffects.create(context));
        MaterialButton statusButton = bindingInactivitySettings.buttonApply;
        statusButton.setOnFocusChangeListener(FocusEffects.create(context));
        statusButton.setOnClickListener(new SettingsApplyClickListener(context, scope, inactivityStatusAction, bindingInactivitySettings, 2));
        CountdownItemBinding bindingManageScreen = binding.layoutSidebarManageScreen;
        Intrinsics.checkNotNullExpressionValue(bindingManageScreen, "layoutSidebarManageScreen");
        // The manage screen reuses CountdownItemBinding, so buttonNext, buttonOption,
        // buttonPrevious and buttonApply carry manage-screen actions here.
        bindingManageScreen.buttonNext.setOnClickListener(new SimpleClickListener(manageAction, 3));
        bindingManageScreen.buttonNext.setOnFocusChangeListener(FocusEffects.create(context));
        bindingManageScreen.buttonOption.setOnClickListener(new SimpleClickListener(refreshDataAction, 4));
        bindingManageScreen.buttonOption.setOnFocusChangeListener(FocusEffects.create(context));
        View selectRowsButton = bindingManageScreen.buttonRows;
        // The rows dialog overload gets rowsUiStateF and reports chosen ranges through
        // pageRangeListener.
        selectRowsButton.setOnClickListener(new DialogClickListener(context, scope, rowsUiStateF, pageRangeListener, bindingManageScreen));
        ReactiveState.autoRun(scope, new RowSummaryBinder(rowsUiStateF, bindingManageScreen, context));
        // Both buttons share loadingStateHandler, the same handler VisibilityToggleBinder
        // received, with selectors 0 and 1.
        bindingManageScreen.buttonPrevious.setOnClickListener(new PlaylistRowClickListener(loadingStateHandler, 0));
        bindingManageScreen.buttonPrevious.setOnFocusChangeListener(FocusEffects.create(context));
        bindingManageScreen.buttonApply.setOnClickListener(new PlaylistRowClickListener(loadingStateHandler, 1));
        bindingManageScreen.buttonApply.setOnFocusChangeListener(FocusEffects.create(context));
        bindingManageScreen.buttonPlaylist.setOnClickListener(
                new PlaylistClickListener(context, scope, currentPlaylistUiStateF, playlistAddAction, playlistRemoveAction, bindingManageScreen));
        // TrackListBinder re-renders the manage screen's playlist details as
        // currentPlaylistUiStateF changes.
        ReactiveState.autoRun(scope, new TrackListBinder(currentPlaylistUiStateF, bindingManageScreen, context));
        binding.buttonReload.setOnFocusChangeListener(FocusEffects.create(context));
        binding.buttonReload.setOnClickListener(new SimpleClickListener(reloadAction, 5));
        // The version text is a string literal set here; it is not read from package information.
        binding.textVersion.setText("1.70");
        binding.buttonPairRemote.setOnFocusChangeListener(FocusEffects.create(context));
        binding.buttonPairRemote.setOnClickListener(
                new DialogClickListener(notifyPairingStart, this, context, deviceId, notifyPairingEnd));
        // EnabledBinder follows initializingLocalRemoteServer.
        ReactiveState.autoRun(scope, new EnabledBinder(initializingLocalRemoteServer, binding));
        // The coroutine ignores its own scope argument and runs until scope is cancelled or
        // updateSidebarCoroutine returns.
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (launchScope, continuation) -> SidebarUpdateCoroutineKt.updateSidebarCoroutine(connectedRemoteF, this, showMenuF, continuation));
        ReactiveState.autoRun(scope, new CheckedBinder(debugModeStateF, binding));
        // The debug toggle gets the debug state, setEnabledObserver and the mutable showMenuF.
        binding.buttonDebugMode.setOnClickListener(new DebugModeClickListener(debugModeStateF, setEnabledObserver, showMenuF));
        ClockSettingsBinding bindingClockSettings = binding.layoutSidebarClockSettings;
        Intrinsics.checkNotNullExpressionValue(bindingClockSettings, "layoutSidebarClockSettings");
        ReactiveState.autoRun(scope, new ClockSettingsBinder(clockSettingsUiStateF, bindingClockSettings));
        bindingClockSettings.toggleClock.setOnClickListener(
                new StateClickListener(updateFlagHandler, clockSettingsUiStateF, 10));
        bindingClockSettings.buttonFormatPlus.setOnClickListener(new StateClickListener(clockFormatAction, clockSettingsUiStateF, 11));
        bindingClockSettings.buttonFormatPlus.setOnFocusChangeListener(FocusEffects.create(context));
        bindingClockSettings.buttonFormatMinus.setOnClickListener(new StateClickListener(clockFormatAction, clockSettingsUiStateF, 12));
        bindingClockSettings.buttonFormatMinus.setOnFocusChangeListener(FocusEffects.create(context));
        View doneButton = bindingClockSettings.buttonApply;
        doneButton.setOnClickListener(new SettingsApplyClickListener(context, clockSettingsUiStateF, clockSaveAction, bindingClockSettings, 3));
        doneButton.setOnFocusChangeListener(FocusEffects.create(context));
        // Clock row and text steppers use StepClickListener selectors 12 to 15.
        bindingClockSettings.buttonRowPlus.setOnClickListener(new StepClickListener(12, clockRowAction));
        bindingClockSettings.buttonRowPlus.setOnFocusChangeListener(FocusEffects.create(context));
        bindingClockSettings.buttonRowMinus.setOnClickListener(new StepClickListener(13, clockRowAction));
        bindingClockSettings.buttonRowMinus.setOnFocusChangeListener(FocusEffects.create(context));
        bindingClockSettings.buttonTextPlus.setOnClickListener(new StepClickListener(14, clockTextAction));
        bindingClockSettings.buttonTextPlus.setOnFocusChangeListener(FocusEffects.create(context));
        bindingClockSettings.buttonTextMinus.setOnClickListener(new StepClickListener(15, clockTextAction));
        bindingClockSettings.buttonTextMinus.setOnFocusChangeListener(FocusEffects.create(context));
    }
}
