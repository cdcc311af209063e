/*
 * Implements ConversationDao over a RoomDatabase by running SQL against the conversation table
 * directly. The constructor builds three reusable statement holders (insert-or-replace, update by
 * id, delete by id), and each write method runs one inside a database transaction that commits
 * only if setTransactionSuccessful is reached. Each read method acquires a pooled RoomSQLiteQuery,
 * runs it, copies the fourteen columns of each row into Conversation fields by looked-up column
 * index, and in finally closes the cursor and releases the query. Insert and update bind the same
 * fourteen columns in the same order, so a column added to one must be added to the other and to
 * all three reads.
 */
package com.yx.push.im.db;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import com.yx.push.im.entity.Conversation;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public class ConversationDao_Impl implements ConversationDao {
    /**
     * Database that every statement here is compiled against and whose transactions wrap every
     * write.
     */
    private final RoomDatabase __db;

    /**
     * Compiles the INSERT OR REPLACE once and rebinds it for each insert call.
     */
    private final EntityInsertionAdapter __insertionAdapterOfConversation;

    /**
     * Compiles the UPDATE once; its WHERE clause matches on the entity's id.
     */
    private final EntityDeletionOrUpdateAdapter __updateAdapterOfConversation;

    /**
     * Shared DELETE statement; callers must acquire it and release it after use so it can be
     * reused.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteById;

    public ConversationDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfConversation = new EntityInsertionAdapter<Conversation>(__db) {
            @Override
            public String createQuery() {
                // nullif(?, 0) sends an id of 0 to the database as NULL instead of 0, so a
                // Conversation whose id is still 0 is not stored under the literal key 0; OR
                // REPLACE makes a row with an existing id overwrite that row.
                return "INSERT OR REPLACE INTO `conversation`(`id`,`uid`,`name`,`head`,`fromcharmlevel`,`frommoneylevel`,`frommedallevel`,`time`,`mime`,`message`,`read`,`status`,`unReadCount`,`type`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Conversation value) {
                // Placeholder positions follow the column list above: 1 is id, 2 to 7 are the
                // nullable strings, 8 to 14 are the numeric fields.
                stmt.bindLong(1, value.id);
                // Each nullable String goes through bindNull when absent, because bindString needs
                // a non-null value.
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
                if (value.fromcharmlevel == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.fromcharmlevel);
                }
                if (value.frommoneylevel == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.frommoneylevel);
                }
                if (value.frommedallevel == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.frommedallevel);
                }
                // Primitive fields cannot be null, so they are bound directly with no null check.
                stmt.bindLong(8, value.time);
                stmt.bindLong(9, value.mime);
                if (value.message == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.message);
                }
                stmt.bindLong(11, value.read);
                stmt.bindLong(12, value.status);
                stmt.bindLong(13, value.unReadCount);
                stmt.bindLong(14, value.type);
            }
        };
        this.__updateAdapterOfConversation = new EntityDeletionOrUpdateAdapter<Conversation>(__db) {
            @Override
            public String createQuery() {
                // Every column is overwritten, id included, for the single row whose id equals the
                // entity's id; if no row matches, nothing is changed.
                return "UPDATE OR ABORT `conversation` SET `id` = ?,`uid` = ?,`name` = ?,`head` = ?,`fromcharmlevel` = ?,`frommoneylevel` = ?,`frommedallevel` = ?,`time` = ?,`mime` = ?,`message` = ?,`read` = ?,`status` = ?,`unReadCount` = ?,`type` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Conversation value) {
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
                if (value.fromcharmlevel == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.fromcharmlevel);
                }
                if (value.frommoneylevel == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.frommoneylevel);
                }
                if (value.frommedallevel == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.frommedallevel);
                }
                stmt.bindLong(8, value.time);
                stmt.bindLong(9, value.mime);
                if (value.message == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.message);
                }
                stmt.bindLong(11, value.read);
                stmt.bindLong(12, value.status);
                stmt.bindLong(13, value.unReadCount);
                stmt.bindLong(14, value.type);
                // Placeholder 15 is the WHERE id, bound again after the fourteen SET values, so
                // the update matches on the same id it writes.
                stmt.bindLong(15, value.id);
            }
        };
        this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM conversation WHERE id = ?";
            }
        };
    }

    @Override
    public long insert(Conversation conversation) {
        // The transaction makes the insert all-or-nothing: if insertAndReturnId throws,
        // setTransactionSuccessful is skipped and endTransaction rolls back.
        __db.beginTransaction();
        try {
            // Returns the row id of the stored row; after an id-0 insert this is the id the
            // database assigned.
            long _result = __insertionAdapterOfConversation.insertAndReturnId(conversation);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            // Runs whether or not the write succeeded, so the transaction is always closed; a
            // commit happens only if it was marked successful.
            __db.endTransaction();
        }
    }

    @Override
    public void update(Conversation conversation) {
        __db.beginTransaction();
        try {
            // The number of rows changed is not returned, so a caller cannot tell whether a row
            // with that id existed.
            __updateAdapterOfConversation.handle(conversation);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteById(long id) {
        // Acquired before the transaction and released in finally, so the shared statement is
        // handed back even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
        __db.beginTransaction();
        try {
            int _argIndex = 1;
            _stmt.bindLong(_argIndex, id);
            // Deleting an id that has no row is not an error; no rows are removed.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            // Released after endTransaction so the statement is not handed out again while this
            // transaction is still open.
            __preparedStmtOfDeleteById.release(_stmt);
        }
    }

    @Override
    public Conversation queryByUid(String uid) {
        final String _sql = "SELECT * FROM conversation WHERE uid = ?";
        // Pooled query sized for one bound argument; it must be released in finally or the pool
        // entry is not returned.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null uid binds NULL, and in SQL uid = NULL is never true, so a null uid always yields
        // a null result.
        if (uid == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, uid);
        }
        // Reads run without an explicit transaction, unlike the writes above.
        final Cursor _cursor = __db.query(_statement);
        try {
            // Column positions are looked up by name once per query; getColumnIndexOrThrow throws
            // if the table lacks a column, for example after a schema change that drops one.
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
            final int _cursorIndexOfUid = _cursor.getColumnIndexOrThrow("uid");
            final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
            final int _cursorIndexOfHead = _cursor.getColumnIndexOrThrow("head");
            final int _cursorIndexOfFromcharmlevel = _cursor.getColumnIndexOrThrow("fromcharmlevel");
            final int _cursorIndexOfFrommoneylevel = _cursor.getColumnIndexOrThrow("frommoneylevel");
            final int _cursorIndexOfFrommedallevel = _cursor.getColumnIndexOrThrow("frommedallevel");
            final int _cursorIndexOfTime = _cursor.getColumnIndexOrThrow("time");
            final int _cursorIndexOfMime = _cursor.getColumnIndexOrThrow("mime");
            final int _cursorIndexOfMessage = _cursor.getColumnIndexOrThrow("message");
            final int _cursorIndexOfRead = _cursor.getColumnIndexOrThrow("read");
            final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
            final int _cursorIndexOfUnReadCount = _cursor.getColumnIndexOrThrow("unReadCount");
            final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
            final Conversation _result;
            // Only the first row is mapped; if several conversations share a uid, the rest are
            // ignored, and the query fixes no order among them.
            if (_cursor.moveToFirst()) {
                _result = new Conversation();
                _result.id = _cursor.getLong(_cursorIndexOfId);
                _result.uid = _cursor.getString(_cursorIndexOfUid);
                _result.name = _cursor.getString(_cursorIndexOfName);
                _result.head = _cursor.getString(_cursorIndexOfHead);
                _result.fromcharmlevel = _cursor.getString(_cursorIndexOfFromcharmlevel);
                _result.frommoneylevel = _cursor.getString(_cursorIndexOfFrommoneylevel);
                _result.frommedallevel = _cursor.getString(_cursorIndexOfFrommedallevel);
                _result.time = _cursor.getLong(_cursorIndexOfTime);
                _result.mime = _cursor.getInt(_cursorIndexOfMime);
                _result.message = _cursor.getString(_cursorIndexOfMessage);
                _result.read = _cursor.getInt(_cursorIndexOfRead);
                _result.status = _cursor.getInt(_cursorIndexOfStatus);
                _result.unReadCount = _cursor.getInt(_cursorIndexOfUnReadCount);
                _result.type = _cursor.getInt(_cursorIndexOfType);
            } else {
                // No matching row gives null rather than an exception, so callers must check for
                // null.
                _result = null;
            }
            return _result;
        } finally {
            // The cursor is closed before the query is released, on both the return path and the
            // exception path.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public Conversation queryByConversationId(long id) {
        final String _sql = "SELECT * FROM conversation WHERE id = ?";
        // Same single-argument pattern as queryByUid, but the id is a primitive, so there is no
        // null branch.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, id);
        final Cursor _cursor = __db.query(_statement);
        try {
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
            final int _cursorIndexOfUid = _cursor.getColumnIndexOrThrow("uid");
            final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
            final int _cursorIndexOfHead = _cursor.getColumnIndexOrThrow("head");
            final int _cursorIndexOfFromcharmlevel = _cursor.getColumnIndexOrThrow("fromcharmlevel");
            final int _cursorIndexOfFrommoneylevel = _cursor.getColumnIndexOrThrow("frommoneylevel");
            final int _cursorIndexOfFrommedallevel = _cursor.getColumnIndexOrThrow("frommedallevel");
            final int _cursorIndexOfTime = _cursor.getColumnIndexOrThrow("time");
            final int _cursorIndexOfMime = _cursor.getColumnIndexOrThrow("mime");
            final int _cursorIndexOfMessage = _cursor.getColumnIndexOrThrow("message");
            final int _cursorIndexOfRead = _cursor.getColumnIndexOrThrow("read");
            final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
            final int _cursorIndexOfUnReadCount = _cursor.getColumnIndexOrThrow("unReadCount");
            final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
            final Conversation _result;
            // id matches at most one row in practice, so taking the first row returns the whole
            // match; no row gives null.
            if (_cursor.moveToFirst()) {
                _result = new Conversation();
                _result.id = _cursor.getLong(_cursorIndexOfId);
                _result.uid = _cursor.getString(_cursorIndexOfUid);
                _result.name = _cursor.getString(_cursorIndexOfName);
                _result.head = _cursor.getString(_cursorIndexOfHead);
                _result.fromcharmlevel = _cursor.getString(_cursorIndexOfFromcharmlevel);
                _result.frommoneylevel = _cursor.getString(_cursorIndexOfFrommoneylevel);
                _result.frommedallevel = _cursor.getString(_cursorIndexOfFrommedallevel);
                _result.time = _cursor.getLong(_cursorIndexOfTime);
                _result.mime = _cursor.getInt(_cursorIndexOfMime);
                _result.message = _cursor.getString(_cursorIndexOfMessage);
                _result.read = _cursor.getInt(_cursorIndexOfRead);
                _result.status = _cursor.getInt(_cursorIndexOfStatus);
                _result.unReadCount = _cursor.getInt(_cursorIndexOfUnReadCount);
                _result.type = _cursor.getInt(_cursorIndexOfType);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<Conversation> queryAllConversation() {
        final String _sql = "SELECT * FROM conversation ORDER BY time DESC";
        // Zero bound arguments, since this query has no placeholders.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final Cursor _cursor = __db.query(_statement);
        try {
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
            final int _cursorIndexOfUid = _cursor.getColumnIndexOrThrow("uid");
            final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
            final int _cursorIndexOfHead = _cursor.getColumnIndexOrThrow("head");
            final int _cursorIndexOfFromcharmlevel = _cursor.getColumnIndexOrThrow("fromcharmlevel");
            final int _cursorIndexOfFrommoneylevel = _cursor.getColumnIndexOrThrow("frommoneylevel");
            final int _cursorIndexOfFrommedallevel = _cursor.getColumnIndexOrThrow("frommedallevel");
            final int _cursorIndexOfTime = _cursor.getColumnIndexOrThrow("time");
            final int _cursorIndexOfMime = _cursor.getColumnIndexOrThrow("mime");
            final int _cursorIndexOfMessage = _cursor.getColumnIndexOrThrow("message");
            final int _cursorIndexOfRead = _cursor.getColumnIndexOrThrow("read");
            final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
            final int _cursorIndexOfUnReadCount = _cursor.getColumnIndexOrThrow("unReadCount");
            final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
            // The list is presized to the row count, so adding rows does not regrow it.
            final List<Conversation> _result = new ArrayList<Conversation>(_cursor.getCount());
            // moveToNext starts before the first row, so the loop visits every row once in
            // time-descending order; five rows with times 30, 10 and 20 first come back as 30, 20,
            // 10.
            while(_cursor.moveToNext()) {
                final Conversation _item;
                _item = new Conversation();
                _item.id = _cursor.getLong(_cursorIndexOfId);
                _item.uid = _cursor.getString(_cursorIndexOfUid);
                _item.name = _cursor.getString(_cursorIndexOfName);
                _item.head = _cursor.getString(_cursorIndexOfHead);
                _item.fromcharmlevel = _cursor.getString(_cursorIndexOfFromcharmlevel);
                _item.frommoneylevel = _cursor.getString(_cursorIndexOfFrommoneylevel);
                _item.frommedallevel = _cursor.getString(_cursorIndexOfFrommedallevel);
                _item.time = _cursor.getLong(_cursorIndexOfTime);
                _item.mime = _cursor.getInt(_cursorIndexOfMime);
                _item.message = _cursor.getString(_cursorIndexOfMessage);
                _item.read = _cursor.getInt(_cursorIndexOfRead);
                _item.status = _cursor.getInt(_cursorIndexOfStatus);
                _item.unReadCount = _cursor.getInt(_cursorIndexOfUnReadCount);
                _item.type = _cursor.getInt(_cursorIndexOfType);
                _result.add(_item);
            }
            // An empty table gives an empty list, never null.
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
