/*
 * Declares the Room database, with one abstract accessor each for the history DAO and the
 * watch-list DAO.
 */
package com.obritec.data.local;

import dao.HistoryDao;
import dao.WatchListDao;
import androidx.room.RoomDatabase;

public abstract class AppDatabase extends RoomDatabase {

    public abstract HistoryDao getHistoryDao();

    public abstract WatchListDao getWatchListDao();
}
