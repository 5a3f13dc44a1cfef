package app.slides;

import j3.EntityInsertionAdapter;
import j3.RoomDatabase;

import n3.SupportSQLiteStatement;

/**
 * Binds Slide2 fields to the insert in column order: id, fileName, isVideoSlide.
 */
public final class SlideInsertAdapter extends EntityInsertionAdapter {
    @Override
    public void d(SupportSQLiteStatement supportSQLiteStatement, Object obj) {
        Slide2 slide2 = (Slide2) obj;
        supportSQLiteStatement.M(1, (long) slide2.id);
        String str = slide2.fileName;
        if (str == null) {
            supportSQLiteStatement.l0(2);
        } else {
            supportSQLiteStatement.s(2, str);
        }
        // SQLite has no boolean type, so true is stored as 1 and false as 0.
        supportSQLiteStatement.M(3, slide2.isVideoSlide ? 1 : 0);
    }

    public SlideInsertAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public String b() {
        // OR ABORT makes a duplicate id fail the statement instead of replacing the row.
        return "INSERT OR ABORT INTO `slides` (`id`,`fileName`,`isVideoSlide`) VALUES (?,?,?)";
    }
}
