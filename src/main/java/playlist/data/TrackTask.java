/*
 * Runnable that either enables a track or swaps positions for a promoted track, chosen by kind;
 * the enable and promote coroutines run it inside runInTransaction. Enabling walks from the track
 * to its slide and, for a video slide, on to its row, logging a warning and stopping wherever a
 * lookup comes back null. A video track also makes its row the video row, first disabling video
 * slides on the previous video row. Promoting writes two tracks in a fixed order.
 */
package playlist.data;

import app.rows.RowEntity;
import app.slides.SlideEntity;
import app.tracks.TrackEntity;

import timber.log.Timber;

public final class TrackTask implements Runnable {
    // 0: enable the track, otherwise: move the track one position up
    public final int kind;
    public final int trackId;
    public final PlaylistRepository repository;

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                PlaylistRepository playlistRepository = this.repository;
                int trackId = this.trackId;
                // A null track or slide stops this branch with a warning and no write, so the
                // track stays as it was.
                TrackEntity track = playlistRepository.trackDao.get(trackId);
                if (track == null) {
                    Timber.w("enableTrack no track with id " + trackId);
                } else {
                    SlideEntity slide = playlistRepository.slideDao.get(track.slideId);
                    if (slide == null) {
                        Timber.w(new StringBuilder("enableTrack no slide with id ").append(track.slideId)
                                .toString());
                    } else {
                        // Non-video slides skip all of the row handling and go straight to enable.
                        if (slide.isVideoSlide) {
                            RowEntity row = playlistRepository.rowDao.get(track.rowNumber);
                            if (row == null) {
                                Timber.w(new StringBuilder("enableTrack no row with number ")
                                        .append(track.rowNumber).toString());
                                // Returning here skips enable as well, so a video track whose row
                                // is missing is never enabled.
                                return;
                            }
                            // only one row may hold video: move the video flag to this row
                            if (!row.isVideoRow) {
                                // The previous video row has its video slides disabled and its
                                // flag cleared before this row takes the flag; if none is found,
                                // the flag still moves here after a warning.
                                Number oldVideoRowNumber = playlistRepository.rowDao.findVideoRowNumber();
                                if (oldVideoRowNumber != null) {
                                    int intValue = oldVideoRowNumber.intValue();
                                    playlistRepository.trackDao.disableVideoSlides(intValue);
                                    playlistRepository.rowDao.clearVideoFlag(intValue);
                                } else {
                                    Timber.w("enableTrack no oldVideoRowNumber");
                                }
                                // Number and weight are kept as they were; only the video flag is
                                // set to true.
                                playlistRepository.rowDao.updateRow(new RowEntity(row.number, row.weight, true));
                            }
                        }
                        // Reached for a non-video slide, or for a video slide whose row already
                        // held the flag or has just been given it.
                        playlistRepository.trackDao.enable(trackId);
                    }
                }
                break;
            default:
                PlaylistRepository playlistRepository2 = this.repository;
                int promotedId = this.trackId;
                TrackEntity promoted = playlistRepository2.trackDao.get(promotedId);
                if (promoted == null) {
                    Timber.w("promoteTrackPosition no track with trackId: " + promotedId);
                } else {
                    // Arguments go in as promoted.position, then promoted.rowNumber; if nothing
                    // matches, neither update is made.
                    TrackEntity byRowAndPosition = playlistRepository2.trackDao.getByRowAndPosition(promoted.position, promoted.rowNumber);
                    if (byRowAndPosition != null) {
                        // The found track is written first, with its position plus 1 (for example
                        // 2 becomes 3), and then promoted is written with
                        // byRowAndPosition.position.
                        playlistRepository2.trackDao.update(TrackEntity.withPosition(byRowAndPosition, byRowAndPosition.position + 1));
                        playlistRepository2.trackDao.update(TrackEntity.withPosition(promoted, byRowAndPosition.position));
                    }
                }
                break;
        }
    }

    /**
     * The arguments are repository, trackId, then kind; the coroutines pass 0 to enable and 1 to
     * promote.
     */
    public TrackTask(PlaylistRepository playlistRepository, int trackId, int kind) {
        this.kind = kind;
        this.repository = playlistRepository;
        this.trackId = trackId;
    }
}
