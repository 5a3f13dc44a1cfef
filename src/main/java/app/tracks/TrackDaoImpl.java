/*
 * Stores and reads tracks on a Room database. Each read method acquires a pooled RoomSQLiteQuery,
 * maps the cursor into a TrackEntity or a number, then closes the cursor and releases the query.
 * Each write method runs one prepared statement inside its own transaction. The seven write
 * helpers are built once in the constructor and reused on every call, so each one is acquired and
 * released around a single use. The observable read hands its query to TrackWithSlideCallable,
 * which Room runs again whenever slides, rows or tracks change.
 */
package app.tracks;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TrackDaoImpl implements TrackDao {
  // Database that every statement and transaction here runs on; TrackWithSlideCallable reaches it
  // through this field.
  public final RoomDatabase __db;

  public final TrackInsertionAdapter __insertionAdapterOfTrack;

  public final TrackUpdateAdapter __updateAdapterOfTrack;

  // Shared statements are created once and handed out by acquire; each write method binds its
  // argument, executes, and releases the statement after the transaction ends.
  public final DeleteAllTracksQuery __preparedStmtOfClear;

  public final DeleteByRowNumberQuery __preparedStmtOfDeleteByRowNumber;

  public final DisableTrackQuery __preparedStmtOfDisable;

  public final EnableTrackQuery __preparedStmtOfEnable;

  public final DisableVideoTracksQuery __preparedStmtOfDisableVideoSlides;

  public TrackDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTrack = new TrackInsertionAdapter(__db);
    this.__updateAdapterOfTrack = new TrackUpdateAdapter(__db);
    this.__preparedStmtOfClear = new DeleteAllTracksQuery(__db);
    this.__preparedStmtOfDeleteByRowNumber = new DeleteByRowNumberQuery(__db);
    this.__preparedStmtOfDisable = new DisableTrackQuery(__db);
    this.__preparedStmtOfEnable = new EnableTrackQuery(__db);
    this.__preparedStmtOfDisableVideoSlides = new DisableVideoTracksQuery(__db);
  }

  // The returned Flow runs the join when collected and again whenever one of the listed tables is
  // invalidated; the query is kept by the callable, not released here, so it can run again.
  @Override
  public Flow<List<TrackWithSlide>> observeByRowNumber(final int rowNumber) {
    // Inner join, so a track appears only when its slide exists and its rowNumber matches a rows
    // entry with the requested number, ordered by ascending position. TrackWithSlideCallable reads
    // these aliased columns by fixed index, so the two must change together.
    final String _sql = "SELECT  s.fileName as s_fileName,s.isVideoSlide as s_isVideoSlide, s.id as s_id, t.slideId as slideId, t.id as id, t.position as position, t.enabled as enabled, t.rowNumber as rowNumber FROM slides as s,rows as r,tracks as t WHERE (r.number=?) AND (t.slideId==s.id) AND (t.rowNumber==r.number) ORDER BY t.position";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, rowNumber);
    // Passing true makes each run happen inside a transaction; the table names decide which
    // changes trigger a new run.
    return CoroutinesRoom.createFlow(__db, true, new String[]{"slides",
        "rows","tracks"}, new TrackWithSlideCallable(this, _statement));
  }

  // Finds the track one slot before the given position, because the SQL subtracts 1: position 5 in
  // row 2 returns the track at position 4 of row 2. Returns null when that slot is empty.
  @Override
  public TrackEntity getByRowAndPosition(final int position, final int rowNumber) {
    final String _sql = "SELECT * FROM tracks WHERE (position=?-1) AND (rowNumber=?) LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, position);
    _argIndex = 2;
    _statement.bindLong(_argIndex, rowNumber);
    // Room's guard that fails when this blocking call is made inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // SELECT * does not fix column order, so columns are looked up by name; a missing column
      // throws.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfRowNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "rowNumber");
      final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
      final int _cursorIndexOfEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled");
      final int _cursorIndexOfSlideId = CursorUtil.getColumnIndexOrThrow(_cursor, "slideId");
      final TrackEntity _result;
      if (_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpRowNumber;
        _tmpRowNumber = _cursor.getInt(_cursorIndexOfRowNumber);
        final int _tmpPosition;
        _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
        final boolean _tmpEnabled;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfEnabled);
        // The flag is stored as an integer; any non-zero value reads as true.
        _tmpEnabled = (_tmp != 0);
        final int _tmpSlideId;
        _tmpSlideId = _cursor.getInt(_cursorIndexOfSlideId);
        _result = new TrackEntity(_tmpEnabled,_tmpId,_tmpRowNumber,_tmpPosition,_tmpSlideId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // If a constraint fails, the ABORT insert throws, setTransactionSuccessful is skipped and
  // endTransaction rolls the transaction back.
  @Override
  public void insert(final NewTrack track) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTrack.insert(track);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Rewrites every column of the track with the same id; when no row has that id, nothing changes
  // and no error is raised.
  @Override
  public void update(final TrackEntity track) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final TrackUpdateAdapter _adapter = __updateAdapterOfTrack;
      final SupportSQLiteStatement _stmt = _adapter.acquire();
      try {
        _adapter.bind(_stmt, track);
        _stmt.executeUpdateDelete();
      } finally {
        _adapter.release(_stmt);
      }
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // COUNT(*) always returns one row, so the 0 fallback applies only to an empty cursor; an empty
  // table gives 0 through the count itself.
  @Override
  public int count() {
    final String _sql = "SELECT COUNT(*) FROM tracks";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // The statement is acquired before the transaction and released only after it ends, so it is
  // held for the whole delete.
  @Override
  public void clear() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClear.release(_stmt);
    }
  }

  // MAX returns one row even when the row has no tracks and holds NULL in that case, so the else
  // branch covers only an empty cursor; for NULL the result is whatever the cursor's getInt gives.
  @Override
  public int getMaxPosition(final int rowNumber) {
    final String _sql = "SELECT MAX(position) FROM tracks WHERE rowNumber = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, rowNumber);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // The id is bound before the transaction starts; a missing id updates no rows.
  @Override
  public void disable(final int id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDisable.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDisable.release(_stmt);
    }
  }

  // Only tracks of this row that point to a video slide are disabled; the row's other tracks keep
  // their flag.
  @Override
  public void disableVideoSlides(final int rowNumber) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDisableVideoSlides.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, rowNumber);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDisableVideoSlides.release(_stmt);
    }
  }

  // Same mapping as getByRowAndPosition, keyed by id; returns null when the id is absent.
  @Override
  public TrackEntity get(final int id) {
    final String _sql = "SELECT * FROM tracks WHERE id=? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfRowNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "rowNumber");
      final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
      final int _cursorIndexOfEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled");
      final int _cursorIndexOfSlideId = CursorUtil.getColumnIndexOrThrow(_cursor, "slideId");
      final TrackEntity _result;
      if (_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpRowNumber;
        _tmpRowNumber = _cursor.getInt(_cursorIndexOfRowNumber);
        final int _tmpPosition;
        _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
        final boolean _tmpEnabled;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfEnabled);
        _tmpEnabled = (_tmp != 0);
        final int _tmpSlideId;
        _tmpSlideId = _cursor.getInt(_cursorIndexOfSlideId);
        _result = new TrackEntity(_tmpEnabled,_tmpId,_tmpRowNumber,_tmpPosition,_tmpSlideId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void enable(final int id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfEnable.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfEnable.release(_stmt);
    }
  }

  // Removes every track of the given row in one transaction; tracks of other rows are not touched.
  @Override
  public void deleteByRowNumber(final int rowNumber) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByRowNumber.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, rowNumber);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByRowNumber.release(_stmt);
    }
  }
}
