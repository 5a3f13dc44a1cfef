/*
 * Implements AppDatabase for Room as a version 2 schema of three tables: slides, tracks and rows.
 * createOpenHelper hands Room a delegate that creates the tables, records the schema hash, checks
 * the tables found on disk against the expected columns, and passes the opened database to the
 * registered callbacks. The helper itself comes from the configured factory, and Room's open
 * sequence drives the delegate's methods. Each DAO accessor builds its implementation once per
 * database instance and returns that same object afterwards. clearAllTables empties all three
 * tables in one transaction and then compacts the file.
 */
package in.wybor.digitalsignagemepl.data;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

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
     * DAO caches stay null until first requested; volatile lets the unlocked read in each accessor
     * see a fully built object published by another thread.
     */
    public volatile SlideDaoImpl slideDao;
    public volatile RowDaoImpl rowDao;
    public volatile TrackDaoImpl trackDao;

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // On open, RoomOpenHelper compares the hash stored in room_master_table with the two
        // strings passed after this delegate, and uses the version 2 given here to decide whether
        // migration is needed.
        RoomOpenHelper openHelper = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(2) {
            @Override
            public final void dropAllTables(SupportSQLiteDatabase database) {
                // IF EXISTS makes each drop a no-op when the table is already gone, so a partly
                // built database can still be cleared.
                database.execSQL("DROP TABLE IF EXISTS `slides`");
                database.execSQL("DROP TABLE IF EXISTS `tracks`");
                database.execSQL("DROP TABLE IF EXISTS `rows`");
                List<? extends RoomDatabase.Callback> callbacks = AppDatabase_Impl.this.mCallbacks;
                if (callbacks != null) {
                    int size = callbacks.size();
                    // the callbacks do nothing here; each one is only checked for null
                    for (int i = 0; i < size; i++) {
                        AppDatabase_Impl.this.mCallbacks.get(i).getClass();
                    }
                }
            }

            @Override
            public final void onCreate(SupportSQLiteDatabase database) {
                List<? extends RoomDatabase.Callback> callbacks = AppDatabase_Impl.this.mCallbacks;
                if (callbacks != null) {
                    int size = callbacks.size();
                    // the callbacks do nothing here; each one is only checked for null
                    for (int i = 0; i < size; i++) {
                        AppDatabase_Impl.this.mCallbacks.get(i).getClass();
                    }
                }
            }

            @Override
            public final void onOpen(SupportSQLiteDatabase database) {
                // Assigned first, so internalInitInvalidationTracker and the callbacks below run with the field already set.
                AppDatabase_Impl.this.mDatabase = database;
                // Sets up the invalidation tracker's bookkeeping on the freshly opened database
                // before any callback receives it.
                AppDatabase_Impl.this.internalInitInvalidationTracker(database);
                List<? extends RoomDatabase.Callback> callbacks = AppDatabase_Impl.this.mCallbacks;
                if (callbacks != null) {
                    int size = callbacks.size();
                    for (int i = 0; i < size; i++) {
                        // Unlike in dropAllTables and onCreate, each callback's onOpen is called here with the database.
                        AppDatabase_Impl.this.mCallbacks.get(i).onOpen(database);
                    }
                }
            }

            @Override
            public final void createAllTables(SupportSQLiteDatabase database) {
                // Every column is NOT NULL. onValidateSchema checks for exactly these definitions, so a change
                // here needs the matching change there.
                database.execSQL("CREATE TABLE IF NOT EXISTS `slides` (`id` INTEGER NOT NULL, `fileName` TEXT NOT NULL, `isVideoSlide` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                // rowNumber and slideId are plain integer columns with no declared foreign keys,
                // which matches the empty foreign key sets expected for tracks in
                // onValidateSchema.
                database.execSQL("CREATE TABLE IF NOT EXISTS `tracks` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `rowNumber` INTEGER NOT NULL, `position` INTEGER NOT NULL, `enabled` INTEGER NOT NULL, `slideId` INTEGER NOT NULL)");
                // rows is keyed by its own number column rather than a generated id, so inserting
                // the same number twice hits the primary key constraint.
                database.execSQL("CREATE TABLE IF NOT EXISTS `rows` (`number` INTEGER NOT NULL, `weight` INTEGER NOT NULL, `isVideoRow` INTEGER NOT NULL, PRIMARY KEY(`number`))");
                // room_master_table keeps the hash in one row with id 42; INSERT OR REPLACE
                // overwrites that row instead of adding a second one when createAllTables runs
                // again.
                database.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // The hash written here is the same string as the first hash passed to RoomOpenHelper at the
                // end of this method. Keep the two equal.
                database.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '6aa50ac34c09257d88ba4a84ac2549ac')");
            }

            @Override
            public final void onPostMigrate(SupportSQLiteDatabase database) {
            }

            @Override
            public final void onPreMigrate(SupportSQLiteDatabase database) {
                // Runs before any migration step; DBUtil removes the FTS synchronization triggers
                // Room may have created, and onPostMigrate adds nothing back.
                DBUtil.dropFtsSyncTriggers(database);
            }

            @Override
            public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase database) {
                // Each entry mirrors the CREATE TABLE in createAllTables. The leading 1 appears only on primary
                // key columns. Any difference in name, type or flags makes the equals check fail.
                HashMap slidesColumns = new HashMap<>(3);
                slidesColumns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                slidesColumns.put("fileName", new TableInfo.Column("fileName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                slidesColumns.put("isVideoSlide", new TableInfo.Column("isVideoSlide", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                HashSet slidesForeignKeys = new HashSet<>(0);
                HashSet slidesIndices = new HashSet<>(0);
                TableInfo slidesExpected = new TableInfo("slides", slidesColumns, slidesForeignKeys, slidesIndices);
                // TableInfo.read queries the live table's columns, foreign keys and indices, so
                // the comparison sees what is actually stored on disk and not what the code
                // expects.
                TableInfo slidesFound = TableInfo.read(database, "slides");
                if (!slidesExpected.equals(slidesFound)) {
                    // Checking stops at the first table that differs, so if slides lacked
                    // fileName, tracks and rows would not be read at all and the message would
                    // name only slides.
                    return validationResult("slides(in.wybor.digitalsignagemepl.data.slides.Slide).\n Expected:\n" + slidesExpected
                            + "\n Found:\n" + slidesFound, false);
                }
                HashMap tracksColumns = new HashMap<>(5);
                tracksColumns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                tracksColumns.put("rowNumber", new TableInfo.Column("rowNumber", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                tracksColumns.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                tracksColumns.put("enabled", new TableInfo.Column("enabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                tracksColumns.put("slideId", new TableInfo.Column("slideId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                HashSet tracksForeignKeys = new HashSet<>(0);
                HashSet tracksIndices = new HashSet<>(0);
                TableInfo tracksExpected = new TableInfo("tracks", tracksColumns, tracksForeignKeys, tracksIndices);
                TableInfo tracksFound = TableInfo.read(database, "tracks");
                if (!tracksExpected.equals(tracksFound)) {
                    return validationResult("tracks(in.wybor.digitalsignagemepl.data.tracks.Track).\n Expected:\n" + tracksExpected
                            + "\n Found:\n" + tracksFound, false);
                }
                HashMap rowsColumns = new HashMap<>(3);
                rowsColumns.put("number", new TableInfo.Column("number", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                rowsColumns.put("weight", new TableInfo.Column("weight", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                rowsColumns.put("isVideoRow", new TableInfo.Column("isVideoRow", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                HashSet rowsForeignKeys = new HashSet<>(0);
                HashSet rowsIndices = new HashSet<>(0);
                TableInfo rowsExpected = new TableInfo("rows", rowsColumns, rowsForeignKeys, rowsIndices);
                TableInfo rowsFound = TableInfo.read(database, "rows");
                if (!rowsExpected.equals(rowsFound)) {
                    return validationResult("rows(in.wybor.digitalsignagemepl.data.rows.Row).\n Expected:\n" + rowsExpected
                            + "\n Found:\n" + rowsFound, false);
                }
                // Reached only when all three tables matched, so the result is valid and carries
                // no message.
                return validationResult(null, true);
            }
        }, "6aa50ac34c09257d88ba4a84ac2549ac", "357b144303b9950d5063825f120c7a18");
        Context context = config.context;
        // The name may be null; for Room's SQLite helpers a null name means an in-memory database
        // with no file behind it.
        String name = config.name;
        // Checked after openHelper is built but before config.sqliteOpenHelperFactory.create is called, so a null context
        // fails before anything is opened.
        if (context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        // openHelper is passed as the callback, so its delegate only runs once the helper built by
        // the configured factory actually opens the database.
        SupportSQLiteOpenHelper.Configuration configuration = new SupportSQLiteOpenHelper.Configuration(context, name, openHelper, false, false);
        return config.sqliteOpenHelperFactory.create(configuration);
    }

    /**
     * Room's result of the schema check, taking its message and verdict in the order used above.
     */
    private static RoomOpenHelper.ValidationResult validationResult(String message, boolean isValid) {
        return new RoomOpenHelper.ValidationResult(isValid, message);
    }

    @Override
    public final void clearAllTables() {
        // Room's check throws when this is called on the main thread, unless the configuration
        // allows main-thread queries.
        assertNotMainThread();
        SupportSQLiteDatabase database = getOpenHelper().getWritableDatabase();
        try {
            // All three deletes run in one transaction. If any of them throws,
            // setTransactionSuccessful is skipped and endTransaction rolls the deletes back.
            beginTransaction();
            database.execSQL("DELETE FROM `slides`");
            database.execSQL("DELETE FROM `tracks`");
            database.execSQL("DELETE FROM `rows`");
            setTransactionSuccessful();
        } finally {
            endTransaction();
            // This runs in finally, so it also runs after a failed delete. The checkpoint moves
            // write-ahead log pages into the main file, and closing the cursor releases the query.
            database.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite refuses VACUUM inside a transaction, so it is skipped when an outer
            // transaction is still open. That happens, for example, when clearAllTables is called
            // inside runInTransaction and endTransaction only leaves the inner level.
            if (!database.inTransaction()) {
                database.execSQL("VACUUM");
            }
        }
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Each DAO maps to an empty list because none of them needs a type converter.
        Map<Class<?>, List<Class<?>>> tempMap = new HashMap();
        tempMap.put(SlideDao.class, Collections.emptyList());
        tempMap.put(RowDao.class, Collections.emptyList());
        tempMap.put(TrackDao.class, Collections.emptyList());
        return tempMap;
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // The two empty maps declare no shadow tables and no views, so observers are notified only
        // through the three table names listed.
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "slides", "tracks", "rows");
    }

    @Override
    public final List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        // No automatic migrations are declared, so moving from an older version relies on
        // migrations supplied in the configuration.
        return Arrays.asList(new Migration[0]);
    }

    @Override
    public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        // An empty set means the builder is not required to supply any AutoMigrationSpec.
        return new HashSet();
    }

    @Override
    public final RowDao rowDao() {
        // Fast path without a lock once the DAO exists; the field is read a second time only
        // because it was just seen to be non-null.
        if (this.rowDao != null) {
            return this.rowDao;
        }
        RowDaoImpl rowDaoImpl;
        // Locking on this and checking again ensures that two threads racing past the first check
        // create only one RowDaoImpl, and both get that one instance.
        synchronized (this) {
            if (this.rowDao == null) {
                this.rowDao = new RowDaoImpl(this);
            }
            // Copying the field into a local while still holding the lock means the returned value
            // is exactly the instance checked or created above.
            rowDaoImpl = this.rowDao;
        }
        return rowDaoImpl;
    }

    @Override
    public final SlideDao slideDao() {
        // Same double-checked creation as in rowDao.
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
    public final TrackDao trackDao() {
        // Same double-checked creation as in rowDao.
        if (this.trackDao != null) {
            return this.trackDao;
        }
        TrackDaoImpl trackDaoImpl;
        synchronized (this) {
            if (this.trackDao == null) {
                this.trackDao = new TrackDaoImpl(this);
            }
            trackDaoImpl = this.trackDao;
        }
        return trackDaoImpl;
    }
}
