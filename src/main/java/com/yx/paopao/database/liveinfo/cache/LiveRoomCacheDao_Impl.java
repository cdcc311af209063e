/*
 * Carries out the live-room cache DAO against a Room database, mapping LiveRoomCache fields to
 * table_live_room_cache columns and back. The constructor builds one insertion adapter and one
 * shared delete statement that are reused for the object's life. Insert and delete each run in
 * their own transaction; the lookup runs once on the caller's thread and returns null when no row
 * matches.
 */
package com.yx.paopao.database.liveinfo.cache;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

@SuppressWarnings("unchecked")
public class LiveRoomCacheDao_Impl implements LiveRoomCacheDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfLiveRoomCache;

  private final SharedSQLiteStatement __preparedStmtOfDeleteLiveRoomCacheById;

  public LiveRoomCacheDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLiveRoomCache = new EntityInsertionAdapter<LiveRoomCache>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) makes a dbId of 0 insert as NULL so SQLite assigns a new key; only a
        // nonzero dbId equal to a stored one triggers OR REPLACE. Example: two entries for roomId
        // 42, both with dbId 0, end up as two separate rows.
        return "INSERT OR REPLACE INTO `table_live_room_cache`(`dbId`,`roomId`,`roomOwnerHeadUrl`,`roomBgPic`,`roomTitle`,`roomTagIcon`,`roomIntroduceTitle`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LiveRoomCache value) {
        // Positions 1 to 7 follow the INSERT column order; each null string is bound as NULL, and
        // the two numeric fields are always bound.
        stmt.bindLong(1, value.dbId);
        stmt.bindLong(2, value.roomId);
        if (value.roomOwnerHeadUrl == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.roomOwnerHeadUrl);
        }
        if (value.roomBgPic == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.roomBgPic);
        }
        if (value.roomTitle == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.roomTitle);
        }
        if (value.roomTagIcon == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.roomTagIcon);
        }
        if (value.roomIntroduceTitle == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.roomIntroduceTitle);
        }
      }
    };
    this.__preparedStmtOfDeleteLiveRoomCacheById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from table_live_room_cache where roomId = ?";
        return _query;
      }
    };
  }

  @Override
  public void insertLiveRoomCache(LiveRoomCache liveRoomCache) {
    // A thrown insert skips setTransactionSuccessful, so endTransaction rolls the transaction
    // back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfLiveRoomCache.insert(liveRoomCache);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteLiveRoomCacheById(long pRoomId) {
    // The statement is acquired before the transaction and released after endTransaction in
    // finally, returning it to the shared pool even on failure; all rows with the roomId are
    // deleted, and none is not an error.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteLiveRoomCacheById.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, pRoomId);
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteLiveRoomCacheById.release(_stmt);
    }
  }

  @Override
  public LiveRoomCache queryLiveRoomCacheById(long pRoomId) {
    final String _sql = "select * from table_live_room_cache where roomId = ?";
    // One bind argument; the long roomId goes to position 1 unchanged.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, pRoomId);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are found by name, so the order of select * does not matter; a missing
      // column throws before any value is read.
      final int _cursorIndexOfDbId = _cursor.getColumnIndexOrThrow("dbId");
      final int _cursorIndexOfRoomId = _cursor.getColumnIndexOrThrow("roomId");
      final int _cursorIndexOfRoomOwnerHeadUrl = _cursor.getColumnIndexOrThrow("roomOwnerHeadUrl");
      final int _cursorIndexOfRoomBgPic = _cursor.getColumnIndexOrThrow("roomBgPic");
      final int _cursorIndexOfRoomTitle = _cursor.getColumnIndexOrThrow("roomTitle");
      final int _cursorIndexOfRoomTagIcon = _cursor.getColumnIndexOrThrow("roomTagIcon");
      final int _cursorIndexOfRoomIntroduceTitle = _cursor.getColumnIndexOrThrow("roomIntroduceTitle");
      final LiveRoomCache _result;
      // Only the first matching row is read; any further rows for the same roomId are ignored, and
      // no match returns null.
      if(_cursor.moveToFirst()) {
        _result = new LiveRoomCache();
        _result.dbId = _cursor.getInt(_cursorIndexOfDbId);
        _result.roomId = _cursor.getLong(_cursorIndexOfRoomId);
        _result.roomOwnerHeadUrl = _cursor.getString(_cursorIndexOfRoomOwnerHeadUrl);
        _result.roomBgPic = _cursor.getString(_cursorIndexOfRoomBgPic);
        _result.roomTitle = _cursor.getString(_cursorIndexOfRoomTitle);
        _result.roomTagIcon = _cursor.getString(_cursorIndexOfRoomTagIcon);
        _result.roomIntroduceTitle = _cursor.getString(_cursorIndexOfRoomIntroduceTitle);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
