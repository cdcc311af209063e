/*
 * Carries out the bgm DAO against a Room database, mapping LiveBgmInfo fields to table_live_bgm
 * columns and back. The constructor builds one insertion adapter and one shared delete statement,
 * reused for the object's life; each write runs in its own transaction. queryAllBgm hands a
 * callable to RxRoom, which reruns it and emits the full list whenever table_live_bgm changes.
 * queryBgmById runs once on the caller's thread and returns null when no row matches.
 */
package com.yx.paopao.database.bgm;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.RxRoom;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public class LiveBgmDao_Impl implements LiveBgmDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfLiveBgmInfo;

  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  public LiveBgmDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLiveBgmInfo = new EntityInsertionAdapter<LiveBgmInfo>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a dbId of 0 into NULL, so SQLite assigns a fresh key; a nonzero dbId
        // that matches a stored row makes OR REPLACE overwrite that row. Example: dbId 0 with
        // musicId 7 adds a new row even when musicId 7 is already stored.
        return "INSERT OR REPLACE INTO `table_live_bgm`(`dbId`,`musicId`,`musicName`,`musicAuthor`,`musicLength`,`musicPath`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LiveBgmInfo value) {
        // Bind positions 1 to 6 must match the column order in the INSERT text; null strings are
        // bound as NULL, while the numeric fields are always bound.
        stmt.bindLong(1, value.dbId);
        stmt.bindLong(2, value.musicId);
        if (value.musicName == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.musicName);
        }
        if (value.musicAuthor == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.musicAuthor);
        }
        stmt.bindLong(5, value.musicLength);
        if (value.musicPath == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.musicPath);
        }
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from table_live_bgm where musicId = ?";
        return _query;
      }
    };
  }

  @Override
  public void insertBgm(LiveBgmInfo liveBgmInfo) {
    // If insert throws, setTransactionSuccessful is skipped and endTransaction in finally rolls
    // the transaction back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfLiveBgmInfo.insert(liveBgmInfo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteById(int pMusicId) {
    // The shared statement is acquired before the transaction and released only after
    // endTransaction, so it returns to the pool even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // The int id is widened to long for bindLong; every row with that musicId is deleted, and a
      // musicId with no rows is not an error.
      long _item = pMusicId;
      _stmt.bindLong(_argIndex, _item);
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteById.release(_stmt);
    }
  }

  @Override
  public Flowable<List<LiveBgmInfo>> queryAllBgm() {
    final String _sql = "select * from table_live_bgm";
    // Zero bind arguments; the statement must outlive a single run because RxRoom may call the
    // callable again on each table change.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table name array sets which invalidations trigger a rerun; any write to table_live_bgm
    // makes the callable query again and emit the whole list.
    return RxRoom.createFlowable(__db, new String[]{"table_live_bgm"}, new Callable<List<LiveBgmInfo>>() {
      @Override
      public List<LiveBgmInfo> call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          // Column positions are found by name once per run, so the column order of select * does
          // not matter; a missing column throws before any row is read.
          final int _cursorIndexOfDbId = _cursor.getColumnIndexOrThrow("dbId");
          final int _cursorIndexOfMusicId = _cursor.getColumnIndexOrThrow("musicId");
          final int _cursorIndexOfMusicName = _cursor.getColumnIndexOrThrow("musicName");
          final int _cursorIndexOfMusicAuthor = _cursor.getColumnIndexOrThrow("musicAuthor");
          final int _cursorIndexOfMusicLength = _cursor.getColumnIndexOrThrow("musicLength");
          final int _cursorIndexOfMusicPath = _cursor.getColumnIndexOrThrow("musicPath");
          // Presized from the row count; an empty table gives an empty list, not null.
          final List<LiveBgmInfo> _result = new ArrayList<LiveBgmInfo>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final LiveBgmInfo _item;
            _item = new LiveBgmInfo();
            _item.dbId = _cursor.getInt(_cursorIndexOfDbId);
            _item.musicId = _cursor.getInt(_cursorIndexOfMusicId);
            _item.musicName = _cursor.getString(_cursorIndexOfMusicName);
            _item.musicAuthor = _cursor.getString(_cursorIndexOfMusicAuthor);
            _item.musicLength = _cursor.getLong(_cursorIndexOfMusicLength);
            _item.musicPath = _cursor.getString(_cursorIndexOfMusicPath);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement is released only when the callable itself is garbage-collected, since the
      // Flowable may still rerun the query until then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveBgmInfo queryBgmById(int pMusicId) {
    final String _sql = "select * from table_live_bgm where musicId = ?";
    // One bind argument; pMusicId goes to position 1.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, pMusicId);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfDbId = _cursor.getColumnIndexOrThrow("dbId");
      final int _cursorIndexOfMusicId = _cursor.getColumnIndexOrThrow("musicId");
      final int _cursorIndexOfMusicName = _cursor.getColumnIndexOrThrow("musicName");
      final int _cursorIndexOfMusicAuthor = _cursor.getColumnIndexOrThrow("musicAuthor");
      final int _cursorIndexOfMusicLength = _cursor.getColumnIndexOrThrow("musicLength");
      final int _cursorIndexOfMusicPath = _cursor.getColumnIndexOrThrow("musicPath");
      final LiveBgmInfo _result;
      // Only the first matching row is read; other rows with the same musicId are ignored, and no
      // match returns null.
      if(_cursor.moveToFirst()) {
        _result = new LiveBgmInfo();
        _result.dbId = _cursor.getInt(_cursorIndexOfDbId);
        _result.musicId = _cursor.getInt(_cursorIndexOfMusicId);
        _result.musicName = _cursor.getString(_cursorIndexOfMusicName);
        _result.musicAuthor = _cursor.getString(_cursorIndexOfMusicAuthor);
        _result.musicLength = _cursor.getLong(_cursorIndexOfMusicLength);
        _result.musicPath = _cursor.getString(_cursorIndexOfMusicPath);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Cursor and statement are both freed in finally, even when a column lookup throws.
      _cursor.close();
      _statement.release();
    }
  }
}
