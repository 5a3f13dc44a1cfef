/*
 * Binds a RowEntity into an UPDATE OR ABORT that rewrites all three columns of the row with the
 * same number, run by updateRow.
 */
package app.rows;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class RowUpdateAdapter extends EntityInsertionAdapter {
    @Override
    public final String createQuery() {
        return "UPDATE OR ABORT `rows` SET `number` = ?,`weight` = ?,`isVideoRow` = ? WHERE `number` = ?";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object item) {
        RowEntity row = (RowEntity) item;
        statement.bindLong(1, row.number);
        statement.bindLong(2, row.weight);
        statement.bindLong(3, row.isVideoRow ? 1 : 0);
        // The fourth slot is the WHERE key; binding the same number as slot one leaves the key
        // unchanged.
        statement.bindLong(4, row.number);
    }

    public RowUpdateAdapter(RoomDatabase database) {
        super(database);
    }
}
