/*
 * Room-style implementation of TestDb. It builds the open helper that creates, validates and opens
 * the testbean schema, sets up change tracking for that table, wipes the table on request, and
 * lazily creates a single DAO. The Room runtime calls createOpenHelper, and on open its delegate
 * stores the database and initialises the invalidation tracker before running any registered
 * callbacks.
 */
package galvator.data;

import android.arch.persistence.db.SupportSQLiteDatabase;
import android.arch.persistence.db.SupportSQLiteOpenHelper;
import android.arch.persistence.room.DatabaseConfiguration;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomOpenHelper;
import android.arch.persistence.room.util.TableInfo;

import java.util.HashMap;
import java.util.HashSet;

public class TestDb_Impl extends TestDb {
  private volatile TestDao _testDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate's version 1 and the two hashes passed after it let RoomOpenHelper decide
    // whether an existing file matches this schema or needs migration.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("CREATE TABLE IF NOT EXISTS `testbean` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `uid` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The identity hash also given to RoomOpenHelper is stored in row 42 of room_master_table,
        // so a later open can compare the two.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"3887e0ba6ac4d80fd0c90c627feece0c\")");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `testbean`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The opened database is stored on the RoomDatabase base first, then the invalidation
        // tracker is initialised on it, then any registered callbacks run.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Runs after a migration: reads the live testbean schema and throws if its columns, foreign
      // keys or indices differ from the expected ones.
      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsTestbean = new HashMap<String, TableInfo.Column>(2);
        // Column arguments are name, type, not-null flag and primary key position, so id is the
        // first key column and uid may be null.
        _columnsTestbean.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsTestbean.put("uid", new TableInfo.Column("uid", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTestbean = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTestbean = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTestbean = new TableInfo("testbean", _columnsTestbean, _foreignKeysTestbean, _indicesTestbean);
        final TableInfo _existingTestbean = TableInfo.read(_db, "testbean");
        if (! _infoTestbean.equals(_existingTestbean)) {
          throw new IllegalStateException("Migration didn't properly handle testbean(galvator.data.TestBean).\n"
                  + " Expected:\n" + _infoTestbean + "\n"
                  + " Found:\n" + _existingTestbean);
        }
      }
    }, "3887e0ba6ac4d80fd0c90c627feece0c", "2ba75b0716322c3dd2be2f411545ab36");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    return new InvalidationTracker(this, "testbean");
  }

  @Override
  public void clearAllTables() {
    // Must run off the main thread. The delete is committed in a transaction, then a full WAL
    // checkpoint and, when no transaction is open, a VACUUM shrink the file.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `testbean`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped while a caller's outer
      // transaction is still open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public TestDao testdao() {
    // Double-checked locking: the volatile field lets later calls skip the lock, and the recheck
    // inside it ensures only one TestDao_Impl is ever created.
    if (_testDao != null) {
      return _testDao;
    } else {
      synchronized(this) {
        if(_testDao == null) {
          _testDao = new TestDao_Impl(this);
        }
        return _testDao;
      }
    }
  }
}
