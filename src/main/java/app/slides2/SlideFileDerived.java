/*
 * Maps the current slide entity to its file in the app's private "digisign" directory, logging
 * every newly derived file. It returns null when there is no current slide or when the slide has
 * no file name.
 */
package app.slides2;

import android.content.Context;

import com.ensody.reactivestate.ReactiveState;
import com.ensody.reactivestate.Resolver;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import timber.log.Timber;

import app.slides.SlideEntity;

import java.io.File;

public final class SlideFileDerived extends Lambda<File> implements Function1<Resolver, File> {
    public final SlidesPlayer owner;

    public SlideFileDerived(final SlidesPlayer owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public final File invoke(final Resolver autoRunScope) {
        Intrinsics.checkNotNullParameter(autoRunScope, "$this$derived");
        final SlideEntity slide = ReactiveState.get(autoRunScope, this.owner.currentSlideState);
        File file;
        if (slide != null) {
            final String fileName = slide.fileName;
            if (fileName != null) {
                // Context.getDir creates the directory when it does not exist yet. The file name
                // is then resolved inside it, so a plain name becomes a direct child.
                file = new File(this.owner.context.getDir("digisign", Context.MODE_PRIVATE), fileName);
            } else {
                file = null;
            }
        } else {
            file = null;
        }
        Timber.Forest.i("new slideFileF: " + file);
        return file;
    }
}
