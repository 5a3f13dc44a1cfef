/*
 * Callable that Room's Flow reruns to load every row, in the query's order, as a fresh list of
 * RowEntity.
 */
package app.rows;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class RowListQuery implements Callable {
    public final RowDaoImpl dao;
    /**
     * Owned by this object: call runs it again and again without releasing it, and finalize
     * returns it to Room's query pool once the callable is unreachable.
     */
    public final RoomSQLiteQuery statement;

    public RowListQuery(RowDaoImpl rowDaoImpl, RoomSQLiteQuery query) {
        this.dao = rowDaoImpl;
        this.statement = query;
    }

    @Override
    public final void finalize() {
        this.statement.release();
    }

    @Override
    public final Object call() {
        Cursor cursor = DBUtil.query(this.dao.database, this.statement, false);
        try {
            int numberIndex = CursorUtil.getColumnIndexOrThrow(cursor, "number");
            int weightIndex = CursorUtil.getColumnIndexOrThrow(cursor, "weight");
            int isVideoRowIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isVideoRow");
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                arrayList.add(new RowEntity(cursor.getInt(numberIndex), cursor.getInt(weightIndex), cursor.getInt(isVideoRowIndex) != 0));
            }
            return arrayList;
        } finally {
            // Only the cursor is closed here, because the query must stay bound for the next
            // rerun.
            cursor.close();
        }
    }
}
