package app.slides;

import android.database.Cursor;

import j3.RoomDatabase;
import j3.RoomSQLiteQuery;

import java.util.ArrayList;

import jd.c0_2;

import l3.CursorUtil;
import l3.DBUtil;

import n3.SupportSQLiteStatement;

public final class SlideDaoImpl implements SlideDao {
    public final RoomDatabase database;
    public final SlideInsertAdapter insertAdapter;
    public final SlideDeleteAllQuery deleteAllQuery;

    @Override
    public void clear() {
        // Checked before the statement is acquired, so a misuse fails without leaking it.
        database.b();
        SupportSQLiteStatement statement = deleteAllQuery.a();
        database.c();
        try {
            // Runs inside a transaction; the commit mark is set only if the delete succeeds.
            statement.t();
            database.m();
        } finally {
            // Ending without the commit mark rolls back; the shared statement is then released for
            // reuse.
            database.i();
            deleteAllQuery.c(statement);
        }
    }

    @Override
    public void insert(Slide2 slide) {
        database.b();
        database.c();
        try {
            insertAdapter.e(slide);
            database.m();
        } finally {
            database.i();
        }
    }

    @Override
    public void insertAll(ArrayList list) {
        // Whole list goes in one transaction, so one failing row rolls back every row before it.
        database.b();
        database.c();
        try {
            SlideInsertAdapter adapter = insertAdapter;
            SupportSQLiteStatement statement = adapter.a();
            try {
                for (Object next : list) {
                    adapter.d(statement, next);
                    // One prepared statement is rebound and executed per slide rather than
                    // compiled per row.
                    statement.Q0();
                }
            } finally {
                // The statement is released even if a row fails, before the transaction ends.
                adapter.c(statement);
            }
            database.m();
        } finally {
            database.i();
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
        RoomSQLiteQuery query = RoomSQLiteQuery.a(0, "SELECT MAX(id) from slides");
        database.b();
        // Query results are read into locals and the cursor and query are released in finally.
        Cursor cursor = DBUtil.b(database, query, false);
        try {
            if (cursor.moveToFirst()) {
                // MAX over an empty table yields a NULL row, which getInt reads as 0, so an empty
                // table gives 0.
                i = cursor.getInt(0);
            } else {
                i = 0;
            }
            return i;
        } finally {
            cursor.close();
            query.x();
        }
    }

    @Override
    public int count() {
        int i;
        RoomSQLiteQuery query = RoomSQLiteQuery.a(0, "SELECT COUNT(*) FROM slides");
        database.b();
        Cursor cursor = DBUtil.b(database, query, false);
        try {
            if (cursor.moveToFirst()) {
                i = cursor.getInt(0);
            } else {
                i = 0;
            }
            return i;
        } finally {
            cursor.close();
            query.x();
        }
    }

    @Override
    public c0_2 getSlidesForRow(int i) {
        // Only slides on enabled tracks of the given row, ordered by track position; a slide on
        // several such tracks appears once per track.
        RoomSQLiteQuery query = RoomSQLiteQuery.a(1, "SELECT s.id as id,s.fileName as fileName, s.isVideoSlide as isVideoSlide FROM slides as s,rows as r,tracks as t WHERE t.enabled=1 AND r.number=? AND (t.slideId==s.id) AND (t.rowNumber==r.number) ORDER BY t.position");
        query.M(1, (long) i);
        // The query is owned by the callable, which releases it, so it is not released here.
        return a9.d_2.o(database, true, new String[]{"slides", "rows", "tracks"}, new SlideQueryCallable(this, query));
    }

    @Override
    public Slide2 get(int i) {
        String fileName;
        boolean isVideoSlide;
        Slide2 slide2;
        // Returns null when no slide has this id.
        RoomSQLiteQuery query = RoomSQLiteQuery.a(1, "SELECT * FROM slides WHERE id=? LIMIT 1");
        query.M(1, (long) i);
        database.b();
        Cursor cursor = DBUtil.b(database, query, false);
        try {
            // Columns are looked up by name because SELECT * does not fix their order.
            int idIndex = CursorUtil.b(cursor, "id");
            int fileNameIndex = CursorUtil.b(cursor, "fileName");
            int isVideoSlideIndex = CursorUtil.b(cursor, "isVideoSlide");
            if (cursor.moveToFirst()) {
                int id = cursor.getInt(idIndex);
                if (cursor.isNull(fileNameIndex)) {
                    fileName = null;
                } else {
                    fileName = cursor.getString(fileNameIndex);
                }
                if (cursor.getInt(isVideoSlideIndex) != 0) {
                    isVideoSlide = true;
                } else {
                    isVideoSlide = false;
                }
                slide2 = new Slide2(id, fileName, isVideoSlide);
            } else {
                slide2 = null;
            }
            return slide2;
        } finally {
            cursor.close();
            query.x();
        }
    }

    @Override
    public ArrayList getAll() {
        boolean isVideoSlide;
        RoomSQLiteQuery query = RoomSQLiteQuery.a(0, "SELECT * FROM slides");
        database.b();
        Cursor cursor = DBUtil.b(database, query, false);
        try {
            int idIndex = CursorUtil.b(cursor, "id");
            int fileNameIndex = CursorUtil.b(cursor, "fileName");
            int isVideoSlideIndex = CursorUtil.b(cursor, "isVideoSlide");
            // Sized to the row count so the list does not grow while filling.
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
                arrayList.add(new Slide2(id, fileName, isVideoSlide));
            }
            return arrayList;
        } finally {
            cursor.close();
            query.x();
        }
    }
}
