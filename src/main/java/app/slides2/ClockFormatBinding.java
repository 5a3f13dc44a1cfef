/*
 * Applies the clock settings to the multi-rows screen's TextClock: size, color, 12- or 24-hour
 * pattern, corner placement and visibility. It runs as an autoRun block, and because the settings
 * and debug-mode flows are read through ReactiveState.get, the block runs again whenever either
 * value changes.
 */
package app.slides2;

import android.view.Gravity;
import android.view.View;
import android.widget.TextClock;

import app.clock.ClockSettings;
import com.ensody.reactivestate.Resolver;
import kotlin.Unit;
import databinding.MultiRowsBinding;
import kotlin.NoWhenBranchMatchedException;
import kotlinx.coroutines.flow.StateFlow;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.ensody.reactivestate.ReactiveState;

public final class ClockFormatBinding extends Lambda<Unit> implements Function1<Resolver, Unit> {
    public final MultiRowsBinding binding;
    public final StateFlow<ClockSettings> settings;
    public final StateFlow<Boolean> debugMode;


    public ClockFormatBinding(MultiRowsBinding binding, StateFlow settings, StateFlow debugMode) {
        super(1);
        this.binding = binding;
        this.settings = settings;
        this.debugMode = debugMode;
    }

    @Override
    public Unit invoke(Resolver autoRunScope) {
        Intrinsics.checkNotNullParameter(autoRunScope, "$this$autoRun");
        final TextClock clock = this.binding.textClockMultiRows;
        Intrinsics.checkNotNullExpressionValue(clock, "textClockMultiRows");
        final ClockSettings settings = ReactiveState.get(autoRunScope, this.settings);
        final boolean debugMode = ReactiveState.get(autoRunScope, this.debugMode);

        clock.setTextSize(settings.fontSize);
        clock.setTextColor(settings.fontColor);
        // The same pattern goes into both the 12-hour and 24-hour slots below, so the device's own
        // 24-hour setting cannot override the choice made here.
        String format = settings.type == ClockSettings.Type.HRS24 ? "HH:mm" : "hh:mm a";
        final int gravity;
        // Maps the position by enum ordinal, so the constants' declaration order decides the
        // corner: 0 is top-left, 1 top-right, 2 bottom-left and 3 bottom-right; any further
        // constant throws.
        switch (settings.position.ordinal()) {
            case 0:
                gravity = Gravity.LEFT | Gravity.TOP;
                break;
            case 1:
                gravity = Gravity.RIGHT | Gravity.TOP;
                break;
            case 2:
                gravity = Gravity.LEFT | Gravity.BOTTOM;
                break;
            case 3:
                gravity = Gravity.RIGHT | Gravity.BOTTOM;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        clock.setGravity(gravity);
        clock.setFormat12Hour(format);
        clock.setFormat24Hour(format);
        // Debug mode hides the clock even when the settings ask to show it, and GONE also frees
        // the clock's layout space.
        clock.setVisibility(!debugMode && settings.show ? View.VISIBLE : View.GONE);
        return Unit.INSTANCE;
    }
}
