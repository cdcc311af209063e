/*
 * Backs the Room database for the conversation and message tables. createOpenHelper wraps a
 * RoomOpenHelper delegate that creates, drops and checks the version 2 schema, then hands it to
 * the helper factory from the configuration. onOpen keeps the opened database and starts the
 * invalidation tracker on the two tables named in createInvalidationTracker, so registered
 * observers learn of writes. Each DAO accessor builds its DAO lazily, at most once per database
 * instance. clearAllTables empties both tables in one transaction, then checkpoints and compacts
 * the file.
 */
package com.yx.push.im.db;

import android.arch.persistence.db.SupportSQLiteDatabase;
import android.arch.persistence.db.SupportSQLiteOpenHelper;
import android.arch.persistence.room.DatabaseConfiguration;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomOpenHelper;
import android.arch.persistence.room.util.TableInfo;

import java.util.HashMap;
import java.util.HashSet;

public class MessageDb_Impl extends MessageDb {
  /**
   * Volatile so the unlocked read in messageDao sees an instance fully built by another thread.
   */
  private volatile MessageDao _messageDao;

  /**
   * Same lazy, shared pattern as _messageDao, used by conversationDaoDao.
   */
  private volatile ConversationDao _conversationDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Version 2 is the schema version; the first string is the identity hash that createAllTables
    // stores and RoomOpenHelper compares on open, and the second is the legacy hash also accepted
    // there.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Column lists must match the entity fields and the TableInfo built in validateMigration:
        // primitive fields are NOT NULL, String fields nullable.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `conversation` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `uid` TEXT, `name` TEXT, `head` TEXT, `fromcharmlevel` TEXT, `frommoneylevel` TEXT, `frommedallevel` TEXT, `time` INTEGER NOT NULL, `mime` INTEGER NOT NULL, `message` TEXT, `read` INTEGER NOT NULL, `status` INTEGER NOT NULL, `unReadCount` INTEGER NOT NULL, `type` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `message` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `uid` TEXT, `name` TEXT, `head` TEXT, `conversationId` INTEGER NOT NULL, `time` INTEGER NOT NULL, `mime` INTEGER NOT NULL, `msg` TEXT, `read` INTEGER NOT NULL, `status` INTEGER NOT NULL, `type` INTEGER NOT NULL, `attch` TEXT, `fromcharmlevel` TEXT, `frommoneylevel` TEXT, `frommedallevel` TEXT)");
        // room_master_table keeps the schema identity in one row with a fixed id; INSERT OR
        // REPLACE leaves exactly that row after each create.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"eb6ceae7792905bedb1540cccda3898f\")");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Only the entity tables are dropped; room_master_table stays.
        _db.execSQL("DROP TABLE IF EXISTS `conversation`");
        _db.execSQL("DROP TABLE IF EXISTS `message`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // mCallbacks may be null when no callbacks were added, so the loop is guarded; callbacks
        // run in list order.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is set before the tracker is initialized and before callbacks run, so both
        // work on this opened connection.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // Rebuilds the expected shape of each table as name, SQL type, NOT NULL flag and
        // primary-key position (1 for id, 0 for the rest), reads the live table with
        // TableInfo.read and throws with both forms when they differ; for example a migration that
        // leaves conversation without unReadCount fails here.
        final HashMap<String, TableInfo.Column> _columnsConversation = new HashMap<String, TableInfo.Column>(14);
        _columnsConversation.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsConversation.put("uid", new TableInfo.Column("uid", "TEXT", false, 0));
        _columnsConversation.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsConversation.put("head", new TableInfo.Column("head", "TEXT", false, 0));
        _columnsConversation.put("fromcharmlevel", new TableInfo.Column("fromcharmlevel", "TEXT", false, 0));
        _columnsConversation.put("frommoneylevel", new TableInfo.Column("frommoneylevel", "TEXT", false, 0));
        _columnsConversation.put("frommedallevel", new TableInfo.Column("frommedallevel", "TEXT", false, 0));
        _columnsConversation.put("time", new TableInfo.Column("time", "INTEGER", true, 0));
        _columnsConversation.put("mime", new TableInfo.Column("mime", "INTEGER", true, 0));
        _columnsConversation.put("message", new TableInfo.Column("message", "TEXT", false, 0));
        _columnsConversation.put("read", new TableInfo.Column("read", "INTEGER", true, 0));
        _columnsConversation.put("status", new TableInfo.Column("status", "INTEGER", true, 0));
        _columnsConversation.put("unReadCount", new TableInfo.Column("unReadCount", "INTEGER", true, 0));
        _columnsConversation.put("type", new TableInfo.Column("type", "INTEGER", true, 0));
        // No foreign keys or indices are expected on conversation.
        final HashSet<TableInfo.ForeignKey> _foreignKeysConversation = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesConversation = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoConversation = new TableInfo("conversation", _columnsConversation, _foreignKeysConversation, _indicesConversation);
        final TableInfo _existingConversation = TableInfo.read(_db, "conversation");
        if (! _infoConversation.equals(_existingConversation)) {
          throw new IllegalStateException("Migration didn't properly handle conversation(com.yx.push.im.entity.Conversation).\n"
                  + " Expected:\n" + _infoConversation + "\n"
                  + " Found:\n" + _existingConversation);
        }
        // Same check for message; conversationId is a NOT NULL integer, but no foreign key ties it
        // to conversation, so SQLite does not enforce the link.
        final HashMap<String, TableInfo.Column> _columnsMessage = new HashMap<String, TableInfo.Column>(15);
        _columnsMessage.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsMessage.put("uid", new TableInfo.Column("uid", "TEXT", false, 0));
        _columnsMessage.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsMessage.put("head", new TableInfo.Column("head", "TEXT", false, 0));
        _columnsMessage.put("conversationId", new TableInfo.Column("conversationId", "INTEGER", true, 0));
        _columnsMessage.put("time", new TableInfo.Column("time", "INTEGER", true, 0));
        _columnsMessage.put("mime", new TableInfo.Column("mime", "INTEGER", true, 0));
        _columnsMessage.put("msg", new TableInfo.Column("msg", "TEXT", false, 0));
        _columnsMessage.put("read", new TableInfo.Column("read", "INTEGER", true, 0));
        _columnsMessage.put("status", new TableInfo.Column("status", "INTEGER", true, 0));
        _columnsMessage.put("type", new TableInfo.Column("type", "INTEGER", true, 0));
        _columnsMessage.put("attch", new TableInfo.Column("attch", "TEXT", false, 0));
        _columnsMessage.put("fromcharmlevel", new TableInfo.Column("fromcharmlevel", "TEXT", false, 0));
        _columnsMessage.put("frommoneylevel", new TableInfo.Column("frommoneylevel", "TEXT", false, 0));
        _columnsMessage.put("frommedallevel", new TableInfo.Column("frommedallevel", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMessage = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMessage = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMessage = new TableInfo("message", _columnsMessage, _foreignKeysMessage, _indicesMessage);
        final TableInfo _existingMessage = TableInfo.read(_db, "message");
        if (! _infoMessage.equals(_existingMessage)) {
          throw new IllegalStateException("Migration didn't properly handle message(com.yx.push.im.entity.ImMessage).\n"
                  + " Expected:\n" + _infoMessage + "\n"
                  + " Found:\n" + _existingMessage);
        }
      }
    }, "eb6ceae7792905bedb1540cccda3898f", "8dae2a1241809e913b0f032e5dd5b3aa");
    // configuration.name names the database file; the callback is what drives create, open and
    // validation.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Only these two tables are watched; a new entity table must be listed here for observers to
    // see its changes.
    return new InvalidationTracker(this, "conversation","message");
  }

  @Override
  public void clearAllTables() {
    // Must run off the main thread; both deletes share one transaction, so either both tables are
    // emptied or neither.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `conversation`");
      _db.execSQL("DELETE FROM `message`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs in finally, so even after a failed delete: the FULL checkpoint moves the write-ahead
      // log into the main file and VACUUM then compacts it, but VACUUM cannot run inside a
      // transaction, so it is skipped when a caller's outer transaction is still open.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public MessageDao messageDao() {
    // Fast path reads without the lock; the second null check inside synchronized makes two racing
    // threads get the same MessageDao_Impl.
    if (_messageDao != null) {
      return _messageDao;
    } else {
      synchronized(this) {
        if(_messageDao == null) {
          _messageDao = new MessageDao_Impl(this);
        }
        return _messageDao;
      }
    }
  }

  @Override
  public ConversationDao conversationDaoDao() {
    // Same double-checked creation as messageDao, yielding one shared ConversationDao_Impl.
    if (_conversationDao != null) {
      return _conversationDao;
    } else {
      synchronized(this) {
        if(_conversationDao == null) {
          _conversationDao = new ConversationDao_Impl(this);
        }
        return _conversationDao;
      }
    }
  }
}
