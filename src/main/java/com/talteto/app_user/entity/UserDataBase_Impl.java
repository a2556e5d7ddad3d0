/*
 * Builds the SQLite open helper for the app's database and gives Room the DAOs for users and
 * search history. On a first open the delegate creates both tables and Room's master table. On
 * every open it records the database, starts invalidation tracking and runs the registered
 * callbacks, and after a migration onValidateSchema checks the result against the entities. The
 * invalidation tracker watches UserData and SearchData, clearAllTables empties both in one
 * transaction, and each DAO is built once on first request and shared after that.
 */
package com.talteto.app_user.entity;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room 2.3.0 implementation of UserDataBase (found by Room.databaseBuilder through its name), kept by
 * hand in the form Room generates. The tables match the columns UserDao_Impl and SearchDao_Impl bind
 * and read; changing an entity means changing the CREATE statements, the validation below and the
 * identity hash together.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class UserDataBase_Impl extends UserDataBase {
  // volatile, so that a DAO published by one thread is seen fully built by another in the unlocked
  // check of getUserDao.
  private volatile UserDao _userDao;

  // Plays the same lazy, shared role for getSearchDao.
  private volatile SearchDao _searchDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Schema version 4 and the identity hash passed at the end of this call: RoomOpenHelper
    // compares the version on disk to decide on migrations, and compares the hash in
    // room_master_table with this one, failing the open when they differ.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(4) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Each primitive field of UserData becomes a NOT NULL column, while the Float userScore
        // and every String allow NULL; the primary key is id.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `UserData` (`id` INTEGER NOT NULL, `createTime` TEXT, `userName` TEXT, `password` TEXT, `userPhoto` TEXT, `nickName` TEXT, `sex` TEXT, `realName` TEXT, `cardNumber` TEXT, `cardFront` TEXT, `cardBack` TEXT, `userType` INTEGER NOT NULL, `companyName` TEXT, `companyLicense` TEXT, `userIntroduce` TEXT, `teamNum` INTEGER NOT NULL, `userScore` REAL, `categoryIds` TEXT, `categoryNames` TEXT, `serviceType` TEXT, `servicePromise` TEXT, `userStatus` INTEGER NOT NULL, `auditStatus` INTEGER NOT NULL, `auditTime` TEXT, `auditFailReason` TEXT, `orderNum` INTEGER NOT NULL, `evaluateNum` INTEGER NOT NULL, `appraisedNum` INTEGER NOT NULL, `accountBalance` REAL NOT NULL, `inviteCode` TEXT, `parentId` INTEGER NOT NULL, `lastEditTime` TEXT, `complaintNum` TEXT, `completeNum` TEXT, `cooperateNum` TEXT, `collectFlag` TEXT, `aliName` TEXT, `aliPhone` TEXT, `wechatHeadImg` TEXT, `wechatOpenid` TEXT, `wechatNickName` TEXT, `cardHoldImg` TEXT, `openid` TEXT, PRIMARY KEY(`id`))");
        // The key is name, so a second row with the same keyword collides on the key; id is a
        // plain NOT NULL integer.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SearchData` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, PRIMARY KEY(`name`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The single row with id 42 stores the identity hash; it must be the same string as the
        // one passed to RoomOpenHelper below, or a later open will refuse the database.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '6b5a199071ab357fdf1974118bf5e604')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Used when Room drops the schema instead of migrating: both tables go, so the stored user
        // and the search history are lost, and then the callbacks are told.
        _db.execSQL("DROP TABLE IF EXISTS `UserData`");
        _db.execSQL("DROP TABLE IF EXISTS `SearchData`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // Runs only for a brand-new file, after createAllTables; the callbacks registered with the
        // builder run in the order they were added.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is set first, so the database is ready by the time tracking starts and the
        // callbacks run.
        mDatabase = _db;
        // Sets up Room's tracking for this connection, so that writes to the watched tables can be
        // noticed.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes Room's full-text sync triggers before any migration runs; neither table here is
        // full-text.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Nothing needs restoring after a migration, as no full-text table exists.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Compares each table as found on disk with the entity; a mismatch after a migration makes
      // Room throw with both descriptions.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Capacity 43 is the column count of UserData. Each Column gives the name, the type
        // affinity, the not-null flag, the column's position in the primary key (0 when it is not
        // part of it) and the default value, here none.
        final HashMap<String, TableInfo.Column> _columnsUserData = new HashMap<String, TableInfo.Column>(43);
        // id is the only key column, hence position 1.
        _columnsUserData.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserData.put("createTime", new TableInfo.Column("createTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserData.put("userName", new TableInfo.Column("userName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserData.put("password", new TableInfo.Column("password", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserData.put("userPhoto", new TableInfo.Column("userPhoto", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserData.put("nickName", new TableInfo.Column("nickName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserData.put("sex", new TableInfo.Column("sex", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserData.put("realName", new TableInfo.Column("realName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserData.put("cardNumber", new TableInfo.Column("cardNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserData.put("cardFront", new TableInfo.Column("cardFront", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserData.put("cardBack", new TableInfo.Column("cardBack", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserData.put("userType", new TableInfo.Column("userType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserData.put("companyName", new TableInfo.Column("companyName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserData.put("companyLicense", new TableInfo.Column("companyLicense", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserData.put("userIntroduce", new TableInfo.Column("userIntroduce", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserData.put("teamNum", new TableInfo.Column("teamNum", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The only nullable numeric column, matching the Float field; a primitive field here would
        // need NOT NULL both in this entry and in the CREATE statement.
        _columnsUserData.put("userScore", new TableInfo.Column("userScore", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserData.put("categoryIds", new TableInfo.Column("categoryIds", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserData.put("categoryNames", new TableInfo.Column("categoryNames", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserData.put("serviceType", new TableInfo.Column("serviceType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserData.put("servicePromise", new TableInfo.Column("servicePromise", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserData.put("userStatus", new TableInfo.Column("userStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserData.put("auditStatus", new TableInfo.Column("auditStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserData.put("auditTime", new TableInfo.Column("auditTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserData.put("auditFailReason", new TableInfo.Column("auditFailReason", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserData.put("orderNum", new TableInfo.Column("orderNum", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserData.put("evaluateNum", new TableInfo.Column("evaluateNum", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserData.put("appraisedNum", new TableInfo.Column("appraisedNum", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // NOT NULL because the field is a primitive double.
        _columnsUserData.put("accountBalance", new TableInfo.Column("accountBalance", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserData.put("inviteCode", new TableInfo.Column("inviteCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserData.put("parentId", new TableInfo.Column("parentId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserData.put("lastEditTime", new TableInfo.Column("lastEditTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserData.put("complaintNum", new TableInfo.Column("complaintNum", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserData.put("completeNum", new TableInfo.Column("completeNum", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserData.put("cooperateNum", new TableInfo.Column("cooperateNum", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserData.put("collectFlag", new TableInfo.Column("collectFlag", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserData.put("aliName", new TableInfo.Column("aliName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserData.put("aliPhone", new TableInfo.Column("aliPhone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserData.put("wechatHeadImg", new TableInfo.Column("wechatHeadImg", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserData.put("wechatOpenid", new TableInfo.Column("wechatOpenid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserData.put("wechatNickName", new TableInfo.Column("wechatNickName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserData.put("cardHoldImg", new TableInfo.Column("cardHoldImg", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserData.put("openid", new TableInfo.Column("openid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // There are no foreign keys or indices, so both sets are empty and an index found on disk
        // makes the check fail.
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserData = new TableInfo("UserData", _columnsUserData, _foreignKeysUserData, _indicesUserData);
        final TableInfo _existingUserData = TableInfo.read(_db, "UserData");
        // Returns at the first table that differs, so SearchData is not checked when UserData
        // fails.
        if (! _infoUserData.equals(_existingUserData)) {
          return new RoomOpenHelper.ValidationResult(false, "UserData(com.talteto.app_user.entity.UserData).\n"
                  + " Expected:\n" + _infoUserData + "\n"
                  + " Found:\n" + _existingUserData);
        }
        final HashMap<String, TableInfo.Column> _columnsSearchData = new HashMap<String, TableInfo.Column>(2);
        _columnsSearchData.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // name is the sole key column (position 1) and id is not in the key (position 0), as in
        // the CREATE statement.
        _columnsSearchData.put("name", new TableInfo.Column("name", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSearchData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSearchData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSearchData = new TableInfo("SearchData", _columnsSearchData, _foreignKeysSearchData, _indicesSearchData);
        final TableInfo _existingSearchData = TableInfo.read(_db, "SearchData");
        if (! _infoSearchData.equals(_existingSearchData)) {
          return new RoomOpenHelper.ValidationResult(false, "SearchData(com.talteto.app_user.entity.SearchData).\n"
                  + " Expected:\n" + _infoSearchData + "\n"
                  + " Found:\n" + _existingSearchData);
        }
        // Both tables match, so the open goes ahead.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "6b5a199071ab357fdf1974118bf5e604");
    // The file name comes from the builder's configuration, and the callback built above handles
    // create, open and migrate.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory also comes from the builder, so this method does not choose the SQLite
    // implementation.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because there are no full-text shadow tables and no views.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Observers can listen to either table by name; writes through Room to UserData or SearchData
    // mark that table as changed.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "UserData","SearchData");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread unless the builder allowed main-thread queries, since the deletes
    // and VACUUM can block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both deletes share one transaction, so either both tables are emptied or, on failure,
      // neither is.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `UserData`");
      _db.execSQL("DELETE FROM `SearchData`");
      super.setTransactionSuccessful();
    } finally {
      // Runs even when a delete throws, ending the transaction so that it rolls back if it was
      // never marked successful.
      super.endTransaction();
      // The checkpoint moves the write-ahead log into the main file before VACUUM compacts it.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped when this call was made within an
      // outer transaction that is still open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Neither DAO uses a type converter.
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(UserDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(SearchDao.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  @Override
  public UserDao getUserDao() {
    // Fast path with no locking once the DAO exists.
    if (_userDao != null) {
      return _userDao;
    } else {
      // The lock on this database object and the second null check keep two threads from each
      // building a DAO; the first one built is kept and shared.
      synchronized(this) {
        if(_userDao == null) {
          _userDao = new UserDao_Impl(this);
        }
        return _userDao;
      }
    }
  }

  @Override
  public SearchDao getSearchDao() {
    // Same once-only creation as getUserDao, here for the search DAO.
    if (_searchDao != null) {
      return _searchDao;
    } else {
      synchronized(this) {
        if(_searchDao == null) {
          _searchDao = new SearchDao_Impl(this);
        }
        return _searchDao;
      }
    }
  }
}
