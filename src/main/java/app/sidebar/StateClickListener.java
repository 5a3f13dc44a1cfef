/*
 * Turns a click into a new setting value and hands it to onChange. It reads the current UI state
 * from stateFlow, steps one field by one or negates one flag, and passes the result on. kind picks
 * both the field and the operation, and the value held by stateFlow must be the UI state class
 * that kind casts to, or the cast throws ClassCastException. No range is enforced here; for
 * example, clock fontSize 0 with kind 12 sends -1. The value is read fresh on each click, so if
 * onChange does not update the flow, two clicks at numEntriesRss 5 both send 6.
 */
package app.sidebar;

import android.view.View;

import app.home.ClockSettingsUiState;
import app.home.InactivitySettingsUiState;
import app.home.SlideSettingsUiState;
import app.home.TickerSettingsUiState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.StateFlow;

public final class StateClickListener implements View.OnClickListener {
    /**
     * Wildcard type: each case casts the value to the UI state class its kind expects.
     */
    public final StateFlow<? extends Object> stateFlow;
    /**
     * Raw type; it receives an Integer for stepping kinds and a Boolean for kinds 4, 5, 6, 10 and
     * the default.
     */
    public final Function1 onChange;
    // selects which setting this listener changes and in which direction
    public final int kind;
    public StateClickListener(Function1 onChange, StateFlow<? extends Object> stateFlow, int kind) {
        this.kind = kind;
        this.onChange = onChange;
        this.stateFlow = stateFlow;
    }
    @Override
    public final void onClick(View view) {
        switch (kind) {
        // Kinds 0 and 1 step the RSS entry count up and down.
        case 0:{
            Function1<Integer,Unit> onChange = ((Function1<Integer,Unit>)this.onChange);
            StateFlow<? extends Object> tickerSettingsUiStateF = stateFlow;
            onChange.invoke((((TickerSettingsUiState)tickerSettingsUiStateF.getValue()).tickerSettings.numEntriesRss + 1));
            return;
        }
        case 1:{
            Function1<Integer,Unit> onChange = ((Function1<Integer,Unit>)this.onChange);
            StateFlow<? extends Object> tickerSettingsUiStateF = stateFlow;
            onChange.invoke((((TickerSettingsUiState)tickerSettingsUiStateF.getValue()).tickerSettings.numEntriesRss - 1));
            return;
        }
        // Kinds 2 and 3 step the RSS refresh frequency up and down.
        case 2:{
            Function1<Integer,Unit> onChange = ((Function1<Integer,Unit>)this.onChange);
            StateFlow<? extends Object> tickerSettingsUiStateF = stateFlow;
            onChange.invoke((((TickerSettingsUiState)tickerSettingsUiStateF.getValue()).tickerSettings.refreshFrequencyRss + 1));
            return;
        }
        case 3:{
            Function1<Integer,Unit> onChange = ((Function1<Integer,Unit>)this.onChange);
            StateFlow<? extends Object> tickerSettingsUiStateF = stateFlow;
            onChange.invoke((((TickerSettingsUiState)tickerSettingsUiStateF.getValue()).tickerSettings.refreshFrequencyRss - 1));
            return;
        }
        // Toggle kinds send the negation of the flag read at click time, so a transition of true
        // sends false.
        case 4:{
            Function1<Boolean,Unit> onChange = ((Function1<Boolean,Unit>)this.onChange);
            StateFlow<? extends Object> slideSettingsUiStateF = stateFlow;
            // transition is read through a getter, unlike the public fields used in the other
            // cases.
            onChange.invoke((!((SlideSettingsUiState)slideSettingsUiStateF.getValue()).slideSettings.getTransition()));
            return;
        }
        // Toggles the ticker's show flag, which is separate from showRss in the default case.
        case 5:{
            Function1<Boolean,Unit> onChange = ((Function1<Boolean,Unit>)this.onChange);
            StateFlow<? extends Object> tickerSettingsUiStateF = stateFlow;
            onChange.invoke((!((TickerSettingsUiState)tickerSettingsUiStateF.getValue()).tickerSettings.show));
            return;
        }
        // Toggles the inactivity activate flag.
        case 6:{
            Function1<Boolean,Unit> onChange = ((Function1<Boolean,Unit>)this.onChange);
            StateFlow<? extends Object> inactivitySettingsUiStateF = stateFlow;
            onChange.invoke((!((InactivitySettingsUiState)inactivitySettingsUiStateF.getValue()).inactivitySettings.activate));
            return;
        }
        // Unlike the other pairs, the minus case 7 comes before the plus case 8 for the inactivity
        // timeout.
        case 7:{
            Function1<Integer,Unit> onChange = ((Function1<Integer,Unit>)this.onChange);
            StateFlow<? extends Object> inactivitySettingsUiStateF = stateFlow;
            onChange.invoke((((InactivitySettingsUiState)inactivitySettingsUiStateF.getValue()).inactivitySettings.timeoutSeconds - 1));
            return;
        }
        case 8:{
            Function1<Integer,Unit> onChange = ((Function1<Integer,Unit>)this.onChange);
            StateFlow<? extends Object> inactivitySettingsUiStateF = stateFlow;
            onChange.invoke((((InactivitySettingsUiState)inactivitySettingsUiStateF.getValue()).inactivitySettings.timeoutSeconds + 1));
            return;
        }
        // Ticker font size steps up here and down in case 13.
        case 9:{
            Function1<Integer,Unit> onChange = ((Function1<Integer,Unit>)this.onChange);
            StateFlow<? extends Object> tickerSettingsUiStateF = stateFlow;
            onChange.invoke((((TickerSettingsUiState)tickerSettingsUiStateF.getValue()).tickerSettings.fontSize + 1));
            return;
        }
        // Toggles whether the clock is shown.
        case 10:{
            Function1<Boolean,Unit> onChange = ((Function1<Boolean,Unit>)this.onChange);
            StateFlow<? extends Object> clockSettingsUiStateF = stateFlow;
            onChange.invoke((!((ClockSettingsUiState)clockSettingsUiStateF.getValue()).clockSettings.show));
            return;
        }
        // Kinds 11 and 12 step the clock font size.
        case 11:{
            Function1<Integer,Unit> onChange = ((Function1<Integer,Unit>)this.onChange);
            StateFlow<? extends Object> clockSettingsUiStateF = stateFlow;
            onChange.invoke((((ClockSettingsUiState)clockSettingsUiStateF.getValue()).clockSettings.fontSize + 1));
            return;
        }
        case 12:{
            Function1<Integer,Unit> onChange = ((Function1<Integer,Unit>)this.onChange);
            StateFlow<? extends Object> clockSettingsUiStateF = stateFlow;
            onChange.invoke((((ClockSettingsUiState)clockSettingsUiStateF.getValue()).clockSettings.fontSize - 1));
            return;
        }
        case 13:{
            Function1<Integer,Unit> onChange = ((Function1<Integer,Unit>)this.onChange);
            StateFlow<? extends Object> tickerSettingsUiStateF = stateFlow;
            onChange.invoke((((TickerSettingsUiState)tickerSettingsUiStateF.getValue()).tickerSettings.fontSize - 1));
            return;
        }
        // Kinds 14 and 15 step the ticker speed.
        case 14:{
            Function1<Integer,Unit> onChange = ((Function1<Integer,Unit>)this.onChange);
            StateFlow<? extends Object> tickerSettingsUiStateF = stateFlow;
            onChange.invoke((((TickerSettingsUiState)tickerSettingsUiStateF.getValue()).tickerSettings.speed + 1));
            return;
        }
        case 15:{
            Function1<Integer,Unit> onChange = ((Function1<Integer,Unit>)this.onChange);
            StateFlow<? extends Object> tickerSettingsUiStateF = stateFlow;
            onChange.invoke((((TickerSettingsUiState)tickerSettingsUiStateF.getValue()).tickerSettings.speed - 1));
            return;
        }
        // Kind 16 and any kind above 16 or below 0 toggle showRss.
        default:{
            Function1<Boolean,Unit> onChange = ((Function1<Boolean,Unit>)this.onChange);
            StateFlow<? extends Object> tickerSettingsUiStateF = stateFlow;
            onChange.invoke((!((TickerSettingsUiState)tickerSettingsUiStateF.getValue()).tickerSettings.showRss));
            return;
        }
    }
    }
}
