/*
 * Room insertion adapter that writes one SlideEntity per execution into the slides table, used by
 * both insert paths of SlideDaoImpl.
 */
package app.slides;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Binds SlideEntity fields to the insert in column order: id, fileName, isVideoSlide.
 */
public final class SlideInsertAdapter extends EntityInsertionAdapter {
    @Override
    public void bind(SupportSQLiteStatement supportSQLiteStatement, Object obj) {
        // A non-SlideEntity argument throws ClassCastException here.
        SlideEntity slide = (SlideEntity) obj;
        supportSQLiteStatement.bindLong(1, (long) slide.id);
        String str = slide.fileName;
        if (str == null) {
            supportSQLiteStatement.bindNull(2);
        } else {
            supportSQLiteStatement.bindString(2, str);
        }
        // Booleans become 1 or 0, which every reader turns back into a boolean with != 0.
        supportSQLiteStatement.bindLong(3, slide.isVideoSlide ? 1 : 0);
    }

    public SlideInsertAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public String createQuery() {
        // OR ABORT makes a constraint conflict throw and undo the failing statement; the DAO's
        // transaction then rolls back all earlier rows.
        return "INSERT OR ABORT INTO `slides` (`id`,`fileName`,`isVideoSlide`) VALUES (?,?,?)";
    }
}
