/*
 * Holds a shared delete statement that removes all tracks of one row; its single placeholder takes
 * the row number before each run.
 */
package app.tracks;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteByRowNumberQuery extends SharedSQLiteStatement {
  public DeleteByRowNumberQuery(RoomDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    final String _query = "DELETE FROM tracks WHERE rowNumber = ?";
    return _query;
  }
}
