/*
 * Turns the DAO's observed join into a list of track and slide pairs and is run again by the Flow
 * each time slides, rows or tracks change. Each call opens a transaction, queries with the held
 * statement, reads columns by fixed index and builds the pairs in cursor order. It then closes the
 * cursor and ends the transaction. The statement outlives every call and is released in finalize,
 * so call can run any number of times.
 */
package app.tracks;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import app.slides.SlideEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class TrackWithSlideCallable implements Callable<List<TrackWithSlide>> {
  /**
   * Holds the DAO rather than the database; the database is reached through the DAO's own __db
   * field.
   */
  public final TrackDaoImpl __db;

  public final RoomSQLiteQuery _statement;

  public TrackWithSlideCallable(TrackDaoImpl __db, RoomSQLiteQuery _statement) {
    this.__db = __db;
    this._statement = _statement;
  }

  /**
   * call never releases the pooled query, so it is freed here once this callable is collected.
   */
  @Override
  public void finalize() {
    _statement.release();
  }

  @Override
  public List<TrackWithSlide> call() {
    // Reading inside a transaction makes the whole result come from one state of the tables.
    __db.__db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db.__db, _statement, false);
      try {
        // These indexes follow the aliased SELECT order in observeByRowNumber; reordering that
        // list without changing them would mix up the fields.
        final int _cursorIndexOfSFileName = 0;
        final int _cursorIndexOfSIsVideoSlide = 1;
        final int _cursorIndexOfSId = 2;
        final int _cursorIndexOfSlideId = 3;
        final int _cursorIndexOfId = 4;
        final int _cursorIndexOfPosition = 5;
        final int _cursorIndexOfEnabled = 6;
        final int _cursorIndexOfRowNumber = 7;
        // Sized from the cursor's row count, so the list does not grow while it fills.
        final List<TrackWithSlide> _result = new ArrayList<TrackWithSlide>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final SlideEntity _tmpSlide;
          // A slide is built unless all three of its columns are NULL, in which case it is null.
          if (! (_cursor.isNull(_cursorIndexOfSFileName) && _cursor.isNull(_cursorIndexOfSIsVideoSlide) && _cursor.isNull(_cursorIndexOfSId))) {
            final String _tmpFileName;
            if (_cursor.isNull(_cursorIndexOfSFileName)) {
              _tmpFileName = null;
            } else {
              _tmpFileName = _cursor.getString(_cursorIndexOfSFileName);
            }
            final boolean _tmpIsVideoSlide;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfSIsVideoSlide);
            _tmpIsVideoSlide = _tmp != 0;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfSId);
            _tmpSlide = new SlideEntity(_tmpId,_tmpFileName,_tmpIsVideoSlide);
          }  else  {
            _tmpSlide = null;
          }
          final TrackEntity _tmpTrack;
          // In the same way, the track is null only when all five track columns are NULL.
          if (! (_cursor.isNull(_cursorIndexOfSlideId) && _cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfPosition) && _cursor.isNull(_cursorIndexOfEnabled) && _cursor.isNull(_cursorIndexOfRowNumber))) {
            final int _tmpSlideId;
            _tmpSlideId = _cursor.getInt(_cursorIndexOfSlideId);
            final int _tmpId_1;
            _tmpId_1 = _cursor.getInt(_cursorIndexOfId);
            final int _tmpPosition;
            _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
            final boolean _tmpEnabled;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfEnabled);
            _tmpEnabled = _tmp_1 != 0;
            final int _tmpRowNumber;
            _tmpRowNumber = _cursor.getInt(_cursorIndexOfRowNumber);
            _tmpTrack = new TrackEntity(_tmpEnabled,_tmpId_1,_tmpRowNumber,_tmpPosition,_tmpSlideId);
          }  else  {
            _tmpTrack = null;
          }
          final TrackWithSlide _item;
          _item = new TrackWithSlide(_tmpTrack,_tmpSlide);
          _result.add(_item);
        }
        // Marked successful only after every row is mapped, so an exception while mapping ends the
        // transaction without success.
        __db.__db.setTransactionSuccessful();
        return _result;
      } finally {
        // The cursor is closed in this inner finally, before the outer finally ends the
        // transaction.
        _cursor.close();
      }
    } finally {
      __db.__db.endTransaction();
    }
  }
}
