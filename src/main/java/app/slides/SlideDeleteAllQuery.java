/*
 * Shared Room statement that deletes every slide row; SlideDaoImpl.clear acquires it, runs it in a
 * transaction, then releases it.
 */
package app.slides;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class SlideDeleteAllQuery extends SharedSQLiteStatement {
    public SlideDeleteAllQuery(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM slides";
    }
}
