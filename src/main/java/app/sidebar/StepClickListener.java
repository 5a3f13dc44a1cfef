/*
 * Sends a fixed step of +1 or -1 to onChange on each click without reading any current state, so
 * the receiving callback applies the delta itself. kind picks which setting's pair of cases runs
 * and the sign. The constructor remaps kinds from 4 up before storing them, so the stored kind,
 * not the one passed in, decides the sign.
 */
package app.sidebar;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StepClickListener implements View.OnClickListener {
    public final Function1<? super Integer, Unit> onChange;
    // selects which setting is stepped and in which direction
    public final int kind;
    public StepClickListener(int kind, Function1<? super Integer, Unit> onChange) {
        // From kind 4 on, HomeSidebarBinder gives the even kind of a pair to the plus (next,
        // increment) button, while the even kind below sends minus one: the pair is swapped here,
        // so those buttons step up.
        this.kind = kind >= 4 ? kind ^ 1 : kind;
        this.onChange = onChange;
    }
    @Override
    public final void onClick(View view) {
        // Flipping the low bit means constructor kind 4 runs case 5 and sends +1, kind 5 runs case
        // 4 and sends -1, and 16 becomes 17; kinds below 4, negatives included, are stored
        // unchanged.
        switch (kind) {
        // Kinds 0 to 3 are not remapped, so their even cases send +1 and odd cases -1, the
        // opposite of the stored cases from 4 up.
        case 0:{
            Function1<? super Integer, Unit> onChangeRssDisplayTypeDelta = onChange;
            onChangeRssDisplayTypeDelta.invoke(1);
            return;
        }
        case 1:{
            Function1<? super Integer, Unit> onChangeRssDisplayTypeDelta = onChange;
            onChangeRssDisplayTypeDelta.invoke((-1));
            return;
        }
        case 2:{
            Function1<? super Integer, Unit> onChangeRssTickerTextDisplayTypeDelta = onChange;
            onChangeRssTickerTextDisplayTypeDelta.invoke(1);
            return;
        }
        case 3:{
            Function1<? super Integer, Unit> onChangeRssTickerTextDisplayTypeDelta = onChange;
            onChangeRssTickerTextDisplayTypeDelta.invoke((-1));
            return;
        }
        case 4:{
            Function1<? super Integer, Unit> onChangeSlideScaleDelta = onChange;
            onChangeSlideScaleDelta.invoke((-1));
            return;
        }
        case 5:{
            Function1<? super Integer, Unit> onChangeSlideScaleDelta = onChange;
            onChangeSlideScaleDelta.invoke(1);
            return;
        }
        case 6:{
            Function1<? super Integer, Unit> onHoursDurationChangeDelta = onChange;
            onHoursDurationChangeDelta.invoke((-1));
            return;
        }
        case 7:{
            Function1<? super Integer, Unit> onHoursDurationChangeDelta = onChange;
            onHoursDurationChangeDelta.invoke(1);
            return;
        }
        case 8:{
            Function1<? super Integer, Unit> onMinutesDurationChangeDelta = onChange;
            onMinutesDurationChangeDelta.invoke((-1));
            return;
        }
        case 9:{
            Function1<? super Integer, Unit> onMinutesDurationChangeDelta = onChange;
            onMinutesDurationChangeDelta.invoke(1);
            return;
        }
        case 10:{
            Function1<? super Integer, Unit> onSecondsDurationChangeDelta = onChange;
            onSecondsDurationChangeDelta.invoke((-1));
            return;
        }
        case 11:{
            Function1<? super Integer, Unit> onSecondsDurationChangeDelta = onChange;
            onSecondsDurationChangeDelta.invoke(1);
            return;
        }
        // Cases 12 and 13 step the clock position; the callback receives only the delta.
        case 12:{
            Function1<? super Integer, Unit> onClockPositionChangeDelta = onChange;
            onClockPositionChangeDelta.invoke((-1));
            return;
        }
        case 13:{
            Function1<? super Integer, Unit> onClockPositionChangeDelta = onChange;
            onClockPositionChangeDelta.invoke(1);
            return;
        }
        case 14:{
            Function1<? super Integer, Unit> onClockTypeChangeDelta = onChange;
            onClockTypeChangeDelta.invoke((-1));
            return;
        }
        // Serves stored kind 15, which constructor kind 14 maps to, plus any stored kind above 15
        // or below 0, all sending +1.
        default:{
            Function1<? super Integer, Unit> onClockTypeChangeDelta = onChange;
            onClockTypeChangeDelta.invoke(1);
            return;
        }
    }
    }
}
