/*
 * Holds a shared statement that clears enabled on tracks in the bound row, but only those whose
 * slideId points to a slide with isVideoSlide=1; tracks with no matching slide are left as they
 * are.
 */
package app.tracks;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DisableVideoTracksQuery extends SharedSQLiteStatement {
  public DisableVideoTracksQuery(RoomDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    final String _query = "UPDATE tracks SET enabled=0 WHERE rowNumber=? AND EXISTS (SELECT * FROM slides WHERE tracks.slideId=slides.id AND slides.isVideoSlide=1)";
    return _query;
  }
}
