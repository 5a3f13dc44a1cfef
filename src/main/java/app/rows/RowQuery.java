/*
 * Callable that Room's Flow reruns to load the single row matched by its bound query, yielding
 * null when nothing matches.
 */
package app.rows;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.concurrent.Callable;

public final class RowQuery implements Callable {
    public final RowDaoImpl dao;
    /**
     * Stays bound across reruns; only finalize releases it back to Room's pool.
     */
    public final RoomSQLiteQuery statement;

    public RowQuery(RowDaoImpl rowDaoImpl, RoomSQLiteQuery query) {
        this.dao = rowDaoImpl;
        this.statement = query;
    }

    @Override
    public final void finalize() {
        this.statement.release();
    }

    @Override
    public final Object call() {
        RowEntity row = null;
        Cursor cursor = DBUtil.query(this.dao.database, this.statement, false);
        try {
            int numberIndex = CursorUtil.getColumnIndexOrThrow(cursor, "number");
            int weightIndex = CursorUtil.getColumnIndexOrThrow(cursor, "weight");
            int isVideoRowIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isVideoRow");
            // Only the first row is read, which matches the query's LIMIT 1.
            if (cursor.moveToFirst()) {
                row = new RowEntity(cursor.getInt(numberIndex), cursor.getInt(weightIndex), cursor.getInt(isVideoRowIndex) != 0);
            }
            return row;
        } finally {
            // The cursor is closed on each run, but the query is not.
            cursor.close();
        }
    }
}
