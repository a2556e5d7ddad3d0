/*
 * Implements SearchDao on a RoomDatabase: the constructor prepares one adapter or shared statement
 * per write, and each write method runs it inside its own transaction that commits only if no
 * exception escapes. Writes bind a SearchData's id and name into fixed SQL, and delete and update
 * find rows by name, not id. getAll returns LiveData that reruns its SELECT whenever the
 * SearchData table is written through this database.
 */
package com.talteto.app_user.entity;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class SearchDao_Impl implements SearchDao {
  private final RoomDatabase __db;

  /**
   * Backs both save and insert: INSERT OR REPLACE deletes a row with the same key and writes the
   * new one.
   */
  private final EntityInsertionAdapter<SearchData> __insertionAdapterOfSearchData;

  /**
   * Backs insertAll: INSERT OR ABORT throws on a key clash.
   */
  private final EntityInsertionAdapter<SearchData> __insertionAdapterOfSearchData_1;

  private final EntityDeletionOrUpdateAdapter<SearchData> __deletionAdapterOfSearchData;

  private final EntityDeletionOrUpdateAdapter<SearchData> __updateAdapterOfSearchData;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public SearchDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSearchData = new EntityInsertionAdapter<SearchData>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `SearchData` (`id`,`name`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SearchData value) {
        // A null name binds SQL NULL, since bindString rejects null.
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
      }
    };
    this.__insertionAdapterOfSearchData_1 = new EntityInsertionAdapter<SearchData>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `SearchData` (`id`,`name`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SearchData value) {
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
      }
    };
    this.__deletionAdapterOfSearchData = new EntityDeletionOrUpdateAdapter<SearchData>(__db) {
      @Override
      public String createQuery() {
        // Only name is matched, so the passed object's id plays no part; a null name binds NULL,
        // and name = NULL matches no row.
        return "DELETE FROM `SearchData` WHERE `name` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SearchData value) {
        if (value.getName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getName());
        }
      }
    };
    this.__updateAdapterOfSearchData = new EntityDeletionOrUpdateAdapter<SearchData>(__db) {
      @Override
      public String createQuery() {
        // name is bound both as the new value and as the WHERE key, so an update can change id but
        // never the name; e.g. an object with id 7 and name abc sets id 7 on the row named abc.
        return "UPDATE OR ABORT `SearchData` SET `id` = ?,`name` = ? WHERE `name` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SearchData value) {
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE  FROM SearchData";
        return _query;
      }
    };
  }

  @Override
  public void save(final SearchData user) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSearchData.insert(user);
      // endTransaction rolls back unless this was reached; an exception from insert skips it, so
      // nothing is committed.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<SearchData> searchDataList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Inserts the elements one by one; one ABORT conflict throws before the commit mark, so rows
      // inserted earlier from the same list are rolled back. An empty list inserts nothing.
      __insertionAdapterOfSearchData_1.insert(searchDataList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final SearchData searchData) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSearchData.insert(searchData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final SearchData searchData) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfSearchData.handle(searchData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final SearchData... user) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count of changed rows is discarded; an object whose name matches no row changes
      // nothing and raises no error.
      __updateAdapterOfSearchData.handleMultiple(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired before and released in finally after the transaction, so the shared statement is
    // handed back for reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public LiveData<List<SearchData>> getAll() {
    final String _sql = "SELECT `SearchData`.`id` AS `id`, `SearchData`.`name` AS `name` FROM SEARCHDATA";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Any write through this database to SEARCHDATA invalidates it and reruns call(); false means
    // the query does not run inside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"SEARCHDATA"}, false, new Callable<List<SearchData>>() {
      @Override
      public List<SearchData> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          // Sized from the row count; an empty table gives an empty list, not null.
          final List<SearchData> _result = new ArrayList<SearchData>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            // The entity is built from name and then given its id; a NULL name column arrives here
            // as null.
            final SearchData _item = new SearchData(_tmpName);
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The acquired query is released only when this callable is finalized by the garbage
        // collector.
        _statement.release();
      }
    });
  }
}
