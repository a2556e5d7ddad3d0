/*
 * Declares the Room operations on the SearchData table: inserts that replace or abort on conflict,
 * a delete and update matched by the entity's key, a clear-all query and an observable read of
 * every row.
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
public interface SearchDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void save(SearchData user);

    /**
     * ABORT: one conflicting row fails the whole list, since the call runs in a single
     * transaction.
     */
    @Insert(onConflict = OnConflictStrategy.ABORT)
    void insertAll(List<SearchData> searchDataList);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(SearchData searchData);

    @Delete
    void delete(SearchData searchData);

    @Update(onConflict = OnConflictStrategy.ABORT)
    void update(SearchData... user);

    @Query("DELETE  FROM SearchData")
    void deleteAll();

    @Query("SELECT * FROM SEARCHDATA")
    LiveData<List<SearchData>> getAll();
}
