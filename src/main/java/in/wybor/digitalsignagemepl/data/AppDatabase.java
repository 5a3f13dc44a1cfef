/*
 * Declares the Room database with one accessor each for the row, slide and track DAOs, all
 * implemented by AppDatabase_Impl.
 */
package in.wybor.digitalsignagemepl.data;

import androidx.room.RoomDatabase;

import app.rows.RowDao;
import app.slides.SlideDao;
import app.tracks.TrackDao;

public abstract class AppDatabase extends RoomDatabase {
    public abstract RowDao rowDao();

    public abstract SlideDao slideDao();

    public abstract TrackDao trackDao();
}
