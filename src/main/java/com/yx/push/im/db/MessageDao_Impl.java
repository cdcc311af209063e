/*
 * Implements MessageDao against the `message` table of a Room database, mapping ImMessage fields
 * to fifteen columns in one fixed order that inserts, updates and reads all repeat. Writes go
 * through adapters or shared statements built once in the constructor and bound on each call. Each
 * write runs inside its own transaction, so a thrown exception rolls it back. Reads acquire a
 * pooled RoomSQLiteQuery, bind arguments, copy cursor rows into new ImMessage objects, and close
 * the cursor and release the query in finally.
 */
package com.yx.push.im.db;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import com.yx.push.im.entity.ImMessage;

import java.util.ArrayList;
import java.util.List;

public class MessageDao_Impl implements MessageDao {
  /**
   * Database that every statement here runs against and whose transactions wrap each write.
   */
  private final RoomDatabase __db;
  /**
   * Insert, delete and update wrappers are created once per DAO and reused by every call to
   * insert, delete and update.
   */
  private final EntityInsertionAdapter __insertionAdapterOfImMessage;
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfImMessage;
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfImMessage;
  /**
   * Shared statements hand out one compiled statement through acquire, and every caller must
   * release it so later calls can reuse it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteById;
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllConversation;

  public MessageDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfImMessage = new EntityInsertionAdapter<ImMessage>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so a message whose id was never set gets a key
        // chosen by SQLite when id is the integer primary key. A nonzero id that already exists
        // makes OR REPLACE remove that row and insert this one in its place.
        return "INSERT OR REPLACE INTO `message`(`id`,`uid`,`name`,`head`,`conversationId`,`time`,`mime`,`msg`,`read`,`status`,`type`,`attch`,`fromcharmlevel`,`frommoneylevel`,`frommedallevel`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ImMessage value) {
        // Parameter indexes follow the column list in createQuery, so adding or reordering a
        // column means changing both together. String fields bind NULL explicitly because
        // bindString does not accept null.
        stmt.bindLong(1, value.id);
        if (value.uid == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.uid);
        }
        if (value.name == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.name);
        }
        if (value.head == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.head);
        }
        stmt.bindLong(5, value.conversationId);
        stmt.bindLong(6, value.time);
        stmt.bindLong(7, value.mime);
        if (value.msg == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.msg);
        }
        stmt.bindLong(9, value.read);
        stmt.bindLong(10, value.status);
        stmt.bindLong(11, value.type);
        if (value.attch == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.attch);
        }
        if (value.fromcharmlevel == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.fromcharmlevel);
        }
        if (value.frommoneylevel == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.frommoneylevel);
        }
        if (value.frommedallevel == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.frommedallevel);
        }
      }
    };
    this.__deletionAdapterOfImMessage = new EntityDeletionOrUpdateAdapter<ImMessage>(__db) {
      @Override
      public String createQuery() {
        // Only the id is bound, so rows match by id alone; an id with no row deletes nothing and
        // raises no error.
        return "DELETE FROM `message` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ImMessage value) {
        stmt.bindLong(1, value.id);
      }
    };
    this.__updateAdapterOfImMessage = new EntityDeletionOrUpdateAdapter<ImMessage>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation fail the statement, and the exception leaves
        // update without marking its transaction successful, so nothing is committed.
        return "UPDATE OR ABORT `message` SET `id` = ?,`uid` = ?,`name` = ?,`head` = ?,`conversationId` = ?,`time` = ?,`mime` = ?,`msg` = ?,`read` = ?,`status` = ?,`type` = ?,`attch` = ?,`fromcharmlevel` = ?,`frommoneylevel` = ?,`frommedallevel` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ImMessage value) {
        stmt.bindLong(1, value.id);
        if (value.uid == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.uid);
        }
        if (value.name == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.name);
        }
        if (value.head == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.head);
        }
        stmt.bindLong(5, value.conversationId);
        stmt.bindLong(6, value.time);
        stmt.bindLong(7, value.mime);
        if (value.msg == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.msg);
        }
        stmt.bindLong(9, value.read);
        stmt.bindLong(10, value.status);
        stmt.bindLong(11, value.type);
        if (value.attch == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.attch);
        }
        if (value.fromcharmlevel == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.fromcharmlevel);
        }
        if (value.frommoneylevel == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.frommoneylevel);
        }
        if (value.frommedallevel == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.frommedallevel);
        }
        // The id is bound twice: slot 1 rewrites the id column and slot 16 selects the row, both
        // from value.id, so this path never changes a key. For example, id 42 binds 1=42 and 16=42
        // and touches only row 42.
        stmt.bindLong(16, value.id);
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Same effect as the deletion adapter, but keyed by a bare id, so callers need no
        // ImMessage.
        final String _query = "DELETE FROM message WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllConversation = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every message of one conversation in a single statement; zero matching rows is
        // not an error.
        final String _query = "DELETE FROM message WHERE conversationId = ?";
        return _query;
      }
    };
  }

  @Override
  public long insert(ImMessage message) {
    // The insert commits only after setTransactionSuccessful; if insertAndReturnId throws,
    // endTransaction in finally rolls it back.
    __db.beginTransaction();
    try {
      // Returns the row id of the written row, which for a message inserted with id 0 is the key
      // SQLite just assigned.
      long _result = __insertionAdapterOfImMessage.insertAndReturnId(message);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(ImMessage message) {
    __db.beginTransaction();
    try {
      // handle binds the entity's id and runs the delete; the affected-row count it produces is
      // not returned to the caller.
      __deletionAdapterOfImMessage.handle(message);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(ImMessage message) {
    __db.beginTransaction();
    try {
      __updateAdapterOfImMessage.handle(message);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteById(long id) {
    // Acquired before the transaction and released in finally after endTransaction, so the
    // statement goes back to its shared slot even when execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // Binding replaces whatever a previous call left in slot 1 of the shared statement.
      _stmt.bindLong(_argIndex, id);
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteById.release(_stmt);
    }
  }

  @Override
  public void deleteAllConversation(long conversactionId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllConversation.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, conversactionId);
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllConversation.release(_stmt);
    }
  }

  @Override
  public ImMessage queryByUid(String uid) {
    // LIMIT 1 returns at most one row even if several messages share the uid; with no ORDER BY,
    // which of them comes back is not fixed.
    final String _sql = "SELECT * FROM message WHERE uid = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null uid binds NULL, and `uid = NULL` is never true in SQL, so no row is found and the
    // method returns null.
    if (uid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uid);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column indexes are looked up by name once, before any row is read; getColumnIndexOrThrow
      // throws if the result lacks one of these columns.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfUid = _cursor.getColumnIndexOrThrow("uid");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfHead = _cursor.getColumnIndexOrThrow("head");
      final int _cursorIndexOfConversationId = _cursor.getColumnIndexOrThrow("conversationId");
      final int _cursorIndexOfTime = _cursor.getColumnIndexOrThrow("time");
      final int _cursorIndexOfMime = _cursor.getColumnIndexOrThrow("mime");
      final int _cursorIndexOfMsg = _cursor.getColumnIndexOrThrow("msg");
      final int _cursorIndexOfRead = _cursor.getColumnIndexOrThrow("read");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      final int _cursorIndexOfAttch = _cursor.getColumnIndexOrThrow("attch");
      final int _cursorIndexOfFromcharmlevel = _cursor.getColumnIndexOrThrow("fromcharmlevel");
      final int _cursorIndexOfFrommoneylevel = _cursor.getColumnIndexOrThrow("frommoneylevel");
      final int _cursorIndexOfFrommedallevel = _cursor.getColumnIndexOrThrow("frommedallevel");
      final ImMessage _result;
      // moveToFirst is false on an empty result, and that is the only path that returns null.
      if(_cursor.moveToFirst()) {
        _result = new ImMessage();
        _result.id = _cursor.getLong(_cursorIndexOfId);
        _result.uid = _cursor.getString(_cursorIndexOfUid);
        _result.name = _cursor.getString(_cursorIndexOfName);
        _result.head = _cursor.getString(_cursorIndexOfHead);
        _result.conversationId = _cursor.getLong(_cursorIndexOfConversationId);
        _result.time = _cursor.getLong(_cursorIndexOfTime);
        _result.mime = _cursor.getInt(_cursorIndexOfMime);
        _result.msg = _cursor.getString(_cursorIndexOfMsg);
        _result.read = _cursor.getInt(_cursorIndexOfRead);
        _result.status = _cursor.getInt(_cursorIndexOfStatus);
        _result.type = _cursor.getInt(_cursorIndexOfType);
        _result.attch = _cursor.getString(_cursorIndexOfAttch);
        _result.fromcharmlevel = _cursor.getString(_cursorIndexOfFromcharmlevel);
        _result.frommoneylevel = _cursor.getString(_cursorIndexOfFrommoneylevel);
        _result.frommedallevel = _cursor.getString(_cursorIndexOfFrommedallevel);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the query run on every path, including exceptions while
      // mapping, returning the query object to Room's pool.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ImMessage> queryAllByUid(String uid, long id, int count) {
    // Pages backwards: the inner query takes the newest `count` messages whose id is below the
    // given one, and the outer query puts them back in ascending order. Example: ids 1 to 10, id
    // 8, count 3 give inner rows 7, 6, 5 and a returned list 5, 6, 7. Passing 5 as the next id
    // fetches the page before it.
    final String _sql = "SELECT * FROM (SELECT * FROM message WHERE uid = ? AND id < ? ORDER BY id DESC LIMIT ?) ORDER BY id";
    // Three placeholders, bound in slot order uid, id, count; a null uid matches nothing, as in
    // queryByUid.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (uid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uid);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, id);
    _argIndex = 3;
    _statement.bindLong(_argIndex, count);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfUid = _cursor.getColumnIndexOrThrow("uid");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfHead = _cursor.getColumnIndexOrThrow("head");
      final int _cursorIndexOfConversationId = _cursor.getColumnIndexOrThrow("conversationId");
      final int _cursorIndexOfTime = _cursor.getColumnIndexOrThrow("time");
      final int _cursorIndexOfMime = _cursor.getColumnIndexOrThrow("mime");
      final int _cursorIndexOfMsg = _cursor.getColumnIndexOrThrow("msg");
      final int _cursorIndexOfRead = _cursor.getColumnIndexOrThrow("read");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      final int _cursorIndexOfAttch = _cursor.getColumnIndexOrThrow("attch");
      final int _cursorIndexOfFromcharmlevel = _cursor.getColumnIndexOrThrow("fromcharmlevel");
      final int _cursorIndexOfFrommoneylevel = _cursor.getColumnIndexOrThrow("frommoneylevel");
      final int _cursorIndexOfFrommedallevel = _cursor.getColumnIndexOrThrow("frommedallevel");
      // getCount sizes the list up front; an empty result gives an empty list, never null.
      final List<ImMessage> _result = new ArrayList<ImMessage>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ImMessage _item;
        _item = new ImMessage();
        _item.id = _cursor.getLong(_cursorIndexOfId);
        _item.uid = _cursor.getString(_cursorIndexOfUid);
        _item.name = _cursor.getString(_cursorIndexOfName);
        _item.head = _cursor.getString(_cursorIndexOfHead);
        _item.conversationId = _cursor.getLong(_cursorIndexOfConversationId);
        _item.time = _cursor.getLong(_cursorIndexOfTime);
        _item.mime = _cursor.getInt(_cursorIndexOfMime);
        _item.msg = _cursor.getString(_cursorIndexOfMsg);
        _item.read = _cursor.getInt(_cursorIndexOfRead);
        _item.status = _cursor.getInt(_cursorIndexOfStatus);
        _item.type = _cursor.getInt(_cursorIndexOfType);
        _item.attch = _cursor.getString(_cursorIndexOfAttch);
        _item.fromcharmlevel = _cursor.getString(_cursorIndexOfFromcharmlevel);
        _item.frommoneylevel = _cursor.getString(_cursorIndexOfFrommoneylevel);
        _item.frommedallevel = _cursor.getString(_cursorIndexOfFrommedallevel);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public ImMessage queryById(long id) {
    // moveToFirst reads only the first matching row, and with no match the method returns null.
    final String _sql = "SELECT * FROM message WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfUid = _cursor.getColumnIndexOrThrow("uid");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfHead = _cursor.getColumnIndexOrThrow("head");
      final int _cursorIndexOfConversationId = _cursor.getColumnIndexOrThrow("conversationId");
      final int _cursorIndexOfTime = _cursor.getColumnIndexOrThrow("time");
      final int _cursorIndexOfMime = _cursor.getColumnIndexOrThrow("mime");
      final int _cursorIndexOfMsg = _cursor.getColumnIndexOrThrow("msg");
      final int _cursorIndexOfRead = _cursor.getColumnIndexOrThrow("read");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      final int _cursorIndexOfAttch = _cursor.getColumnIndexOrThrow("attch");
      final int _cursorIndexOfFromcharmlevel = _cursor.getColumnIndexOrThrow("fromcharmlevel");
      final int _cursorIndexOfFrommoneylevel = _cursor.getColumnIndexOrThrow("frommoneylevel");
      final int _cursorIndexOfFrommedallevel = _cursor.getColumnIndexOrThrow("frommedallevel");
      final ImMessage _result;
      if(_cursor.moveToFirst()) {
        _result = new ImMessage();
        _result.id = _cursor.getLong(_cursorIndexOfId);
        _result.uid = _cursor.getString(_cursorIndexOfUid);
        _result.name = _cursor.getString(_cursorIndexOfName);
        _result.head = _cursor.getString(_cursorIndexOfHead);
        _result.conversationId = _cursor.getLong(_cursorIndexOfConversationId);
        _result.time = _cursor.getLong(_cursorIndexOfTime);
        _result.mime = _cursor.getInt(_cursorIndexOfMime);
        _result.msg = _cursor.getString(_cursorIndexOfMsg);
        _result.read = _cursor.getInt(_cursorIndexOfRead);
        _result.status = _cursor.getInt(_cursorIndexOfStatus);
        _result.type = _cursor.getInt(_cursorIndexOfType);
        _result.attch = _cursor.getString(_cursorIndexOfAttch);
        _result.fromcharmlevel = _cursor.getString(_cursorIndexOfFromcharmlevel);
        _result.frommoneylevel = _cursor.getString(_cursorIndexOfFrommoneylevel);
        _result.frommedallevel = _cursor.getString(_cursorIndexOfFrommedallevel);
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
