package app.slides;

import j3.RoomDatabase;
import j3.SharedSQLiteStatement;

/**
 * Shared statement that empties the slides table; reused across clear calls.
 */
public final class SlideDeleteAllQuery extends SharedSQLiteStatement {
    public SlideDeleteAllQuery(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public String b() {
        return "DELETE FROM slides";
    }
}
