/*
 * Holds a shared statement that sets enabled to 1 for the track whose id is bound; an absent id
 * changes no rows.
 */
package app.tracks;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class EnableTrackQuery extends SharedSQLiteStatement {
  public EnableTrackQuery(RoomDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    final String _query = "UPDATE tracks SET enabled=1 WHERE id=?";
    return _query;
  }
}
