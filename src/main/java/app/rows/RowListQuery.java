package app.rows;

import android.database.Cursor;

import j3.n_2;
import l3.b_2;
import l3.c_2;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Query body for observeAll, run again on each change; it keeps the statement for its whole life.
 */
public final class RowListQuery implements Callable {
    public final RowDaoImpl dao;
    public final n_2 statement;

    public RowListQuery(RowDaoImpl rowDaoImpl, n_2 query) {
        this.dao = rowDaoImpl;
        this.statement = query;
    }

    @Override
    public final void finalize() {
        // The shared query is released only here, because every call reuses it.
        this.statement.x();
    }

    @Override
    public final Object call() {
        // The query is not released after each call, unlike the one-shot DAO reads.
        Cursor cursor = c_2.b(this.dao.database, this.statement, false);
        try {
            int numberIndex = b_2.b(cursor, "number");
            int weightIndex = b_2.b(cursor, "weight");
            int isVideoRowIndex = b_2.b(cursor, "isVideoRow");
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                arrayList.add(new Row2(cursor.getInt(numberIndex), cursor.getInt(weightIndex), cursor.getInt(isVideoRowIndex) != 0));
            }
            return arrayList;
        } finally {
            cursor.close();
        }
    }
}
