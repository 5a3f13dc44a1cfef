/*
 * Holds the database, the three DAOs that the playlist tasks and coroutines in this package read
 * and write, and a coroutine dispatcher. Each task reaches the DAOs through these public fields,
 * and the coroutines pass their multi-step work to database.runInTransaction.
 */
package playlist.data;

import app.rows.RowDao;
import app.slides.SlideDao;
import app.tracks.TrackDao;

import kotlinx.coroutines.CoroutineDispatcher;

import in.wybor.digitalsignagemepl.data.AppDatabase;

import kotlin.jvm.internal.Intrinsics;

public final class PlaylistRepository extends PlaylistOperations {
    public final AppDatabase database;
    public final CoroutineDispatcher ioDispatcher;
    public final RowDao rowDao;
    public final SlideDao slideDao;
    public final TrackDao trackDao;

    public PlaylistRepository(AppDatabase database, SlideDao slideDao, RowDao rowDao, TrackDao trackDao, CoroutineDispatcher ioDispatcher) {
        // The database argument is not null-checked here, unlike the other four arguments.
        Intrinsics.checkNotNullParameter(slideDao, "slideDao");
        Intrinsics.checkNotNullParameter(rowDao, "rowDao");
        Intrinsics.checkNotNullParameter(trackDao, "trackDao");
        Intrinsics.checkNotNullParameter(ioDispatcher, "ioDispatcher");
        this.database = database;
        this.slideDao = slideDao;
        this.rowDao = rowDao;
        this.trackDao = trackDao;
        this.ioDispatcher = ioDispatcher;
    }
}
