/*
 * Runnable that carries out one of three playlist edits chosen by kind; the add-row, clear-all and
 * remove-row coroutines run it inside runInTransaction. Adding a row gives it the next number and
 * one track per slide, in the order slideDao.getAll returns the slides. Clearing empties tracks,
 * then slides. Removing deletes the highest-numbered row and its tracks.
 */
package playlist.data;

import app.rows.RowEntity;
import app.slides.SlideEntity;
import app.tracks.NewTrack;

import java.util.Iterator;

public final class PlaylistTask implements Runnable {
    // 0: add a row with a track for every slide, 1: clear tracks and slides, otherwise: remove the last row
    public final int kind;
    public final PlaylistRepository repository;

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                PlaylistRepository playlistRepository = this.repository;
                // The new row gets number count plus 1, weight 1 and no video flag; for example,
                // with 3 rows in the table it gets number 4.
                RowEntity row = new RowEntity(playlistRepository.rowDao.count() + 1, 1, false);
                int index = 0;
                Iterator it = playlistRepository.slideDao.getAll().iterator();
                while (it.hasNext()) {
                    int nextIndex = index + 1;
                    // index turns negative only after it passes Integer.MAX_VALUE, and that case
                    // throws instead of writing a wrong position.
                    if (index < 0) {
                        kotlin.collections.CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    SlideEntity slide = (SlideEntity) it.next();
                    // Each track gets the row number, its position in slide order, the slide id
                    // and the negation of the slide's video flag; with 2 slides the positions are
                    // 0 and 1.
                    NewTrack track = new NewTrack(row.number, index, slide.id, !slide.isVideoSlide);
                    playlistRepository.trackDao.insert(track);
                    index = nextIndex;
                }
                // The row is inserted only after all of its tracks.
                playlistRepository.rowDao.insertRow(row);
                break;
            case 1:
                PlaylistRepository playlistRepository2 = this.repository;
                playlistRepository2.trackDao.clear();
                playlistRepository2.slideDao.clear();
                break;
            default:
                PlaylistRepository playlistRepository3 = this.repository;
                Integer numMaxNumber = playlistRepository3.rowDao.maxNumber();
                // A max of 1, or no rows at all (null), leaves the tables as they are, so row 1 is
                // never removed; with rows 1 to 3, row 3 and its tracks are deleted.
                if (numMaxNumber != null && numMaxNumber.intValue() > 1) {
                    // Tracks are deleted before the row they belong to.
                    playlistRepository3.trackDao.deleteByRowNumber(numMaxNumber);
                    playlistRepository3.rowDao.deleteByNumber(numMaxNumber);
                }
                break;
        }
    }

    public PlaylistTask(PlaylistRepository playlistRepository, int kind) {
        this.kind = kind;
        this.repository = playlistRepository;
    }
}
