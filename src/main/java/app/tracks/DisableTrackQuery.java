/*
 * Holds a shared statement that sets enabled to 0 for the track whose id is bound to its one
 * placeholder.
 */
package app.tracks;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DisableTrackQuery extends SharedSQLiteStatement {
  public DisableTrackQuery(RoomDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    final String _query = "UPDATE tracks SET enabled=0 WHERE id=?";
    return _query;
  }
}
