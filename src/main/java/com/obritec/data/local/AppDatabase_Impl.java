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
import app.support.j_2;
import app.support.p_2;
import app.support.y_2;

public final class AppDatabase_Impl extends AppDatabase {
    public volatile WatchListDaoImpl _watchListDao;
    public volatile HistoryDaoImpl _historyDao;

    @Override
    public final z1.b_2 e(j_2 configuration) {
        y_2 openHelper = new y_2(
                configuration,
                new y_2.a_2(1) {
                    @Override
                    public final void a(a2.a_2 db) {
                        // Rows are keyed by an autoincrement id. The unique index below is what
                        // keeps one row per movie_id.
                        db.n("CREATE TABLE IF NOT EXISTS `tbl_watch_list` (`movie_id` INTEGER NOT NULL, `title` TEXT NOT NULL, `type` TEXT NOT NULL, `poster_url` TEXT NOT NULL, `backdrop_url` TEXT NOT NULL, `release_date` TEXT NOT NULL, `countries` TEXT NOT NULL, `genres` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT)");
                        db.n("CREATE UNIQUE INDEX IF NOT EXISTS `index_tbl_watch_list_movie_id` ON `tbl_watch_list` (`movie_id`)");
                        // Here movie_id is itself the primary key, so each movie has at most one
                        // history row.
                        db.n("CREATE TABLE IF NOT EXISTS `tbl_history` (`movie_id` INTEGER NOT NULL, `title` TEXT NOT NULL, `type` TEXT NOT NULL, `poster_url` TEXT NOT NULL, `backdrop_url` TEXT NOT NULL, `release_date` TEXT NOT NULL, `countries` TEXT NOT NULL, `genres` TEXT NOT NULL, `view_date` TEXT NOT NULL, PRIMARY KEY(`movie_id`))");
                        db.n("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                        // This identity hash is the same literal passed as the first hash argument
                        // to y_2 below. Any schema change must keep both in step with the CREATE
                        // statements and with the checks in g.
                        db.n("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'f54fbcb8b958a89bcae63b349b3948d0')");
                    }

                    @Override
                    public final void b(a2.a_2 db) {
                        // Drops both tables, losing all watch list and history rows.
                        db.n("DROP TABLE IF EXISTS `tbl_watch_list`");
                        db.n("DROP TABLE IF EXISTS `tbl_history`");
                        List list = AppDatabase_Impl.this.g;
                        if (list != null) {
                            int size = list.size();
                            for (int i = 0; i < size; i++) {
                                // Every entry must be non-null, since getClass() throws on null.
                                AppDatabase_Impl.this.g.get(i).getClass();
                            }
                        }
                    }

                    @Override
                    public final void c() {
                        List list = AppDatabase_Impl.this.g;
                        if (list != null) {
                            int size = list.size();
                            for (int i = 0; i < size; i++) {
                                AppDatabase_Impl.this.g.get(i).getClass();
                            }
                        }
                    }

                    @Override
                    public final void d(a2.a_2 db) {
                        // The database is stored before k and the callbacks run, so they see it
                        // already set.
                        AppDatabase_Impl.this.a = db;
                        AppDatabase_Impl.this.k(db);
                        List list = AppDatabase_Impl.this.g;
                        if (list != null) {
                            int size = list.size();
                            for (int i = 0; i < size; i++) {
                                AppDatabase_Impl.this.g.get(i).a(db);
                            }
                        }
                    }

                    @Override
                    public final void e() {
                    }

                    @Override
                    public final void f(a2.a_2 db) {
                        w1.c_2.a(db);
                    }

                    @Override
                    public final y_2.b_2 g(a2.a_2 db) {
                        // Must list all nine columns of the CREATE statement with the same types
                        // and nullability, or a freshly created table fails this check.
                        HashMap columns = new HashMap(9);
                        columns.put("movie_id", new w1.d_2.a_2(0, 1, "movie_id", "INTEGER", null, true));
                        columns.put("title", new w1.d_2.a_2(0, 1, "title", "TEXT", null, true));
                        columns.put("type", new w1.d_2.a_2(0, 1, "type", "TEXT", null, true));
                        columns.put("poster_url", new w1.d_2.a_2(0, 1, "poster_url", "TEXT", null, true));
                        columns.put("backdrop_url", new w1.d_2.a_2(0, 1, "backdrop_url", "TEXT", null, true));
                        columns.put("release_date", new w1.d_2.a_2(0, 1, "release_date", "TEXT", null, true));
                        columns.put("countries", new w1.d_2.a_2(0, 1, "countries", "TEXT", null, true));
                        columns.put("genres", new w1.d_2.a_2(0, 1, "genres", "TEXT", null, true));
                        columns.put("id", new w1.d_2.a_2(1, 1, "id", "INTEGER", null, false));
                        HashSet foreignKeys = new HashSet(0);
                        HashSet indices = new HashSet(1);
                        // The unique movie_id index has to be expected here as well, because the
                        // created table carries it.
                        indices.add(new w1.d_2.d_3("index_tbl_watch_list_movie_id", true, Arrays.asList("movie_id"), Arrays.asList("ASC")));
                        w1.d_2 watchListExpected = new w1.d_2("tbl_watch_list", columns, foreignKeys, indices);
                        w1.d_2 watchListFound = w1.d_2.a(db, "tbl_watch_list");
                        // Returns on the first mismatch, so tbl_history is not checked while
                        // tbl_watch_list differs. The message carries both the expected and the
                        // found table.
                        if (!watchListExpected.equals(watchListFound)) {
                            return new y_2.b_2("tbl_watch_list(com.obritec.data.model.entity.WatchListEntity).\n Expected:\n" + watchListExpected + "\n Found:\n" + watchListFound, false);
                        }
                        HashMap historyColumns = new HashMap(9);
                        // movie_id is this table's primary key, which is why its entry differs
                        // from the watch list's movie_id entry.
                        historyColumns.put("movie_id", new w1.d_2.a_2(1, 1, "movie_id", "INTEGER", null, true));
                        historyColumns.put("title", new w1.d_2.a_2(0, 1, "title", "TEXT", null, true));
                        historyColumns.put("type", new w1.d_2.a_2(0, 1, "type", "TEXT", null, true));
                        historyColumns.put("poster_url", new w1.d_2.a_2(0, 1, "poster_url", "TEXT", null, true));
                        historyColumns.put("backdrop_url", new w1.d_2.a_2(0, 1, "backdrop_url", "TEXT", null, true));
                        historyColumns.put("release_date", new w1.d_2.a_2(0, 1, "release_date", "TEXT", null, true));
                        historyColumns.put("countries", new w1.d_2.a_2(0, 1, "countries", "TEXT", null, true));
                        historyColumns.put("genres", new w1.d_2.a_2(0, 1, "genres", "TEXT", null, true));
                        historyColumns.put("view_date", new w1.d_2.a_2(0, 1, "view_date", "TEXT", null, true));
                        HashSet historyForeignKeys = new HashSet(0);
                        HashSet historyIndices = new HashSet(0);
                        w1.d_2 historyExpected = new w1.d_2("tbl_history", historyColumns, historyForeignKeys, historyIndices);
                        w1.d_2 historyFound = w1.d_2.a(db, "tbl_history");
                        // Success is reported only when both tables match.
                        if (historyExpected.equals(historyFound)) {
                            return new y_2.b_2(null, true);
                        }
                        return new y_2.b_2("tbl_history(com.obritec.data.model.entity.HistoryEntity).\n Expected:\n" + historyExpected + "\n Found:\n" + historyFound, false);
                    }
                },
                "f54fbcb8b958a89bcae63b349b3948d0", "8a8d0356ce458646cbac2f81aa3ab9e1"
        );
        Context context = configuration.b;
        String name = configuration.c;
        // Only the context is checked; name is passed on as is, null included.
        if (context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        z1.b_2.b_3 helperConfiguration = new z1.b_2.b_3(context, name, openHelper, false);
        return configuration.a.a(helperConfiguration);
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> h() {
        HashMap map = new HashMap();
        map.put(WatchListDao.class, Collections.emptyList());
        map.put(HistoryDao.class, Collections.emptyList());
        return map;
    }

    @Override
    public final p_2 d() {
        HashMap map = new HashMap(0);
        HashMap map2 = new HashMap(0);
        // Lists the same two tables the schema creates.
        return new p_2(this, map, map2, "tbl_watch_list", "tbl_history");
    }

    @Override
    public final List f() {
        return Arrays.asList(new v1.b_2[0]);
    }

    @Override
    public final Set<Class<? extends v1.a_2>> g() {
        return new HashSet();
    }

    @Override
    public final HistoryDao getHistoryDao() {
        // The volatile field lets this unlocked read see a fully built instance. The lock is taken
        // only while the field is still null, and the second check inside stops two racing threads
        // from each creating one.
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
        // Same double-checked pattern as getHistoryDao, so there is at most one WatchListDaoImpl
        // per database.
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
