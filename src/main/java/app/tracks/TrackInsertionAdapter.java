/*
 * Builds and binds the insert for a NewTrack. The id column is not written. enabled is stored as 1
 * or 0, and with ABORT a constraint violation throws instead of being ignored.
 */
package app.tracks;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class TrackInsertionAdapter extends EntityInsertionAdapter<NewTrack> {
  public TrackInsertionAdapter(RoomDatabase __db) {
    super(__db);
  }

  @Override
  public String createQuery() {
    return "INSERT OR ABORT INTO `tracks` (`rowNumber`,`position`,`enabled`,`slideId`) VALUES (?,?,?,?)";
  }

  @Override
  public void bind(final SupportSQLiteStatement stmt, final NewTrack value) {
    stmt.bindLong(1, value.rowNumber);
    stmt.bindLong(2, value.position);
    final int _tmp;
    _tmp = value.enabled ? 1 : 0;
    stmt.bindLong(3, _tmp);
    stmt.bindLong(4, value.slideId);
  }
}
