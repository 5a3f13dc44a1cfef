package app.tracks;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

public interface TrackDao {

    /**
     * The emitted list is sorted by position.
     */
    Flow<List<TrackWithSlide>> observeByRowNumber(int rowNumber);

    // returns the track of the row that sits directly before the given position
    TrackEntity getByRowAndPosition(int position, int rowNumber);

    void insert(NewTrack track);

    void update(TrackEntity track);

    void enable(int id);

    int count();

    void clear();

    /**
     * Returns 0 when the row has no tracks.
     */
    int getMaxPosition(int rowNumber);

    void disable(int id);

    // disables every track of the row whose slide is a video slide
    void disableVideoSlides(int rowNumber);

    TrackEntity get(int id);

    void deleteByRowNumber(int rowNumber);
}
