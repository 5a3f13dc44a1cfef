/*
 * Runnable that reads one row, adds delta to its weight with a floor of 1, and writes the row back
 * with its number and video flag kept as they were.
 */
package playlist.data;

import app.rows.RowEntity;

import timber.log.Timber;
import app.rows.RowDao;

public final class ChangeRowWeightTask implements Runnable {
    public final PlaylistRepository repository;
    public final int rowNumber;
    public final int delta;

    @Override // java.lang.Runnable
    public final void run() {
        PlaylistRepository playlistRepository = this.repository;
        int rowNumber = this.rowNumber;
        int delta = this.delta;
        RowEntity row = playlistRepository.rowDao.get(rowNumber);
        if (row != null) {
            RowDao rowDao = playlistRepository.rowDao;
            // Example: weight 3 and delta -5 give -2, which the check below raises to 1; weight 3
            // and delta 2 give 5.
            int weight = row.weight + delta;
            if (weight < 1) {
                weight = 1;
            }
            rowDao.updateRow(new RowEntity(row.number, weight, row.isVideoRow));
        } else {
            Timber.w("changeRowWeight(rowNumber: Int, delta) missing rowNumber " + rowNumber);
        }
    }

    public ChangeRowWeightTask(PlaylistRepository playlistRepository, int rowNumber, int delta) {
        this.repository = playlistRepository;
        this.rowNumber = rowNumber;
        this.delta = delta;
    }
}
