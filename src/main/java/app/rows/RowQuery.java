package app.rows;

import android.database.Cursor;

import j3.n_2;
import l3.b_2;
import l3.c_2;

import java.util.concurrent.Callable;

/**
 * Query body for observeRow; returns the matching row or null when the number is absent.
 */
public final class RowQuery implements Callable {
    public final RowDaoImpl dao;
    public final n_2 statement;

    public RowQuery(RowDaoImpl rowDaoImpl, n_2 query) {
        this.dao = rowDaoImpl;
        this.statement = query;
    }

    @Override
    public final void finalize() {
        // Released only on finalization, as this same query runs each time the table changes.
        this.statement.x();
    }

    @Override
    public final Object call() {
        // Stays null if the cursor is empty, so observers see null for a deleted row.
        Row2 row = null;
        Cursor cursor = c_2.b(this.dao.database, this.statement, false);
        try {
            int numberIndex = b_2.b(cursor, "number");
            int weightIndex = b_2.b(cursor, "weight");
            int isVideoRowIndex = b_2.b(cursor, "isVideoRow");
            if (cursor.moveToFirst()) {
                row = new Row2(cursor.getInt(numberIndex), cursor.getInt(weightIndex), cursor.getInt(isVideoRowIndex) != 0);
            }
            return row;
        } finally {
            cursor.close();
        }
    }
}
