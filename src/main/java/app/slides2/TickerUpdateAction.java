package app.slides2;

import android.content.Context;

import app.ticker.DisplayType;
import app.ticker.TickerRepository;
import app.ticker.TickerSettings;

import gd.a1_2;

import jd.n0_2;

/**
 * Reruns whenever the ticker settings, display text or enabled flag it reads changes, restarting
 * the scrolling coroutine with the new values.
 */
public final class TickerUpdateAction extends yc.k_2 implements xc.l_2 {
    public final n0_2<TickerSettings> settingsState;
    public final n0_2<String> textState;
    public final n0_2<Boolean> enabledState;
    public final TickerController tickerController;
    public final gd.a0_2 scope;
    public final Context context;

    public TickerUpdateAction(
            final i5.p_2 settingsState,
            final jd.b0_2 textState,
            final i5.p_2 enabledState,
            final TickerController tickerController,
            final gd.a0_2 scope,
            final Context context
    ) {
        super(1);
        this.settingsState = settingsState;
        this.textState = textState;
        this.enabledState = enabledState;
        this.tickerController = tickerController;
        this.scope = scope;
        this.context = context;
    }

    @Override
    public final Object b(final Object o) {
        final i5.z_2 autoRunScope = (i5.z_2) o;
        yc.j_2.e(autoRunScope, "$this$autoRun");
        final TickerSettings settings = (TickerSettings) ac.j_2.c(autoRunScope, this.settingsState);
        final String text = (String) ac.j_2.c(autoRunScope, this.textState);
        final boolean enabled = (Boolean) ac.j_2.c(autoRunScope, this.enabledState);
        // Any running slide job is cancelled before anything else, so a hidden or emptied ticker
        // never keeps scrolling stale text.
        final a1_2 slideJob = this.tickerController.slideJob;
        if (slideJob != null) {
            slideJob.j(null);
        }
        if (!((Boolean) settings.rssVisible.getValue())) {
            return lc.i_2.a;
        }
        final DisplayType default_DISPLAY_TYPE = TickerRepository.DEFAULT_DISPLAY_TYPE;
        // A null text leaves no job running; the cancel above has already stopped the old one.
        if (yc.j_2.a(text, null)) {
            return lc.i_2.a;
        }
        // The new job is stored on the controller so the next rerun can cancel it.
        this.tickerController.slideJob = androidx.activity.m_2.y(this.scope, null, null, new TickerScrollCoroutine(settings, this.context, this.tickerController, text, enabled, null), 3);
        return lc.i_2.a;
    }

}
