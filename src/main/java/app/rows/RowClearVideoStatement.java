/*
 * Reusable Room statement that sets isVideoRow to 0 on the row whose number is bound to its one
 * parameter.
 */
package app.rows;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class RowClearVideoStatement extends SharedSQLiteStatement {
    @Override
    public final String createQuery() {
        return "UPDATE rows SET isVideoRow=0 WHERE number=?";
    }

    public RowClearVideoStatement(RoomDatabase database) {
        super(database);
    }
}
