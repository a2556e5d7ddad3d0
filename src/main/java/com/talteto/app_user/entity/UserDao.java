/*
 * Declares the Room operations on the UserData table, mirroring the search DAO but with the
 * conflict rules swapped: the list insert replaces existing rows while the single insert aborts.
 * The read is LiveData over every row.
 */
package com.talteto.app_user.entity;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

@Dao
public interface UserDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void save(UserData user);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<UserData> userDataList);

    @Insert(onConflict = OnConflictStrategy.ABORT)
    void insert(UserData userData);

    @Delete
    void delete(UserData userData);

    @Update(onConflict = OnConflictStrategy.ABORT)
    void update(UserData... user);

    @Query("DELETE  FROM UserData")
    void deleteAll();

    @Query("SELECT * FROM USERDATA")
    LiveData<List<UserData>> getAll();

}
