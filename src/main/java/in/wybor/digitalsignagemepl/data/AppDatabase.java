package in.wybor.digitalsignagemepl.data;

import androidx.room.RoomDatabase;

import app.rows.RowDao;
import app.slides.SlideDao;
import app.tracks.TrackDao;

public abstract class AppDatabase extends RoomDatabase {
    /**
     * Returns a RowDao despite its name; getRowDao returns the TrackDao.
     */
    public abstract RowDao getTrackDao();

    public abstract SlideDao getSlideDao();

    public abstract TrackDao getRowDao();

    // The DAOs under the names their callers use, each named after its type.

    public RowDao rowDao() {
        return getTrackDao();
    }

    public SlideDao slideDao() {
        return getSlideDao();
    }

    public TrackDao trackDao() {
        return getRowDao();
    }
}
