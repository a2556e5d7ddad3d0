/*
 * Fronts the Room database for search entries: it hands out one LiveData of all rows, fetched at
 * construction, and runs each write off the calling thread in an AsyncTask whose integer type
 * picks the DAO call.
 */
package com.talteto.app_user.entity;

import android.app.Application;
import android.os.AsyncTask;

import androidx.lifecycle.LiveData;

import java.util.List;

public class SearchRepository {

    private SearchDao userDao;
    private LiveData<List<SearchData>> mAllUserData;

    public SearchRepository(Application application) {
        UserDataBase cheeseDb = UserDataBase.getInstance(application.getApplicationContext());
        userDao = cheeseDb.getSearchDao();
        mAllUserData = userDao.getAll();
    }

    /**
     * 获取所有SearchData数据
     */
    public LiveData<List<SearchData>> getAllData() {
        return mAllUserData;
    }

    public void insert(SearchData userData) {
        new UserAsyncTask(userDao, 0).execute(userData);
    }

    public void update(SearchData userData) {
        new UserAsyncTask(userDao, 1).execute(userData);
    }

    public void delete() {
        new UserAsyncTask(userDao, 2).execute();
    }

    private static class UserAsyncTask extends AsyncTask<SearchData, Void, Void> {
        private SearchDao mUserDao;
        /**
         * 0 inserts, 1 updates, 2 clears the table; any other value does nothing.
         */
        private int type;

        UserAsyncTask(SearchDao userDao, int type) {
            this.type = type;
            mUserDao = userDao;
        }

        @Override
        protected Void doInBackground(SearchData... userData) {
            // Types 0 and 1 read userData[0], so execute must get at least one argument; type 2
            // reads none, which is why delete passes none.
            if (type == 0) {
                mUserDao.insert(userData[0]);
            } else if (type == 1) {
                mUserDao.update(userData[0]);
            } else if (type == 2) {
                 mUserDao.deleteAll();
            }
            return null;
        }
    }
}
