package com.talteto.app_user.entity;

import android.app.Application;
import android.content.Context;
import android.os.AsyncTask;

import androidx.lifecycle.LiveData;

import com.talteto.app_user.base.BaseApplication;

import java.util.List;

/**
 * Wraps UserDao: reads go through one cached LiveData, and writes go to background AsyncTasks.
 * The table holds at most the one signed-in worker; callers read the first row.
 */
public class UserRepository {

    private UserDataBase userDataBase;
    /**
     * Built once here, so every observer shares the same Room query, which Room refreshes after
     * each write below.
     */
    private LiveData<List<UserData>> mAllUserData;

    /**
     * 无参构造使用 BaseApplication 保存的全局 Context，供拿不到 Application 的 presenter 使用。
     */
    public UserRepository() {
        this(BaseApplication.getContext());
    }

    public UserRepository(Application application) {
        this(application.getApplicationContext());
    }

    private UserRepository(Context context) {
        userDataBase = UserDataBase.getInstance(context);
        mAllUserData = userDataBase.getUserDao().getAll();
    }

    /**
     * 获取所有UserData数据
     */
    public LiveData<List<UserData>> getAllData() {
        return mAllUserData;
    }

    /**
     * Type codes tell the task what to run: 0 replaces the stored worker (a log-in), 1 updates the
     * row with the same id, and 2 deletes all rows.
     */
    public void insert(UserData userData) {
        new UserAsyncTask(userDataBase, 0).execute(userData);
    }

    public void update(UserData userData) {
        new UserAsyncTask(userDataBase, 1).execute(userData);
    }

    public void delete() {
        new UserAsyncTask(userDataBase, 2).execute();
    }

    private static class UserAsyncTask extends AsyncTask<UserData, Void, Void> {
        private UserDataBase mDataBase;
        private UserDao mUserDao;
        private int type;

        UserAsyncTask(UserDataBase dataBase, int type) {
            this.type = type;
            mDataBase = dataBase;
            mUserDao = dataBase.getUserDao();
        }

        @Override
        protected Void doInBackground(UserData... userData) {
            if (type == 0) {
                // Delete and insert run in one transaction, so observers never see an empty table
                // between the old worker and the new one.
                mDataBase.runInTransaction(() -> {
                    mUserDao.deleteAll();
                    mUserDao.insert(userData[0]);
                });
            } else if (type == 1) {
                mUserDao.update(userData[0]);
            } else if (type == 2) {
                // Type 2 is started with no arguments, so userData is empty here and must not be
                // read.
                mUserDao.deleteAll();
            }
            return null;
        }
    }
}
