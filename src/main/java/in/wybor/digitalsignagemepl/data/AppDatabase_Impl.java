package in.wybor.digitalsignagemepl.data;

import android.content.Context;

import j3.i_2;
import j3.l_2;
import j3.m_2;

import app.rows.RowDao;
import app.rows.RowDaoImpl;
import app.slides.SlideDao;
import app.slides.SlideDaoImpl;
import app.tracks.TrackDao;
import app.tracks.TrackDaoImpl;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class AppDatabase_Impl extends AppDatabase {
    /**
     * Volatile so the unlocked first read in each getter below sees a fully built DAO.
     */
    public volatile SlideDaoImpl slideDao;
    /**
     * Field names follow the getters, not the types: trackDao holds the RowDaoImpl and rowDao the
     * TrackDaoImpl.
     */
    public volatile RowDaoImpl trackDao;
    public volatile TrackDaoImpl rowDao;

    @Override
    public final n3.b_2 e(j3.c_2 config) {
        m_2 openHelper = new m_2(config, new m_2.a_2(2) {
            @Override
            public final void b(o3.a_2 database) {
                // Drops every table this class creates, so all stored slides, tracks and rows are
                // discarded.
                database.r("DROP TABLE IF EXISTS `slides`");
                database.r("DROP TABLE IF EXISTS `tracks`");
                database.r("DROP TABLE IF EXISTS `rows`");
                List<l_2.b_2> callbacks = AppDatabase_Impl.this.g;
                if (callbacks != null) {
                    int size = callbacks.size();
                    // the callbacks do nothing here; each one is only checked for null
                    for (int i = 0; i < size; i++) {
                        AppDatabase_Impl.this.g.get(i).getClass();
                    }
                }
            }

            @Override
            public final void c() {
                List<l_2.b_2> callbacks = AppDatabase_Impl.this.g;
                if (callbacks != null) {
                    int size = callbacks.size();
                    // the callbacks do nothing here; each one is only checked for null
                    for (int i = 0; i < size; i++) {
                        AppDatabase_Impl.this.g.get(i).getClass();
                    }
                }
            }

            @Override
            public final void d(o3.a_2 database) {
                // Assigned first, so j and the callbacks below run with the field already set.
                AppDatabase_Impl.this.a = database;
                AppDatabase_Impl.this.j(database);
                List<l_2.b_2> callbacks = AppDatabase_Impl.this.g;
                if (callbacks != null) {
                    int size = callbacks.size();
                    for (int i = 0; i < size; i++) {
                        // Unlike in b and c, each callback's a is called here with the database.
                        AppDatabase_Impl.this.g.get(i).a(database);
                    }
                }
            }

            @Override
            public final void a(o3.a_2 database) {
                // Every column is NOT NULL. g checks for exactly these definitions, so a change
                // here needs the matching change there.
                database.r("CREATE TABLE IF NOT EXISTS `slides` (`id` INTEGER NOT NULL, `fileName` TEXT NOT NULL, `isVideoSlide` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                // slideId and rowNumber declare no foreign key, so the schema itself does not tie
                // a track to a slide or a row.
                database.r("CREATE TABLE IF NOT EXISTS `tracks` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `rowNumber` INTEGER NOT NULL, `position` INTEGER NOT NULL, `enabled` INTEGER NOT NULL, `slideId` INTEGER NOT NULL)");
                database.r("CREATE TABLE IF NOT EXISTS `rows` (`number` INTEGER NOT NULL, `weight` INTEGER NOT NULL, `isVideoRow` INTEGER NOT NULL, PRIMARY KEY(`number`))");
                database.r("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // The hash written here is the same string as the first hash passed to m_2 at the
                // end of this method. Keep the two equal.
                database.r("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '6aa50ac34c09257d88ba4a84ac2549ac')");
            }

            @Override
            public final void e() {
            }

            @Override
            public final void f(o3.a_2 database) {
                l3.c_2.a(database);
            }

            @Override
            public final m_2.b_2 g(o3.a_2 database) {
                // Each entry mirrors the CREATE TABLE in a. The leading 1 appears only on primary
                // key columns. Any difference in name, type or flags makes the equals check fail.
                HashMap slidesColumns = new HashMap<>(3);
                slidesColumns.put("id", new l3.d_2.a_2(1, 1, "id", "INTEGER", null, true));
                slidesColumns.put("fileName", new l3.d_2.a_2(0, 1, "fileName", "TEXT", null, true));
                slidesColumns.put("isVideoSlide", new l3.d_2.a_2(0, 1, "isVideoSlide", "INTEGER", null, true));
                // Empty because the CREATE statements declare no foreign keys or indices.
                HashSet slidesForeignKeys = new HashSet<>(0);
                HashSet slidesIndices = new HashSet<>(0);
                l3.d_2 slidesExpected = new l3.d_2("slides", slidesColumns, slidesForeignKeys, slidesIndices);
                l3.d_2 slidesFound = l3.d_2.a(database, "slides");
                // Stops at the first table that differs and returns false, with the expected and
                // found descriptions in the message.
                if (!slidesExpected.equals(slidesFound)) {
                    return new m_2.b_2("slides(in.wybor.digitalsignagemepl.data.slides.Slide).\n Expected:\n" + slidesExpected
                            + "\n Found:\n" + slidesFound, false);
                }
                HashMap tracksColumns = new HashMap<>(5);
                tracksColumns.put("id", new l3.d_2.a_2(1, 1, "id", "INTEGER", null, true));
                tracksColumns.put("rowNumber", new l3.d_2.a_2(0, 1, "rowNumber", "INTEGER", null, true));
                tracksColumns.put("position", new l3.d_2.a_2(0, 1, "position", "INTEGER", null, true));
                tracksColumns.put("enabled", new l3.d_2.a_2(0, 1, "enabled", "INTEGER", null, true));
                tracksColumns.put("slideId", new l3.d_2.a_2(0, 1, "slideId", "INTEGER", null, true));
                HashSet tracksForeignKeys = new HashSet<>(0);
                HashSet tracksIndices = new HashSet<>(0);
                l3.d_2 tracksExpected = new l3.d_2("tracks", tracksColumns, tracksForeignKeys, tracksIndices);
                l3.d_2 tracksFound = l3.d_2.a(database, "tracks");
                if (!tracksExpected.equals(tracksFound)) {
                    return new m_2.b_2("tracks(in.wybor.digitalsignagemepl.data.tracks.Track).\n Expected:\n" + tracksExpected
                            + "\n Found:\n" + tracksFound, false);
                }
                HashMap rowsColumns = new HashMap<>(3);
                rowsColumns.put("number", new l3.d_2.a_2(1, 1, "number", "INTEGER", null, true));
                rowsColumns.put("weight", new l3.d_2.a_2(0, 1, "weight", "INTEGER", null, true));
                rowsColumns.put("isVideoRow", new l3.d_2.a_2(0, 1, "isVideoRow", "INTEGER", null, true));
                HashSet rowsForeignKeys = new HashSet<>(0);
                HashSet rowsIndices = new HashSet<>(0);
                l3.d_2 rowsExpected = new l3.d_2("rows", rowsColumns, rowsForeignKeys, rowsIndices);
                l3.d_2 rowsFound = l3.d_2.a(database, "rows");
                if (!rowsExpected.equals(rowsFound)) {
                    return new m_2.b_2("rows(in.wybor.digitalsignagemepl.data.rows.Row).\n Expected:\n" + rowsExpected
                            + "\n Found:\n" + rowsFound, false);
                }
                // Reached only when all three tables match.
                return new m_2.b_2(null, true);
            }
        }, "6aa50ac34c09257d88ba4a84ac2549ac", "357b144303b9950d5063825f120c7a18");
        Context context = config.b;
        String name = config.c;
        // Checked after openHelper is built but before config.a.a is called, so a null context
        // fails before anything is opened.
        if (context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        n3.b_2.b_3 configuration = new n3.b_2.b_3(context, name, openHelper, false);
        return config.a.a(configuration);
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> h() {
        Map<Class<?>, List<Class<?>>> tempMap = new HashMap();
        tempMap.put(SlideDao.class, Collections.emptyList());
        tempMap.put(RowDao.class, Collections.emptyList());
        tempMap.put(TrackDao.class, Collections.emptyList());
        return tempMap;
    }

    @Override
    public final i_2 d() {
        return new i_2(this, new HashMap(0), new HashMap(0), "slides", "tracks", "rows");
    }

    @Override
    public final List f() {
        return Arrays.asList(new k3.b_2[0]);
    }

    @Override
    public final Set<Class<? extends k3.a_2>> g() {
        return new HashSet();
    }

    @Override
    public final RowDao getTrackDao() {
        // Unlocked fast path. The lock is taken only while the field is still null.
        if (this.trackDao != null) {
            return this.trackDao;
        }
        RowDaoImpl rowDaoImpl;
        // The field is read again under the lock, so threads racing here create only one instance.
        synchronized (this) {
            if (this.trackDao == null) {
                this.trackDao = new RowDaoImpl(this);
            }
            rowDaoImpl = this.trackDao;
        }
        return rowDaoImpl;
    }

    @Override
    public final SlideDao getSlideDao() {
        // Same double-checked creation as in getTrackDao.
        if (this.slideDao != null) {
            return this.slideDao;
        }
        SlideDaoImpl slideDaoImpl;
        synchronized (this) {
            if (this.slideDao == null) {
                this.slideDao = new SlideDaoImpl(this);
            }
            slideDaoImpl = this.slideDao;
        }
        return slideDaoImpl;
    }

    @Override
    public final TrackDao getRowDao() {
        // Same double-checked creation as in getTrackDao.
        if (this.rowDao != null) {
            return this.rowDao;
        }
        TrackDaoImpl trackDaoImpl;
        synchronized (this) {
            if (this.rowDao == null) {
                this.rowDao = new TrackDaoImpl(this);
            }
            trackDaoImpl = this.rowDao;
        }
        return trackDaoImpl;
    }
}
