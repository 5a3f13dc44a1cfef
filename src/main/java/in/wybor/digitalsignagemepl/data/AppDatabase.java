package in.wybor.digitalsignagemepl.data;

import j3.l_2;

import app.rows.RowDao;
import app.slides.SlideDao;
import app.tracks.TrackDao;

public abstract class AppDatabase extends l_2 {
    /**
     * Returns a RowDao despite its name; getRowDao returns the TrackDao.
     */
    public abstract RowDao getTrackDao();

    public abstract SlideDao getSlideDao();

    public abstract TrackDao getRowDao();
}
