/*
 * Implements SlideDao over a Room database with hand-written SQL against the slides table, joining
 * rows and tracks for slidesFor. The writes clear, insert and insertAll run inside a transaction
 * that is marked successful only after every statement succeeds, so a thrown exception rolls all
 * of it back. One-shot reads acquire a pooled RoomSQLiteQuery, bind its arguments, query through
 * DBUtil, then close the cursor and release the query in finally. slidesFor instead hands its
 * query to a SlideQueryCallable and returns a Flow that re-runs it whenever the watched tables
 * change.
 */
package app.slides;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.flow.Flow;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class SlideDaoImpl implements SlideDao {
    public final RoomDatabase database;
    /**
     * Both helpers hold reusable compiled statements tied to the same database as this DAO.
     */
    public final SlideInsertAdapter insertAdapter;
    public final SlideDeleteAllQuery deleteAllQuery;

    @Override
    public void clear() {
        // Room's guard against blocking calls made inside a suspending transaction; every blocking
        // method here runs it first.
        database.assertNotSuspendingTransaction();
        // Acquired before the transaction begins and released only after it ends, in finally, so
        // the shared statement returns to the pool even when the delete throws.
        SupportSQLiteStatement statement = deleteAllQuery.acquire();
        database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            deleteAllQuery.release(statement);
        }
    }

    @Override
    public void insert(SlideEntity slide) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // The adapter acquires and releases its own statement; if the insert throws, for
            // example on an OR ABORT conflict, setTransactionSuccessful is skipped and
            // endTransaction rolls back.
            insertAdapter.insert(slide);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void insertAll(ArrayList list) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            SlideInsertAdapter adapter = insertAdapter;
            // One compiled statement is rebound and executed for each element; bind casts every
            // element to SlideEntity, so any other type throws.
            SupportSQLiteStatement statement = adapter.acquire();
            try {
                for (Object next : list) {
                    adapter.bind(statement, next);
                    statement.executeInsert();
                }
            } finally {
                adapter.release(statement);
            }
            // Reached only when every element was inserted: if the third of five throws, the first
            // two are rolled back as well.
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    public SlideDaoImpl(RoomDatabase roomDatabase) {
        database = roomDatabase;
        insertAdapter = new SlideInsertAdapter(roomDatabase);
        deleteAllQuery = new SlideDeleteAllQuery(roomDatabase);
    }

    @Override
    public int getMaxId() {
        int i;
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT MAX(id) from slides", 0);
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, query, false);
        try {
            // No row yields 0 rather than an exception.
            if (cursor.moveToFirst()) {
                i = cursor.getInt(0);
            } else {
                i = 0;
            }
            return i;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    public int count() {
        int i;
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM slides", 0);
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, query, false);
        try {
            if (cursor.moveToFirst()) {
                i = cursor.getInt(0);
            } else {
                i = 0;
            }
            return i;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    public Flow<List<SlideEntity>> slidesFor(int i) {
        // The SELECT order id, fileName, isVideoSlide must match the indexes 0, 1, 2 that
        // SlideQueryCallable reads. Only enabled tracks on row i count, and slides come out in
        // track position order: tracks at positions 0 and 1 pointing to slides 5 and 3 give [5,
        // 3], and a slide on two enabled tracks appears twice.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT s.id as id,s.fileName as fileName, s.isVideoSlide as isVideoSlide FROM slides as s,rows as r,tracks as t WHERE t.enabled=1 AND r.number=? AND (t.slideId==s.id) AND (t.rowNumber==r.number) ORDER BY t.position", 1);
        query.bindLong(1, (long) i);
        // The true flag runs each read in a transaction, and the three table names make Room
        // re-run the callable whenever any of them changes.
        return CoroutinesRoom.createFlow(database, true, new String[]{"slides", "rows", "tracks"}, new SlideQueryCallable(this, query));
    }

    @Override
    public SlideEntity get(int i) {
        String fileName;
        boolean isVideoSlide;
        SlideEntity slide;
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM slides WHERE id=? LIMIT 1", 1);
        query.bindLong(1, (long) i);
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, query, false);
        try {
            // getColumnIndexOrThrow throws if SELECT * no longer returns a column this mapping
            // needs.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int fileNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "fileName");
            int isVideoSlideIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isVideoSlide");
            // An id with no row returns null.
            if (cursor.moveToFirst()) {
                int id = cursor.getInt(idIndex);
                if (cursor.isNull(fileNameIndex)) {
                    fileName = null;
                } else {
                    fileName = cursor.getString(fileNameIndex);
                }
                // Stored as an integer; any non-zero value reads as true, matching the 1 or 0 the
                // insert adapter writes.
                if (cursor.getInt(isVideoSlideIndex) != 0) {
                    isVideoSlide = true;
                } else {
                    isVideoSlide = false;
                }
                slide = new SlideEntity(id, fileName, isVideoSlide);
            } else {
                slide = null;
            }
            return slide;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    public ArrayList getAll() {
        boolean isVideoSlide;
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM slides", 0);
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, query, false);
        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int fileNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "fileName");
            int isVideoSlideIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isVideoSlide");
            // Presized to the row count; moveToNext starts before the first row, so an empty table
            // gives an empty list, not null.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                int id = cursor.getInt(idIndex);
                String fileName = null;
                if (!cursor.isNull(fileNameIndex)) {
                    fileName = cursor.getString(fileNameIndex);
                }
                if (cursor.getInt(isVideoSlideIndex) != 0) {
                    isVideoSlide = true;
                } else {
                    isVideoSlide = false;
                }
                arrayList.add(new SlideEntity(id, fileName, isVideoSlide));
            }
            return arrayList;
        } finally {
            cursor.close();
            query.release();
        }
    }
}
