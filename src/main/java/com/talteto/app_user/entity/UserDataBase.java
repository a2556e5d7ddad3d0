/*
 * Declares the app's Room database at version 4 with the UserData and SearchData tables, and hands
 * out one shared instance whose DAOs callers such as SearchRepository use.
 */
package com.talteto.app_user.entity;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

@Database(version = 4, entities = {UserData.class, SearchData.class}, exportSchema = true)
public abstract class UserDataBase extends RoomDatabase {

    private static UserDataBase INSTANCE;

    public static UserDataBase getInstance(Context context) {
        // The outer test skips the lock once the instance exists; the inner one stops a thread
        // that waited on the lock from building a second database.
        if (INSTANCE == null) {
            synchronized (UserDataBase.class) {
                if (INSTANCE == null) {
                    // The application context keeps the singleton from holding a passed-in
                    // Activity; with destructive fallback, an upgrade with no registered path
                    // drops and recreates the tables, losing their rows.
                    INSTANCE = Room.databaseBuilder(context.getApplicationContext(), UserDataBase.class, "clb_db")
                            .allowMainThreadQueries() //允许在主线程上查询
                            .addMigrations(MIGRATION_1_2)   //版本升级，第1版升级到第4版，执行MIGRATION_1_2中的sql
                            .fallbackToDestructiveMigration()

                            .addMigrations()
                            .build();
                }
            }
        }
        return INSTANCE;
    }

    public abstract UserDao getUserDao();

    public abstract SearchDao getSearchDao();


    // Adds five nullable TEXT columns to UserData; existing rows get NULL in each.
    static final Migration MIGRATION_1_2 = new Migration(1, 4) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE UserData  ADD COLUMN aliName TEXT");
            database.execSQL("ALTER TABLE UserData  ADD COLUMN aliPhone TEXT");
            database.execSQL("ALTER TABLE UserData  ADD COLUMN wechatHeadImg TEXT");
            database.execSQL("ALTER TABLE UserData  ADD COLUMN wechatOpenid TEXT");
            database.execSQL("ALTER TABLE UserData  ADD COLUMN wechatNickName TEXT");
        }
    };
}
