/*
 * Binds a RowEntity into a Room INSERT OR ABORT of all three columns, used by
 * RowDaoImpl.insertRow.
 */
package app.rows;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class RowInsertAdapter extends EntityInsertionAdapter {
    @Override
    public final String createQuery() {
        return "INSERT OR ABORT INTO `rows` (`number`,`weight`,`isVideoRow`) VALUES (?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object item) {
        RowEntity row = (RowEntity) item;
        statement.bindLong(1, row.number);
        statement.bindLong(2, row.weight);
        // SQLite has no boolean column type, so the flag is stored as 1 or 0; readers treat any
        // nonzero value as true.
        statement.bindLong(3, row.isVideoRow ? 1 : 0);
    }

    public RowInsertAdapter(RoomDatabase database) {
        super(database);
    }
}
