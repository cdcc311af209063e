/*
 * Implements UserInfoDao on a RoomDatabase. Writes go through two prepared-statement adapters, and
 * reads build a ProfileInfoData from a cursor. One shared Converter turns the info, room and photo
 * objects to and from strings, so those three columns hold text or NULL. Insert and update each
 * run inside their own transaction. The query runs without one and frees its cursor and pooled
 * statement in a finally block.
 */
package com.yx.paopao.database.userinfo;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.database.Cursor;

import com.yx.paopao.database.Converter;

public class UserInfoDao_Impl implements UserInfoDao {
  private final RoomDatabase __db;

  /**
   * Holds the INSERT OR REPLACE statement, so a conflicting row is removed and the new one is
   * inserted instead of the insert failing.
   */
  private final EntityInsertionAdapter __insertionAdapterOfProfileInfoData;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfProfileInfoData;

  private final Converter __converter = new Converter();

  public UserInfoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfProfileInfoData = new EntityInsertionAdapter<ProfileInfoData>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a dbId of 0 into NULL so SQLite picks the id: an entity with dbId 0
        // gets a new row, while one with dbId 5 replaces row 5.
        return "INSERT OR REPLACE INTO `user_info`(`dbId`,`uid`,`info`,`room`,`photo`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProfileInfoData value) {
        stmt.bindLong(1, value.dbId);
        stmt.bindLong(2, value.uid);
        final String _tmp;
        // A null conversion result binds SQL NULL instead of a string; columns 4 and 5 below
        // follow the same rule.
        _tmp = __converter.userInfoToString(value.info);
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = __converter.roomToString(value.room);
        if (_tmp_1 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp_1);
        }
        final String _tmp_2;
        _tmp_2 = __converter.albumToString(value.photo);
        if (_tmp_2 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_2);
        }
      }
    };
    this.__updateAdapterOfProfileInfoData = new EntityDeletionOrUpdateAdapter<ProfileInfoData>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint failure undo this statement and throw. The row is chosen by
        // dbId, so an entity with dbId 0 or an unknown id changes nothing.
        return "UPDATE OR ABORT `user_info` SET `dbId` = ?,`uid` = ?,`info` = ?,`room` = ?,`photo` = ? WHERE `dbId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProfileInfoData value) {
        stmt.bindLong(1, value.dbId);
        stmt.bindLong(2, value.uid);
        final String _tmp;
        _tmp = __converter.userInfoToString(value.info);
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = __converter.roomToString(value.room);
        if (_tmp_1 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp_1);
        }
        final String _tmp_2;
        _tmp_2 = __converter.albumToString(value.photo);
        if (_tmp_2 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_2);
        }
        // Parameter 6 is the WHERE key and reuses dbId, so this update never moves a row to a
        // different key.
        stmt.bindLong(6, value.dbId);
      }
    };
  }

  @Override
  public long insertUser(ProfileInfoData entity) {
    __db.beginTransaction();
    try {
      // Returns the rowid of the inserted or replacing row.
      long _result = __insertionAdapterOfProfileInfoData.insertAndReturnId(entity);
      // Marks success before endTransaction; if the adapter throws, this line is skipped and the
      // finally block rolls the transaction back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateUser(ProfileInfoData entity) {
    __db.beginTransaction();
    try {
      __updateAdapterOfProfileInfoData.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public ProfileInfoData queryByUid(long uid) {
    final String _sql = "SELECT * FROM user_info WHERE uid = ? LIMIT 1";
    // Borrows a pooled query with one argument slot; it must be released, which the finally block
    // does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, uid);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column indexes are looked up by name, so column order does not matter; a missing column
      // throws here.
      final int _cursorIndexOfDbId = _cursor.getColumnIndexOrThrow("dbId");
      final int _cursorIndexOfUid = _cursor.getColumnIndexOrThrow("uid");
      final int _cursorIndexOfInfo = _cursor.getColumnIndexOrThrow("info");
      final int _cursorIndexOfRoom = _cursor.getColumnIndexOrThrow("room");
      final int _cursorIndexOfPhoto = _cursor.getColumnIndexOrThrow("photo");
      final ProfileInfoData _result;
      // LIMIT 1 gives at most one row; with none, the method returns null rather than an empty
      // object.
      if(_cursor.moveToFirst()) {
        _result = new ProfileInfoData();
        _result.dbId = _cursor.getInt(_cursorIndexOfDbId);
        _result.uid = _cursor.getLong(_cursorIndexOfUid);
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfInfo);
        // A NULL column yields a null string here, and the converter's result for it becomes the
        // field value.
        _result.info = __converter.stringToUserInfo(_tmp);
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfRoom);
        _result.room = __converter.stringToRoom(_tmp_1);
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfPhoto);
        _result.photo = __converter.stringToAlbum(_tmp_2);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closing the cursor and then releasing the statement frees both even when a read throws.
      _cursor.close();
      _statement.release();
    }
  }
}
