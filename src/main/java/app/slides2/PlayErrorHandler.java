/*
 * Handles a failed slide playback. It switches the row to its status column, showing a localized
 * error title and the failing file's name. It then logs any exception it is given and releases the
 * slide built with these playback settings.
 */
package app.slides2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import timber.log.Timber;

import android.view.View;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import databinding.LayoutRowBinding;

import in.wybor.digitalsignagemepl.data.slidesettings.SlideSettings;

import in.wybor.digitalsignagemepl.R;

import java.io.File;

public final class PlayErrorHandler extends Lambda<Unit> implements Function1<Exception, Unit> {
    public final SlidesPlayer owner;
    public final File file;
    public final SlideSettings playback;

    public PlayErrorHandler(final SlidesPlayer owner, final File file, final SlideSettings playback) {
        super(1);
        this.owner = owner;
        this.file = file;
        this.playback = playback;
    }

    @Override
    public final Unit invoke(final Exception exception) {
        final LayoutRowBinding binding = this.owner.binding;
        final String string = this.owner.context.getString(R.string.error_playing_file);
        final String name = this.file.getName();
        // Kotlin's parameter check throws if the owner's binding is null, before any view is
        // touched.
        Intrinsics.checkNotNullParameter(binding, "binding");
        ((TextView) binding.textSlidesStatusTitle).setText((CharSequence) string);
        ((TextView) binding.textSlidesStatusSubtitle).setText((CharSequence) name);
        final View currentView = ((ViewSwitcher) binding.switcherRow).getCurrentView();
        final int id = currentView.getId();
        // A ViewSwitcher holds two children, so showNext flips to the status column only when the
        // other child is showing. Calling it unconditionally would hide the status column again if
        // it were already shown.
        if (id != R.id.column_status) {
            ((ViewSwitcher) binding.switcherRow).showNext();
        }
        if (exception != null) {
            // Report the playback failure as a non-fatal crash
            Timber.Forest.e(exception);
        }
        SlidesPlayer.releaseSlide(this.owner, this.playback);
        return Unit.INSTANCE;
    }
}
