/*
 * Runs the prepared slidesFor query once per Flow emission and turns its rows into a list of
 * SlideEntity. SlideDaoImpl builds it with the bound query and passes it to
 * CoroutinesRoom.createFlow, which calls it again on each table change, so the same query object
 * serves every call.
 */
package app.slides;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import androidx.room.util.DBUtil;

/**
 * Reads the rows of the row query and maps each to a SlideEntity, in the query's order.
 */
public final class SlideQueryCallable implements Callable {
    public final SlideDaoImpl dao;
    public final RoomSQLiteQuery statement;

    @Override
    public Object call() {
        boolean isVideoSlide;
        // Each read runs in its own transaction, marked successful only after every row has been
        // mapped; an exception while mapping ends it without success.
        this.dao.database.beginTransaction();
        try {
            Cursor cursor = DBUtil.query(this.dao.database, this.statement, false);
            try {
                ArrayList arrayList = new ArrayList(cursor.getCount());
                while (cursor.moveToNext()) {
                    // Indexes 0, 1 and 2 follow the SELECT order id, fileName, isVideoSlide in
                    // slidesFor, not column names, so reordering that list breaks this mapping.
                    int id = cursor.getInt(0);
                    String fileName = null;
                    if (!cursor.isNull(1)) {
                        fileName = cursor.getString(1);
                    }
                    if (cursor.getInt(2) != 0) {
                        isVideoSlide = true;
                    } else {
                        isVideoSlide = false;
                    }
                    arrayList.add(new SlideEntity(id, fileName, isVideoSlide));
                }
                this.dao.database.setTransactionSuccessful();
                return arrayList;
            } finally {
                // The cursor is closed before the transaction ends, and the query is left
                // unreleased for the next emission.
                cursor.close();
            }
        } finally {
            this.dao.database.endTransaction();
        }
    }

    public SlideQueryCallable(SlideDaoImpl slideDaoImpl, RoomSQLiteQuery roomSQLiteQuery) {
        this.dao = slideDaoImpl;
        this.statement = roomSQLiteQuery;
    }

    // The query is reused on every emission, so it is only released once this callable is collected.
    @Override
    public void finalize() {
        this.statement.release();
    }
}
