package app.sidebar;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import app.databinding.CountdownItemBinding;
import app.databinding.TrackItemBinding;
import app.home.SlideSettingsUiState;
import data.slidesettings.ScreenItem;
import data.slidesettings.ScreenMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Fills a countdown row from the current slide settings state: hours, minutes and seconds pickers,
 * mode label, enabled box, badge and colour.
 */
public final class CountdownBinder extends Lambda implements Function1 {
    public final jd.n0_2<SlideSettingsUiState> timerState;
    public final CountdownItemBinding views;

    public CountdownBinder(jd.b0_2 timerState, CountdownItemBinding views) {
        super(1);
        this.timerState = timerState;
        this.views = views;
    }

    @Override
    public final Object invoke(Object obj) {
        i5.z_2 resolver = (i5.z_2) obj;
        ScreenItem item = ((SlideSettingsUiState) ac.j_2.c(resolver, timerState)).item;
        long duration = item.duration;
        TextView hours = (TextView) ((TrackItemBinding) views.hoursPicker).textLabelSlideName;
        // Each field is zero-padded to two digits. Minutes and seconds wrap at 60, while hours do
        // not. For example, 3725 seconds shows as 01:02:05.
        hours.setText(ed.m_2.c0(String.valueOf((int) fd.a_2.m(duration, fd.d_2.HOURS)), 2));
        ((TextView) ((TrackItemBinding) views.minutesPicker).textLabelSlideName)
                .setText(ed.m_2.c0(String.valueOf((int) fd.a_2.m(duration, fd.d_2.MINUTES) % 60), 2));
        ((TextView) ((TrackItemBinding) views.secondsPicker).textLabelSlideName)
                .setText(ed.m_2.c0(String.valueOf((int) fd.a_2.m(duration, fd.d_2.SECONDS) % 60), 2));
        ScreenMode mode = item.mode;
        views.label.setText(mode.label);
        ((CheckBox) views.checkBox).setChecked(item.enabled);
        View badge;
        int visibility;
        // The badge uses GONE rather than INVISIBLE, so it takes no space when hidden.
        if (mode.showsBadge) {
            badge = views.badge;
            visibility = View.VISIBLE;
        } else {
            badge = views.badge;
            visibility = View.GONE;
        }
        badge.setVisibility(visibility);
        views.root.setBackgroundColor(item.color);
        return Unit.INSTANCE;
    }
}
