/*
 * Reusable Room statement that deletes the row whose number is bound to its one parameter;
 * deleteByNumber acquires and releases it.
 */
package app.rows;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class RowDeleteStatement extends SharedSQLiteStatement {
    @Override
    public final String createQuery() {
        return "DELETE FROM rows WHERE number = ?";
    }

    public RowDeleteStatement(RoomDatabase database) {
        super(database);
    }
}
