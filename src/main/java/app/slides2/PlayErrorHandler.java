package app.slides2;

import android.view.View;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import databinding.c_2;

import data.slidesettings.ScreenItem;

import in.wybor.digitalsignagemepl.R;

import java.io.File;

/**
 * Runs when playing a file fails: it shows an error and the file name, reports any exception, then
 * releases the slide.
 */
public final class PlayErrorHandler extends yc.k_2 implements xc.l_2 {
    public final SlidesPlayer owner;
    public final File file;
    public final ScreenItem playback;

    public PlayErrorHandler(final SlidesPlayer owner, final File file, final ScreenItem playback) {
        super(1);
        this.owner = owner;
        this.file = file;
        this.playback = playback;
    }

    @Override
    public final Object b(final Object o) {
        final Exception exception = (Exception) o;
        final c_2 binding = this.owner.binding;
        final String string = this.owner.context.getString(R.string.error_playing_file);
        final String name = this.file.getName();
        yc.j_2.e(binding, "binding");
        ((TextView) binding.h).setText((CharSequence) string);
        ((TextView) binding.g).setText((CharSequence) name);
        final View currentView = ((ViewSwitcher) binding.d).getCurrentView();
        final int id = currentView.getId();
        final int column_status = R.id.column_status;
        // The status column is switched in so the error is visible.
        if (id != column_status) {
            ((ViewSwitcher) binding.d).showNext();
        }
        // A null exception still shows the error and releases the slide; it just sends no report.
        if (exception != null) {
            // Report the playback failure as a non-fatal crash
            final z8.e crashlytics = q8.d_2.d().c(z8.e.class);
            if (crashlytics == null) {
                throw new NullPointerException("FirebaseCrashlytics component is not present.");
            }
            final d9.u_2 controller = crashlytics.a.g;
            final Thread thread = Thread.currentThread();
            controller.getClass();
            final long currentTimeMillis = System.currentTimeMillis();
            final d9.f_2 worker = controller.d;
            final d9.r_2 task = new d9.r_2(controller, currentTimeMillis, exception, thread);
            worker.getClass();
            worker.a(new d9.g_2(task));
        }
        // The release always runs last, after the message is shown.
        SlidesPlayer.releaseSlide(this.owner, this.playback);
        return lc.i_2.a;
    }
}
