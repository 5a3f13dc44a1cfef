/*
 * Holds the shared Room statement that deletes every row of the tracks table; the DAO's clear
 * method runs it.
 */
package app.tracks;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteAllTracksQuery extends SharedSQLiteStatement {
  public DeleteAllTracksQuery(RoomDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    final String _query = "DELETE FROM tracks";
    return _query;
  }
}
