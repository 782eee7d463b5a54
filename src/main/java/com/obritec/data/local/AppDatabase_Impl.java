/*
 * Implements the Room database declared in AppDatabase for schema version 1, which holds a
 * watch-list table and a history table. createOpenHelper builds a RoomOpenHelper whose delegate
 * creates the tables on first open. On later opens the delegate checks that the on-disk columns
 * and indices match what is expected, and it stores the opened database before the invalidation
 * tracker and callbacks run. The invalidation tracker watches both tables so observers learn of
 * writes, and clearAllTables empties both in one transaction and then compacts the file. The two
 * DAO getters each lazily build a single shared instance, guarded by this object's lock.
 */
package com.obritec.data.local;

import android.content.Context;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import dao.HistoryDao;
import dao.HistoryDaoImpl;
import dao.WatchListDao;
import dao.WatchListDaoImpl;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class AppDatabase_Impl extends AppDatabase {
    /**
     * Cached DAO instances are volatile so that a thread which sees a non-null value from the
     * getters' unlocked check also sees the fully built object.
     */
    public volatile WatchListDaoImpl _watchListDao;
    public volatile HistoryDaoImpl _historyDao;

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // Delegate(1) sets the schema version to 1. Of the two trailing strings, the first is the
        // identity hash that must equal the one written into room_master_table. The second is a
        // legacy hash that RoomOpenHelper also accepts when it compares the stored hash on open.
        RoomOpenHelper openHelper = new RoomOpenHelper(
                configuration,
                new RoomOpenHelper.Delegate(1) {
                    @Override
                    public final void createAllTables(SupportSQLiteDatabase db) {
                        // id is the AUTOINCREMENT primary key, while the unique index created next
                        // allows at most one row per movie_id, so a repeated movie_id conflicts on
                        // that index rather than on the key.
                        db.execSQL("CREATE TABLE IF NOT EXISTS `tbl_watch_list` (`movie_id` INTEGER NOT NULL, `title` TEXT NOT NULL, `type` TEXT NOT NULL, `poster_url` TEXT NOT NULL, `backdrop_url` TEXT NOT NULL, `release_date` TEXT NOT NULL, `countries` TEXT NOT NULL, `genres` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT)");
                        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_tbl_watch_list_movie_id` ON `tbl_watch_list` (`movie_id`)");
                        // History rows are keyed by movie_id itself, so each movie has at most one
                        // history row; view_date is the one column the watch list lacks.
                        db.execSQL("CREATE TABLE IF NOT EXISTS `tbl_history` (`movie_id` INTEGER NOT NULL, `title` TEXT NOT NULL, `type` TEXT NOT NULL, `poster_url` TEXT NOT NULL, `backdrop_url` TEXT NOT NULL, `release_date` TEXT NOT NULL, `countries` TEXT NOT NULL, `genres` TEXT NOT NULL, `view_date` TEXT NOT NULL, PRIMARY KEY(`movie_id`))");
                        // RoomOpenHelper reads back the hash stored in room_master_table on each
                        // later open, to detect a schema that changed while the version stayed the
                        // same.
                        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                        // This identity hash is the same literal passed as the first hash argument
                        // to RoomOpenHelper below. Any schema change must keep both in step with the CREATE
                        // statements and with the checks in g.
                        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'f54fbcb8b958a89bcae63b349b3948d0')");
                    }

                    @Override
                    public final void dropAllTables(SupportSQLiteDatabase db) {
                        // Only the two app tables are dropped; createAllTables rewrites
                        // room_master_table with INSERT OR REPLACE when the tables are created
                        // again.
                        db.execSQL("DROP TABLE IF EXISTS `tbl_watch_list`");
                        db.execSQL("DROP TABLE IF EXISTS `tbl_history`");
                        List list = AppDatabase_Impl.this.mCallbacks;
                        if (list != null) {
                            int size = list.size();
                            for (int i = 0; i < size; i++) {
                                AppDatabase_Impl.this.mCallbacks.get(i).getClass();
                            }
                        }
                    }

                    @Override
                    public final void onCreate(SupportSQLiteDatabase db) {
                        List list = AppDatabase_Impl.this.mCallbacks;
                        if (list != null) {
                            int size = list.size();
                            for (int i = 0; i < size; i++) {
                                AppDatabase_Impl.this.mCallbacks.get(i).getClass();
                            }
                        }
                    }

                    @Override
                    public final void onOpen(SupportSQLiteDatabase db) {
                        // The database is stored before internalInitInvalidationTracker and the callbacks run, so they see it
                        // already set.
                        AppDatabase_Impl.this.mDatabase = db;
                        AppDatabase_Impl.this.internalInitInvalidationTracker(db);
                        List list = AppDatabase_Impl.this.mCallbacks;
                        if (list != null) {
                            int size = list.size();
                            for (int i = 0; i < size; i++) {
                                AppDatabase_Impl.this.mCallbacks.get(i).onOpen(db);
                            }
                        }
                    }

                    @Override
                    public final void onPostMigrate(SupportSQLiteDatabase db) {
                    }

                    @Override
                    public final void onPreMigrate(SupportSQLiteDatabase db) {
                        DBUtil.dropFtsSyncTriggers(db);
                    }

                    @Override
                    public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                        // Column arguments are name, type affinity, not-null flag, primary-key
                        // position (0 means not in the key), default value and a created-from
                        // flag. For example, id has not-null false and position 1, which matches
                        // the `id INTEGER PRIMARY KEY AUTOINCREMENT` clause that carries no NOT
                        // NULL.
                        HashMap columns = new HashMap(9);
                        columns.put("movie_id", new TableInfo.Column("movie_id", "INTEGER", true, 0, null, 1));
                        columns.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
                        columns.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, 1));
                        columns.put("poster_url", new TableInfo.Column("poster_url", "TEXT", true, 0, null, 1));
                        columns.put("backdrop_url", new TableInfo.Column("backdrop_url", "TEXT", true, 0, null, 1));
                        columns.put("release_date", new TableInfo.Column("release_date", "TEXT", true, 0, null, 1));
                        columns.put("countries", new TableInfo.Column("countries", "TEXT", true, 0, null, 1));
                        columns.put("genres", new TableInfo.Column("genres", "TEXT", true, 0, null, 1));
                        columns.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
                        HashSet foreignKeys = new HashSet(0);
                        HashSet indices = new HashSet(1);
                        // The expected index must match by name, uniqueness, column list and ASC
                        // order, so renaming the index in createAllTables without renaming it here
                        // fails validation.
                        indices.add(new TableInfo.Index("index_tbl_watch_list_movie_id", true, Arrays.asList("movie_id"), Arrays.asList("ASC")));
                        TableInfo watchListExpected = new TableInfo("tbl_watch_list", columns, foreignKeys, indices);
                        TableInfo watchListFound = TableInfo.read(db, "tbl_watch_list");
                        // The watch list is checked first and a mismatch returns at once, so at
                        // most one table is reported per open.
                        if (!watchListExpected.equals(watchListFound)) {
                            // A false result carries both TableInfo dumps; RoomOpenHelper turns it
                            // into an IllegalStateException, so the database does not open against
                            // a mismatched table.
                            return new RoomOpenHelper.ValidationResult(false, "tbl_watch_list(com.obritec.data.model.entity.WatchListEntity).\n Expected:\n" + watchListExpected + "\n Found:\n" + watchListFound);
                        }
                        HashMap historyColumns = new HashMap(9);
                        // Here movie_id has primary-key position 1 and there is no id column,
                        // matching PRIMARY KEY(movie_id). The history index set is empty, so an
                        // index on disk that is missing from this set fails the check.
                        historyColumns.put("movie_id", new TableInfo.Column("movie_id", "INTEGER", true, 1, null, 1));
                        historyColumns.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
                        historyColumns.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, 1));
                        historyColumns.put("poster_url", new TableInfo.Column("poster_url", "TEXT", true, 0, null, 1));
                        historyColumns.put("backdrop_url", new TableInfo.Column("backdrop_url", "TEXT", true, 0, null, 1));
                        historyColumns.put("release_date", new TableInfo.Column("release_date", "TEXT", true, 0, null, 1));
                        historyColumns.put("countries", new TableInfo.Column("countries", "TEXT", true, 0, null, 1));
                        historyColumns.put("genres", new TableInfo.Column("genres", "TEXT", true, 0, null, 1));
                        historyColumns.put("view_date", new TableInfo.Column("view_date", "TEXT", true, 0, null, 1));
                        HashSet historyForeignKeys = new HashSet(0);
                        HashSet historyIndices = new HashSet(0);
                        TableInfo historyExpected = new TableInfo("tbl_history", historyColumns, historyForeignKeys, historyIndices);
                        TableInfo historyFound = TableInfo.read(db, "tbl_history");
                        if (historyExpected.equals(historyFound)) {
                            return new RoomOpenHelper.ValidationResult(true, null);
                        }
                        return new RoomOpenHelper.ValidationResult(false, "tbl_history(com.obritec.data.model.entity.HistoryEntity).\n Expected:\n" + historyExpected + "\n Found:\n" + historyFound);
                    }
                },
                "f54fbcb8b958a89bcae63b349b3948d0", "8a8d0356ce458646cbac2f81aa3ab9e1"
        );
        // The context check runs after the RoomOpenHelper is built but before any SQLite helper is
        // requested, so a null context throws IllegalArgumentException and nothing is opened. A
        // null name is passed through, which for the framework helper means an in-memory database.
        Context context = configuration.context;
        String name = configuration.name;
        if (context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        // Both boolean options are off. The configured factory creates the real helper, and the
        // database itself opens on the first getWritableDatabase or getReadableDatabase call.
        SupportSQLiteOpenHelper.Configuration helperConfiguration = new SupportSQLiteOpenHelper.Configuration(context, name, openHelper, false, false);
        return configuration.sqliteOpenHelperFactory.create(helperConfiguration);
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Each DAO maps to an empty list, which tells Room that neither DAO needs a type converter
        // class.
        HashMap map = new HashMap();
        map.put(WatchListDao.class, Collections.emptyList());
        map.put(HistoryDao.class, Collections.emptyList());
        return map;
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // The two empty maps mean no shadow tables and no views, so only the two named tables are
        // tracked for change notifications.
        HashMap map = new HashMap(0);
        HashMap map2 = new HashMap(0);
        return new InvalidationTracker(this, map, map2, "tbl_watch_list", "tbl_history");
    }

    @Override
    public final List getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        // Returns an empty list, because with only version 1 there is no automatic migration step.
        return Arrays.asList(new Migration[0]);
    }

    @Override
    public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override
    public final void clearAllTables() {
        // Throws when called on the main thread, unless the builder allowed main-thread queries,
        // because the deletes and VACUUM block.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // Both deletes share one transaction, so either both tables are emptied or neither is.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `tbl_watch_list`");
            _db.execSQL("DELETE FROM `tbl_history`");
            super.setTransactionSuccessful();
        } finally {
            // Runs even if a delete throws. endTransaction comes first, then a full WAL checkpoint
            // moves the write-ahead log into the main database file before VACUUM rebuilds it.
            super.endTransaction();
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM cannot run inside a transaction. If the caller already held an outer
            // transaction, the deletes joined it, endTransaction did not commit, and compaction is
            // skipped.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public final HistoryDao getHistoryDao() {
        // Double-checked locking: the unlocked read returns a cached DAO without contention, and
        // the second check inside the lock stops two threads that both saw null from building two
        // instances. Both getters lock on this, so a first build of one DAO briefly blocks a first
        // build of the other.
        if (this._historyDao != null) {
            return this._historyDao;
        }
        synchronized (this) {
            if (this._historyDao == null) {
                this._historyDao = new HistoryDaoImpl(this);
            }
            return this._historyDao;
        }
    }

    @Override
    public final WatchListDao getWatchListDao() {
        // Uses the same double-checked pattern as getHistoryDao, with its own volatile field but
        // the same lock.
        if (this._watchListDao != null) {
            return this._watchListDao;
        }
        synchronized (this) {
            if (this._watchListDao == null) {
                this._watchListDao = new WatchListDaoImpl(this);
            }
            return this._watchListDao;
        }
    }
}
