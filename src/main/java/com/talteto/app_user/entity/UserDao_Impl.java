/*
 * Maps UserData objects to rows of the UserData table in a Room database, and maps rows back to
 * objects. The constructor builds one statement adapter per kind of write and keeps them in
 * fields, so each write method only opens a transaction, runs its adapter and commits. The three
 * adapters that bind a whole object (replace-insert, abort-insert and update) share one fixed
 * column order. getAll reads that same column order back by name. All writes go through the shared
 * RoomDatabase, whose invalidation tracker then re-runs the query behind any LiveData returned by
 * getAll.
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

/**
 * Each adapter and the shared statement are built once per instance and reused by every call, so
 * one UserDao_Impl should live as long as the RoomDatabase it was given.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class UserDao_Impl implements UserDao {
  // The one database handle used for transactions, for preparing every adapter's statement, and
  // for invalidation tracking in getAll.
  private final RoomDatabase __db;

  // Insert adapter using REPLACE on conflict; both save and insert use it, so they behave the
  // same.
  private final EntityInsertionAdapter<UserData> __insertionAdapterOfUserData;

  // Insert adapter using ABORT on conflict; only insertAll uses it, so a conflicting row there
  // raises an exception instead of overwriting.
  private final EntityInsertionAdapter<UserData> __insertionAdapterOfUserData_1;

  // Deletes by the id column only; no other field of the passed object takes part in matching.
  private final EntityDeletionOrUpdateAdapter<UserData> __deletionAdapterOfUserData;

  // Rewrites every column of the row whose id equals the object's id.
  private final EntityDeletionOrUpdateAdapter<UserData> __updateAdapterOfUserData;

  // A parameterless DELETE of the whole table, taken with acquire and handed back with release
  // around each deleteAll call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Only builds the adapters; no SQL runs here, and the statements are prepared when the adapters
  // are first used.
  public UserDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Adapter for save and insert: with OR REPLACE, a row that conflicts with an existing row
    // replaces it instead of failing.
    this.__insertionAdapterOfUserData = new EntityInsertionAdapter<UserData>(__db) {
      @Override
      public String createQuery() {
        // The 43 quoted columns and the 43 placeholders pair up by position; bind below fills
        // positions 1 to 43 in this same order, so adding or moving a column means changing this
        // list, every bind method, the update statement and the reads in getAll together.
        return "INSERT OR REPLACE INTO `UserData` (`id`,`createTime`,`userName`,`password`,`userPhoto`,`nickName`,`sex`,`realName`,`cardNumber`,`cardFront`,`cardBack`,`userType`,`companyName`,`companyLicense`,`userIntroduce`,`teamNum`,`userScore`,`categoryIds`,`categoryNames`,`serviceType`,`servicePromise`,`userStatus`,`auditStatus`,`auditTime`,`auditFailReason`,`orderNum`,`evaluateNum`,`appraisedNum`,`accountBalance`,`inviteCode`,`parentId`,`lastEditTime`,`complaintNum`,`completeNum`,`cooperateNum`,`collectFlag`,`aliName`,`aliPhone`,`wechatHeadImg`,`wechatOpenid`,`wechatNickName`,`cardHoldImg`,`openid`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserData value) {
        // id comes from a primitive getter, so it is bound without a null check and is never
        // stored as NULL through this adapter.
        stmt.bindLong(1, value.getId());
        // Every object-typed field follows this pattern: a null getter result is stored as SQL
        // NULL through bindNull, because the platform's bindString rejects a null argument with an
        // IllegalArgumentException.
        if (value.getCreateTime() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCreateTime());
        }
        if (value.getUserName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUserName());
        }
        if (value.getPassword() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPassword());
        }
        if (value.getUserPhoto() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getUserPhoto());
        }
        if (value.getNickName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getNickName());
        }
        if (value.getSex() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getSex());
        }
        if (value.getRealName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getRealName());
        }
        if (value.getCardNumber() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCardNumber());
        }
        if (value.getCardFront() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCardFront());
        }
        if (value.getCardBack() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getCardBack());
        }
        // userType is primitive like id, so there is no null branch and an unset value is stored
        // as the Java default 0.
        stmt.bindLong(12, value.getUserType());
        if (value.getCompanyName() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getCompanyName());
        }
        if (value.getCompanyLicense() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getCompanyLicense());
        }
        if (value.getUserIntroduce() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getUserIntroduce());
        }
        // teamNum is primitive and bound as a long; a Java int widens without loss.
        stmt.bindLong(16, value.getTeamNum());
        // userScore is nullable and bound as a double, and getAll reads it back as a Float; for
        // example 4.5 is stored as 4.5 and read back as 4.5f.
        if (value.getUserScore() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindDouble(17, value.getUserScore());
        }
        if (value.getCategoryIds() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getCategoryIds());
        }
        if (value.getCategoryNames() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getCategoryNames());
        }
        if (value.getServiceType() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getServiceType());
        }
        if (value.getServicePromise() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getServicePromise());
        }
        // Both status fields are primitives with no null branch, so they are never NULL in rows
        // written here.
        stmt.bindLong(22, value.getUserStatus());
        stmt.bindLong(23, value.getAuditStatus());
        if (value.getAuditTime() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getAuditTime());
        }
        if (value.getAuditFailReason() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getAuditFailReason());
        }
        // These three counts are primitives bound as longs; getAll reads them back with getInt.
        stmt.bindLong(26, value.getOrderNum());
        stmt.bindLong(27, value.getEvaluateNum());
        stmt.bindLong(28, value.getAppraisedNum());
        // accountBalance is a primitive double, so an unset balance is stored as 0.0 rather than
        // NULL.
        stmt.bindDouble(29, value.getAccountBalance());
        if (value.getInviteCode() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getInviteCode());
        }
        // parentId is primitive, so a missing parent is stored as the getter's value, 0 by
        // default, never as NULL.
        stmt.bindLong(31, value.getParentId());
        if (value.getLastEditTime() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getLastEditTime());
        }
        // complaintNum, completeNum and cooperateNum hold strings despite their names; they are
        // bound and read back as text, so any arithmetic on them has to parse them first.
        if (value.getComplaintNum() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getComplaintNum());
        }
        if (value.getCompleteNum() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getCompleteNum());
        }
        if (value.getCooperateNum() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getCooperateNum());
        }
        if (value.getCollectFlag() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getCollectFlag());
        }
        if (value.getAliName() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getAliName());
        }
        if (value.getAliPhone() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.getAliPhone());
        }
        if (value.getWechatHeadImg() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, value.getWechatHeadImg());
        }
        if (value.getWechatOpenid() == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, value.getWechatOpenid());
        }
        if (value.getWechatNickName() == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindString(41, value.getWechatNickName());
        }
        if (value.getCardHoldImg() == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindString(42, value.getCardHoldImg());
        }
        // Position 43 is the last placeholder; a bind index above 43 would fail because the
        // statement has only 43 parameters.
        if (value.getOpenid() == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindString(43, value.getOpenid());
        }
      }
    };
    // Adapter for insertAll: same columns and binding as the REPLACE adapter, but OR ABORT makes a
    // conflicting row throw, which undoes the current statement.
    this.__insertionAdapterOfUserData_1 = new EntityInsertionAdapter<UserData>(__db) {
      @Override
      public String createQuery() {
        // Only the conflict clause differs from the REPLACE statement above; the column list and
        // placeholder count must stay identical.
        return "INSERT OR ABORT INTO `UserData` (`id`,`createTime`,`userName`,`password`,`userPhoto`,`nickName`,`sex`,`realName`,`cardNumber`,`cardFront`,`cardBack`,`userType`,`companyName`,`companyLicense`,`userIntroduce`,`teamNum`,`userScore`,`categoryIds`,`categoryNames`,`serviceType`,`servicePromise`,`userStatus`,`auditStatus`,`auditTime`,`auditFailReason`,`orderNum`,`evaluateNum`,`appraisedNum`,`accountBalance`,`inviteCode`,`parentId`,`lastEditTime`,`complaintNum`,`completeNum`,`cooperateNum`,`collectFlag`,`aliName`,`aliPhone`,`wechatHeadImg`,`wechatOpenid`,`wechatNickName`,`cardHoldImg`,`openid`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserData value) {
        // This bind repeats the REPLACE adapter's order field for field; an edit to one must be
        // copied to the other, or the two insert paths will store different data.
        stmt.bindLong(1, value.getId());
        if (value.getCreateTime() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCreateTime());
        }
        if (value.getUserName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUserName());
        }
        if (value.getPassword() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPassword());
        }
        if (value.getUserPhoto() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getUserPhoto());
        }
        if (value.getNickName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getNickName());
        }
        if (value.getSex() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getSex());
        }
        if (value.getRealName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getRealName());
        }
        if (value.getCardNumber() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCardNumber());
        }
        if (value.getCardFront() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCardFront());
        }
        if (value.getCardBack() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getCardBack());
        }
        stmt.bindLong(12, value.getUserType());
        if (value.getCompanyName() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getCompanyName());
        }
        if (value.getCompanyLicense() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getCompanyLicense());
        }
        if (value.getUserIntroduce() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getUserIntroduce());
        }
        stmt.bindLong(16, value.getTeamNum());
        if (value.getUserScore() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindDouble(17, value.getUserScore());
        }
        if (value.getCategoryIds() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getCategoryIds());
        }
        if (value.getCategoryNames() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getCategoryNames());
        }
        if (value.getServiceType() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getServiceType());
        }
        if (value.getServicePromise() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getServicePromise());
        }
        stmt.bindLong(22, value.getUserStatus());
        stmt.bindLong(23, value.getAuditStatus());
        if (value.getAuditTime() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getAuditTime());
        }
        if (value.getAuditFailReason() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getAuditFailReason());
        }
        stmt.bindLong(26, value.getOrderNum());
        stmt.bindLong(27, value.getEvaluateNum());
        stmt.bindLong(28, value.getAppraisedNum());
        stmt.bindDouble(29, value.getAccountBalance());
        if (value.getInviteCode() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getInviteCode());
        }
        stmt.bindLong(31, value.getParentId());
        if (value.getLastEditTime() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getLastEditTime());
        }
        if (value.getComplaintNum() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getComplaintNum());
        }
        if (value.getCompleteNum() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getCompleteNum());
        }
        if (value.getCooperateNum() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getCooperateNum());
        }
        if (value.getCollectFlag() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getCollectFlag());
        }
        if (value.getAliName() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getAliName());
        }
        if (value.getAliPhone() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.getAliPhone());
        }
        if (value.getWechatHeadImg() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, value.getWechatHeadImg());
        }
        if (value.getWechatOpenid() == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, value.getWechatOpenid());
        }
        if (value.getWechatNickName() == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindString(41, value.getWechatNickName());
        }
        if (value.getCardHoldImg() == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindString(42, value.getCardHoldImg());
        }
        if (value.getOpenid() == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindString(43, value.getOpenid());
        }
      }
    };
    // Adapter behind delete; it reads nothing from the object but its id.
    this.__deletionAdapterOfUserData = new EntityDeletionOrUpdateAdapter<UserData>(__db) {
      @Override
      public String createQuery() {
        // If no row has the given id, the statement changes nothing and raises no error.
        return "DELETE FROM `UserData` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserData value) {
        // Only position 1 is bound; for example, an object with id 7 and every other field null
        // still deletes the row with id 7.
        stmt.bindLong(1, value.getId());
      }
    };
    // Adapter behind update; OR ABORT makes a constraint conflict throw instead of overwriting
    // another row.
    this.__updateAdapterOfUserData = new EntityDeletionOrUpdateAdapter<UserData>(__db) {
      @Override
      public String createQuery() {
        // 43 SET placeholders followed by a 44th in the WHERE clause, so bind must fill 44
        // positions.
        return "UPDATE OR ABORT `UserData` SET `id` = ?,`createTime` = ?,`userName` = ?,`password` = ?,`userPhoto` = ?,`nickName` = ?,`sex` = ?,`realName` = ?,`cardNumber` = ?,`cardFront` = ?,`cardBack` = ?,`userType` = ?,`companyName` = ?,`companyLicense` = ?,`userIntroduce` = ?,`teamNum` = ?,`userScore` = ?,`categoryIds` = ?,`categoryNames` = ?,`serviceType` = ?,`servicePromise` = ?,`userStatus` = ?,`auditStatus` = ?,`auditTime` = ?,`auditFailReason` = ?,`orderNum` = ?,`evaluateNum` = ?,`appraisedNum` = ?,`accountBalance` = ?,`inviteCode` = ?,`parentId` = ?,`lastEditTime` = ?,`complaintNum` = ?,`completeNum` = ?,`cooperateNum` = ?,`collectFlag` = ?,`aliName` = ?,`aliPhone` = ?,`wechatHeadImg` = ?,`wechatOpenid` = ?,`wechatNickName` = ?,`cardHoldImg` = ?,`openid` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserData value) {
        // Positions 1 to 43 fill the SET list in the same order as the insert adapters, so the id
        // column is also reassigned, to the value it already has.
        stmt.bindLong(1, value.getId());
        if (value.getCreateTime() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCreateTime());
        }
        if (value.getUserName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUserName());
        }
        if (value.getPassword() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPassword());
        }
        if (value.getUserPhoto() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getUserPhoto());
        }
        if (value.getNickName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getNickName());
        }
        if (value.getSex() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getSex());
        }
        if (value.getRealName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getRealName());
        }
        if (value.getCardNumber() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCardNumber());
        }
        if (value.getCardFront() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCardFront());
        }
        if (value.getCardBack() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getCardBack());
        }
        // Same primitive handling as the inserts: userType, the status fields, the counts,
        // accountBalance and parentId are never set to NULL by an update.
        stmt.bindLong(12, value.getUserType());
        if (value.getCompanyName() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getCompanyName());
        }
        if (value.getCompanyLicense() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getCompanyLicense());
        }
        if (value.getUserIntroduce() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getUserIntroduce());
        }
        stmt.bindLong(16, value.getTeamNum());
        if (value.getUserScore() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindDouble(17, value.getUserScore());
        }
        if (value.getCategoryIds() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getCategoryIds());
        }
        if (value.getCategoryNames() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getCategoryNames());
        }
        if (value.getServiceType() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getServiceType());
        }
        if (value.getServicePromise() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getServicePromise());
        }
        stmt.bindLong(22, value.getUserStatus());
        stmt.bindLong(23, value.getAuditStatus());
        if (value.getAuditTime() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getAuditTime());
        }
        if (value.getAuditFailReason() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getAuditFailReason());
        }
        stmt.bindLong(26, value.getOrderNum());
        stmt.bindLong(27, value.getEvaluateNum());
        stmt.bindLong(28, value.getAppraisedNum());
        stmt.bindDouble(29, value.getAccountBalance());
        if (value.getInviteCode() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getInviteCode());
        }
        stmt.bindLong(31, value.getParentId());
        if (value.getLastEditTime() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getLastEditTime());
        }
        if (value.getComplaintNum() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getComplaintNum());
        }
        if (value.getCompleteNum() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getCompleteNum());
        }
        if (value.getCooperateNum() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getCooperateNum());
        }
        if (value.getCollectFlag() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getCollectFlag());
        }
        if (value.getAliName() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getAliName());
        }
        if (value.getAliPhone() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.getAliPhone());
        }
        if (value.getWechatHeadImg() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, value.getWechatHeadImg());
        }
        if (value.getWechatOpenid() == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, value.getWechatOpenid());
        }
        if (value.getWechatNickName() == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindString(41, value.getWechatNickName());
        }
        if (value.getCardHoldImg() == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindString(42, value.getCardHoldImg());
        }
        if (value.getOpenid() == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindString(43, value.getOpenid());
        }
        // Position 44 is the WHERE id; for an object with id 7 the statement runs SET id = 7, ...
        // WHERE id = 7, and if no row has id 7 nothing is changed and no error is raised.
        stmt.bindLong(44, value.getId());
      }
    };
    // Shared statement for deleteAll; taking it with acquire and handing it back with release lets
    // later calls reuse the prepared statement.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // With no WHERE clause every row is removed; the table itself and its schema remain.
        final String _query = "DELETE  FROM UserData";
        return _query;
      }
    };
  }

  // Upsert of one object through the REPLACE adapter, run inside its own transaction.
  @Override
  public void save(final UserData user) {
    // Room throws here if the caller is inside a suspending Room transaction, where this blocking
    // call may not run.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If a row with the same key already exists, REPLACE removes it and inserts this object's
      // values in its place.
      __insertionAdapterOfUserData.insert(user);
      // Reached only when the insert did not throw; if this line is skipped, endTransaction rolls
      // the work back.
      __db.setTransactionSuccessful();
    } finally {
      // Runs whether or not the insert threw, so the transaction never stays open; it commits only
      // if marked successful above.
      __db.endTransaction();
    }
  }

  // Inserts a whole list in one transaction using the ABORT adapter; an empty list commits with no
  // change.
  @Override
  public void insertAll(final List<UserData> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All or nothing: for a list of three where the second conflicts with an existing row, the
      // exception skips setTransactionSuccessful, so the first row is rolled back too and the
      // exception reaches the caller.
      __insertionAdapterOfUserData_1.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Same body and adapter as save, so it also replaces a conflicting row instead of failing.
  @Override
  public void insert(final UserData user) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfUserData.insert(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Removes the row whose id equals user's id, inside a transaction.
  @Override
  public void delete(final UserData user) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows removed, which is discarded here, so callers cannot tell
      // whether a row matched.
      __deletionAdapterOfUserData.handle(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Updates any number of objects in one transaction; passing no arguments commits with no change.
  @Override
  public void update(final UserData... users) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each object runs the update statement once; if one conflicts, the exception rolls back the
      // updates already made in this call.
      __updateAdapterOfUserData.handleMultiple(users);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Empties the table in one transaction and returns the shared statement to its pool even on
  // failure.
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction opens, so the finally block below must
    // release it on every path.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // The returned count of deleted rows is discarded.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction comes before release so the statement goes back to the pool only after the
      // transaction is finished.
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Returns a LiveData holding every row as a UserData object; it recomputes the list whenever the
  // UserData table changes while the LiveData is observed.
  @Override
  public LiveData<List<UserData>> getAll() {
    // Each column is aliased to its own name so the getColumnIndexOrThrow lookups below find it;
    // there is no ORDER BY, so the row order is left to SQLite.
    final String _sql = "SELECT `UserData`.`id` AS `id`, `UserData`.`createTime` AS `createTime`, `UserData`.`userName` AS `userName`, `UserData`.`password` AS `password`, `UserData`.`userPhoto` AS `userPhoto`, `UserData`.`nickName` AS `nickName`, `UserData`.`sex` AS `sex`, `UserData`.`realName` AS `realName`, `UserData`.`cardNumber` AS `cardNumber`, `UserData`.`cardFront` AS `cardFront`, `UserData`.`cardBack` AS `cardBack`, `UserData`.`userType` AS `userType`, `UserData`.`companyName` AS `companyName`, `UserData`.`companyLicense` AS `companyLicense`, `UserData`.`userIntroduce` AS `userIntroduce`, `UserData`.`teamNum` AS `teamNum`, `UserData`.`userScore` AS `userScore`, `UserData`.`categoryIds` AS `categoryIds`, `UserData`.`categoryNames` AS `categoryNames`, `UserData`.`serviceType` AS `serviceType`, `UserData`.`servicePromise` AS `servicePromise`, `UserData`.`userStatus` AS `userStatus`, `UserData`.`auditStatus` AS `auditStatus`, `UserData`.`auditTime` AS `auditTime`, `UserData`.`auditFailReason` AS `auditFailReason`, `UserData`.`orderNum` AS `orderNum`, `UserData`.`evaluateNum` AS `evaluateNum`, `UserData`.`appraisedNum` AS `appraisedNum`, `UserData`.`accountBalance` AS `accountBalance`, `UserData`.`inviteCode` AS `inviteCode`, `UserData`.`parentId` AS `parentId`, `UserData`.`lastEditTime` AS `lastEditTime`, `UserData`.`complaintNum` AS `complaintNum`, `UserData`.`completeNum` AS `completeNum`, `UserData`.`cooperateNum` AS `cooperateNum`, `UserData`.`collectFlag` AS `collectFlag`, `UserData`.`aliName` AS `aliName`, `UserData`.`aliPhone` AS `aliPhone`, `UserData`.`wechatHeadImg` AS `wechatHeadImg`, `UserData`.`wechatOpenid` AS `wechatOpenid`, `UserData`.`wechatNickName` AS `wechatNickName`, `UserData`.`cardHoldImg` AS `cardHoldImg`, `UserData`.`openid` AS `openid` FROM UserData";
    // The 0 is the number of bind arguments, since the query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The tracker watches only the UserData table; false means the query runs outside a
    // transaction, and the callable is run again on Room's query executor after each write that
    // touches UserData.
    return __db.getInvalidationTracker().createLiveData(new String[]{"UserData"}, false, new Callable<List<UserData>>() {
      @Override
      public List<UserData> call() throws Exception {
        // false asks DBUtil not to copy the cursor, and null means no cancellation signal; the
        // cursor is read directly and closed below.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up once per query, before the row loop; a missing column
          // throws IllegalArgumentException rather than reading the wrong column.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
          final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
          final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
          final int _cursorIndexOfUserPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "userPhoto");
          final int _cursorIndexOfNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "nickName");
          final int _cursorIndexOfSex = CursorUtil.getColumnIndexOrThrow(_cursor, "sex");
          final int _cursorIndexOfRealName = CursorUtil.getColumnIndexOrThrow(_cursor, "realName");
          final int _cursorIndexOfCardNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "cardNumber");
          final int _cursorIndexOfCardFront = CursorUtil.getColumnIndexOrThrow(_cursor, "cardFront");
          final int _cursorIndexOfCardBack = CursorUtil.getColumnIndexOrThrow(_cursor, "cardBack");
          final int _cursorIndexOfUserType = CursorUtil.getColumnIndexOrThrow(_cursor, "userType");
          final int _cursorIndexOfCompanyName = CursorUtil.getColumnIndexOrThrow(_cursor, "companyName");
          final int _cursorIndexOfCompanyLicense = CursorUtil.getColumnIndexOrThrow(_cursor, "companyLicense");
          final int _cursorIndexOfUserIntroduce = CursorUtil.getColumnIndexOrThrow(_cursor, "userIntroduce");
          final int _cursorIndexOfTeamNum = CursorUtil.getColumnIndexOrThrow(_cursor, "teamNum");
          final int _cursorIndexOfUserScore = CursorUtil.getColumnIndexOrThrow(_cursor, "userScore");
          final int _cursorIndexOfCategoryIds = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryIds");
          final int _cursorIndexOfCategoryNames = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryNames");
          final int _cursorIndexOfServiceType = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceType");
          final int _cursorIndexOfServicePromise = CursorUtil.getColumnIndexOrThrow(_cursor, "servicePromise");
          final int _cursorIndexOfUserStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "userStatus");
          final int _cursorIndexOfAuditStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "auditStatus");
          final int _cursorIndexOfAuditTime = CursorUtil.getColumnIndexOrThrow(_cursor, "auditTime");
          final int _cursorIndexOfAuditFailReason = CursorUtil.getColumnIndexOrThrow(_cursor, "auditFailReason");
          final int _cursorIndexOfOrderNum = CursorUtil.getColumnIndexOrThrow(_cursor, "orderNum");
          final int _cursorIndexOfEvaluateNum = CursorUtil.getColumnIndexOrThrow(_cursor, "evaluateNum");
          final int _cursorIndexOfAppraisedNum = CursorUtil.getColumnIndexOrThrow(_cursor, "appraisedNum");
          final int _cursorIndexOfAccountBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "accountBalance");
          final int _cursorIndexOfInviteCode = CursorUtil.getColumnIndexOrThrow(_cursor, "inviteCode");
          final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
          final int _cursorIndexOfLastEditTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastEditTime");
          final int _cursorIndexOfComplaintNum = CursorUtil.getColumnIndexOrThrow(_cursor, "complaintNum");
          final int _cursorIndexOfCompleteNum = CursorUtil.getColumnIndexOrThrow(_cursor, "completeNum");
          final int _cursorIndexOfCooperateNum = CursorUtil.getColumnIndexOrThrow(_cursor, "cooperateNum");
          final int _cursorIndexOfCollectFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "collectFlag");
          final int _cursorIndexOfAliName = CursorUtil.getColumnIndexOrThrow(_cursor, "aliName");
          final int _cursorIndexOfAliPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "aliPhone");
          final int _cursorIndexOfWechatHeadImg = CursorUtil.getColumnIndexOrThrow(_cursor, "wechatHeadImg");
          final int _cursorIndexOfWechatOpenid = CursorUtil.getColumnIndexOrThrow(_cursor, "wechatOpenid");
          final int _cursorIndexOfWechatNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "wechatNickName");
          final int _cursorIndexOfCardHoldImg = CursorUtil.getColumnIndexOrThrow(_cursor, "cardHoldImg");
          final int _cursorIndexOfOpenid = CursorUtil.getColumnIndexOrThrow(_cursor, "openid");
          // Sized to the row count so the list does not grow while rows are added.
          final List<UserData> _result = new ArrayList<UserData>(_cursor.getCount());
          // One new UserData per row; a table with no rows returns an empty list, never null.
          while(_cursor.moveToNext()) {
            final UserData _item;
            _item = new UserData();
            final int _tmpId;
            // id is read with getInt, matching the int setter.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpCreateTime;
            // getString returns null for a NULL column, so nullable text fields come back null
            // without a separate check.
            _tmpCreateTime = _cursor.getString(_cursorIndexOfCreateTime);
            _item.setCreateTime(_tmpCreateTime);
            final String _tmpUserName;
            _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
            _item.setUserName(_tmpUserName);
            final String _tmpPassword;
            _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
            _item.setPassword(_tmpPassword);
            final String _tmpUserPhoto;
            _tmpUserPhoto = _cursor.getString(_cursorIndexOfUserPhoto);
            _item.setUserPhoto(_tmpUserPhoto);
            final String _tmpNickName;
            _tmpNickName = _cursor.getString(_cursorIndexOfNickName);
            _item.setNickName(_tmpNickName);
            final String _tmpSex;
            _tmpSex = _cursor.getString(_cursorIndexOfSex);
            _item.setSex(_tmpSex);
            final String _tmpRealName;
            _tmpRealName = _cursor.getString(_cursorIndexOfRealName);
            _item.setRealName(_tmpRealName);
            final String _tmpCardNumber;
            _tmpCardNumber = _cursor.getString(_cursorIndexOfCardNumber);
            _item.setCardNumber(_tmpCardNumber);
            final String _tmpCardFront;
            _tmpCardFront = _cursor.getString(_cursorIndexOfCardFront);
            _item.setCardFront(_tmpCardFront);
            final String _tmpCardBack;
            _tmpCardBack = _cursor.getString(_cursorIndexOfCardBack);
            _item.setCardBack(_tmpCardBack);
            final int _tmpUserType;
            // For primitive columns a NULL value would be read by getInt as 0, so no null check is
            // made.
            _tmpUserType = _cursor.getInt(_cursorIndexOfUserType);
            _item.setUserType(_tmpUserType);
            final String _tmpCompanyName;
            _tmpCompanyName = _cursor.getString(_cursorIndexOfCompanyName);
            _item.setCompanyName(_tmpCompanyName);
            final String _tmpCompanyLicense;
            _tmpCompanyLicense = _cursor.getString(_cursorIndexOfCompanyLicense);
            _item.setCompanyLicense(_tmpCompanyLicense);
            final String _tmpUserIntroduce;
            _tmpUserIntroduce = _cursor.getString(_cursorIndexOfUserIntroduce);
            _item.setUserIntroduce(_tmpUserIntroduce);
            final int _tmpTeamNum;
            _tmpTeamNum = _cursor.getInt(_cursorIndexOfTeamNum);
            _item.setTeamNum(_tmpTeamNum);
            // userScore is the one nullable number, so it is checked with isNull first; without
            // this check a NULL score would come back as 0.0f instead of null.
            final Float _tmpUserScore;
            if (_cursor.isNull(_cursorIndexOfUserScore)) {
              _tmpUserScore = null;
            } else {
              _tmpUserScore = _cursor.getFloat(_cursorIndexOfUserScore);
            }
            _item.setUserScore(_tmpUserScore);
            final String _tmpCategoryIds;
            _tmpCategoryIds = _cursor.getString(_cursorIndexOfCategoryIds);
            _item.setCategoryIds(_tmpCategoryIds);
            final String _tmpCategoryNames;
            _tmpCategoryNames = _cursor.getString(_cursorIndexOfCategoryNames);
            _item.setCategoryNames(_tmpCategoryNames);
            final String _tmpServiceType;
            _tmpServiceType = _cursor.getString(_cursorIndexOfServiceType);
            _item.setServiceType(_tmpServiceType);
            final String _tmpServicePromise;
            _tmpServicePromise = _cursor.getString(_cursorIndexOfServicePromise);
            _item.setServicePromise(_tmpServicePromise);
            final int _tmpUserStatus;
            _tmpUserStatus = _cursor.getInt(_cursorIndexOfUserStatus);
            _item.setUserStatus(_tmpUserStatus);
            final int _tmpAuditStatus;
            _tmpAuditStatus = _cursor.getInt(_cursorIndexOfAuditStatus);
            _item.setAuditStatus(_tmpAuditStatus);
            final String _tmpAuditTime;
            _tmpAuditTime = _cursor.getString(_cursorIndexOfAuditTime);
            _item.setAuditTime(_tmpAuditTime);
            final String _tmpAuditFailReason;
            _tmpAuditFailReason = _cursor.getString(_cursorIndexOfAuditFailReason);
            _item.setAuditFailReason(_tmpAuditFailReason);
            final int _tmpOrderNum;
            _tmpOrderNum = _cursor.getInt(_cursorIndexOfOrderNum);
            _item.setOrderNum(_tmpOrderNum);
            final int _tmpEvaluateNum;
            _tmpEvaluateNum = _cursor.getInt(_cursorIndexOfEvaluateNum);
            _item.setEvaluateNum(_tmpEvaluateNum);
            final int _tmpAppraisedNum;
            _tmpAppraisedNum = _cursor.getInt(_cursorIndexOfAppraisedNum);
            _item.setAppraisedNum(_tmpAppraisedNum);
            final double _tmpAccountBalance;
            // accountBalance is read as a double, matching the bindDouble used on write.
            _tmpAccountBalance = _cursor.getDouble(_cursorIndexOfAccountBalance);
            _item.setAccountBalance(_tmpAccountBalance);
            final String _tmpInviteCode;
            _tmpInviteCode = _cursor.getString(_cursorIndexOfInviteCode);
            _item.setInviteCode(_tmpInviteCode);
            final int _tmpParentId;
            _tmpParentId = _cursor.getInt(_cursorIndexOfParentId);
            _item.setParentId(_tmpParentId);
            final String _tmpLastEditTime;
            _tmpLastEditTime = _cursor.getString(_cursorIndexOfLastEditTime);
            _item.setLastEditTime(_tmpLastEditTime);
            final String _tmpComplaintNum;
            _tmpComplaintNum = _cursor.getString(_cursorIndexOfComplaintNum);
            _item.setComplaintNum(_tmpComplaintNum);
            final String _tmpCompleteNum;
            _tmpCompleteNum = _cursor.getString(_cursorIndexOfCompleteNum);
            _item.setCompleteNum(_tmpCompleteNum);
            final String _tmpCooperateNum;
            _tmpCooperateNum = _cursor.getString(_cursorIndexOfCooperateNum);
            _item.setCooperateNum(_tmpCooperateNum);
            final String _tmpCollectFlag;
            _tmpCollectFlag = _cursor.getString(_cursorIndexOfCollectFlag);
            _item.setCollectFlag(_tmpCollectFlag);
            final String _tmpAliName;
            _tmpAliName = _cursor.getString(_cursorIndexOfAliName);
            _item.setAliName(_tmpAliName);
            final String _tmpAliPhone;
            _tmpAliPhone = _cursor.getString(_cursorIndexOfAliPhone);
            _item.setAliPhone(_tmpAliPhone);
            final String _tmpWechatHeadImg;
            _tmpWechatHeadImg = _cursor.getString(_cursorIndexOfWechatHeadImg);
            _item.setWechatHeadImg(_tmpWechatHeadImg);
            final String _tmpWechatOpenid;
            _tmpWechatOpenid = _cursor.getString(_cursorIndexOfWechatOpenid);
            _item.setWechatOpenid(_tmpWechatOpenid);
            final String _tmpWechatNickName;
            _tmpWechatNickName = _cursor.getString(_cursorIndexOfWechatNickName);
            _item.setWechatNickName(_tmpWechatNickName);
            final String _tmpCardHoldImg;
            _tmpCardHoldImg = _cursor.getString(_cursorIndexOfCardHoldImg);
            _item.setCardHoldImg(_tmpCardHoldImg);
            final String _tmpOpenid;
            _tmpOpenid = _cursor.getString(_cursorIndexOfOpenid);
            _item.setOpenid(_tmpOpenid);
            _result.add(_item);
          }
          // A fresh list is built on every run, so a list already delivered to observers is not
          // changed by later runs.
          return _result;
        } finally {
          // The cursor is closed on every path, including when a column lookup throws.
          _cursor.close();
        }
      }

      // The pooled query object is kept for the LiveData's whole life because every re-run reuses
      // it; it goes back to the pool only when this callable is garbage collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
