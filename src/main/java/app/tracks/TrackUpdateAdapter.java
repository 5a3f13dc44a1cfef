/*
 * Builds the statement that rewrites every column of the track with a matching id. bind fills the
 * id twice, at slot 1 as the new value and at slot 6 in the WHERE clause, so the key keeps its
 * value. With ABORT a constraint failure throws.
 */
package app.tracks;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class TrackUpdateAdapter extends EntityInsertionAdapter<TrackEntity> {
  public TrackUpdateAdapter(RoomDatabase __db) {
    super(__db);
  }

  @Override
  public String createQuery() {
    return "UPDATE OR ABORT `tracks` SET `id` = ?,`rowNumber` = ?,`position` = ?,`enabled` = ?,`slideId` = ? WHERE `id` = ?";
  }

  @Override
  public void bind(final SupportSQLiteStatement stmt, final TrackEntity value) {
    stmt.bindLong(1, value.id);
    stmt.bindLong(2, value.rowNumber);
    stmt.bindLong(3, value.position);
    final int _tmp;
    _tmp = value.enabled ? 1 : 0;
    stmt.bindLong(4, _tmp);
    stmt.bindLong(5, value.slideId);
    stmt.bindLong(6, value.id);
  }
}
