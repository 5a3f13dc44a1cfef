/*
 * Render function that copies the current slide settings from a StateFlow onto one countdown
 * item's views: the duration as hours, minutes and seconds, the scale label, the transition
 * checkbox, badge visibility and background color. It is called with a Resolver, and reading the
 * flow through it is what makes the reactive runner call it again whenever the flow changes.
 */
package app.sidebar;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import app.databinding.CountdownItemBinding;
import app.home.SlideSettingsUiState;
import com.ensody.reactivestate.ReactiveState;
import com.ensody.reactivestate.Resolver;
import in.wybor.digitalsignagemepl.data.slidesettings.SlideSettings;
import in.wybor.digitalsignagemepl.data.slidesettings.SlideScale;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;
import kotlinx.coroutines.flow.StateFlow;

public final class CountdownBinder extends Lambda implements Function1 {
    public final StateFlow<SlideSettingsUiState> timerState;
    public final CountdownItemBinding views;

    public CountdownBinder(StateFlow<SlideSettingsUiState> timerState, CountdownItemBinding views) {
        super(1);
        this.timerState = timerState;
        this.views = views;
    }

    @Override
    public final Object invoke(Object obj) {
        Resolver resolver = (Resolver) obj;
        SlideSettings item = ReactiveState.get(resolver, timerState).slideSettings;
        long duration = SlideDurationText.seconds(item);
        TextView hours = views.trackHours.text;
        // The duration is treated as seconds, and each part is zero-padded to two digits, so 3725
        // gives 01, 02 and 05. padStart only pads and never trims, so 100 hours or more shows
        // three digits.
        hours.setText(StringsKt.padStart(String.valueOf(duration / 3600), 2, '0'));
        views.trackMinutes.text
                .setText(StringsKt.padStart(String.valueOf(duration / 60 % 60), 2, '0'));
        views.trackSeconds.text
                .setText(StringsKt.padStart(String.valueOf(duration % 60), 2, '0'));
        SlideScale mode = item.getScale();
        views.label.setText(mode.label);
        ((CheckBox) views.buttonOption).setChecked(item.getTransition());
        View badge;
        int visibility;
        // The scale mode decides whether the badge shows. A hidden badge uses GONE rather than
        // INVISIBLE, so it takes no space.
        if (mode.showsBadge) {
            badge = views.badge;
            visibility = View.VISIBLE;
        } else {
            badge = views.badge;
            visibility = View.GONE;
        }
        badge.setVisibility(visibility);
        // The background is set on every run, so each change to bgColor repaints the whole item.
        views.root.setBackgroundColor(item.getBgColor());
        return Unit.INSTANCE;
    }
}
