/*
 * Implements PaoPaoDataBase on Room's runtime: it builds the open helper with the SQL that
 * creates, drops and checks the three tables, the invalidation tracker over them, and lazily
 * created DAO instances. Room calls createOpenHelper once. Its callback creates the tables in a
 * new file, runs validateMigration after a migration, and on open records the database and starts
 * change tracking. clearAllTables and the DAO getters all share this instance's open helper.
 */
package com.yx.paopao.database;

import android.arch.persistence.db.SupportSQLiteDatabase;
import android.arch.persistence.db.SupportSQLiteOpenHelper;
import android.arch.persistence.room.DatabaseConfiguration;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomOpenHelper;
import android.arch.persistence.room.util.TableInfo;

import com.yx.paopao.database.bgm.LiveBgmDao;
import com.yx.paopao.database.bgm.LiveBgmDao_Impl;
import com.yx.paopao.database.liveinfo.cache.LiveRoomCacheDao;
import com.yx.paopao.database.liveinfo.cache.LiveRoomCacheDao_Impl;
import com.yx.paopao.database.userinfo.UserInfoDao;
import com.yx.paopao.database.userinfo.UserInfoDao_Impl;

import java.util.HashMap;
import java.util.HashSet;

public class PaoPaoDataBase_Impl extends PaoPaoDataBase {
  /**
   * The DAO fields are volatile so the unlocked first read in each getter sees an instance that
   * was fully built under the lock.
   */
  private volatile LiveBgmDao _liveBgmDao;

  private volatile UserInfoDao _userInfoDao;

  private volatile LiveRoomCacheDao _liveRoomCacheDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate version 2 must equal the @Database version. The first hash is the same value
    // written into room_master_table, and RoomOpenHelper uses it to check an existing file's
    // identity before using it.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // These column definitions must match the TableInfo expectations in validateMigration
        // exactly, or a migrated database fails the check.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `table_live_bgm` (`dbId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `musicId` INTEGER NOT NULL, `musicName` TEXT, `musicAuthor` TEXT, `musicLength` INTEGER NOT NULL, `musicPath` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `user_info` (`dbId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `uid` INTEGER NOT NULL, `info` TEXT, `room` TEXT, `photo` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `table_live_room_cache` (`dbId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `roomId` INTEGER NOT NULL, `roomOwnerHeadUrl` TEXT, `roomBgPic` TEXT, `roomTitle` TEXT, `roomTagIcon` TEXT, `roomIntroduceTitle` TEXT)");
        // room_master_table keeps a single row at a fixed id, and INSERT OR REPLACE overwrites
        // that row if the tables are created again.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"dd5688361065dfbd3f860911619e1b88\")");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Drops only the entity tables and leaves room_master_table. Room calls this when a
        // destructive fallback rebuilds the schema.
        _db.execSQL("DROP TABLE IF EXISTS `table_live_bgm`");
        _db.execSQL("DROP TABLE IF EXISTS `user_info`");
        _db.execSQL("DROP TABLE IF EXISTS `table_live_room_cache`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // Passes creation on to callbacks registered on the builder; this is skipped when
        // mCallbacks is null.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The database is stored and the tracker set up before the registered callbacks run, so
        // any query a callback issues has a ready database and tracker.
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
        // Rebuilds the expected shape of each table and compares it with what TableInfo.read finds
        // in the file; any difference throws, naming the entity class. The Column arguments are
        // not-null and primary-key position: dbId is not-null with position 1, and the TEXT
        // columns are nullable with position 0.
        final HashMap<String, TableInfo.Column> _columnsTableLiveBgm = new HashMap<String, TableInfo.Column>(6);
        _columnsTableLiveBgm.put("dbId", new TableInfo.Column("dbId", "INTEGER", true, 1));
        _columnsTableLiveBgm.put("musicId", new TableInfo.Column("musicId", "INTEGER", true, 0));
        _columnsTableLiveBgm.put("musicName", new TableInfo.Column("musicName", "TEXT", false, 0));
        _columnsTableLiveBgm.put("musicAuthor", new TableInfo.Column("musicAuthor", "TEXT", false, 0));
        _columnsTableLiveBgm.put("musicLength", new TableInfo.Column("musicLength", "INTEGER", true, 0));
        _columnsTableLiveBgm.put("musicPath", new TableInfo.Column("musicPath", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTableLiveBgm = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTableLiveBgm = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTableLiveBgm = new TableInfo("table_live_bgm", _columnsTableLiveBgm, _foreignKeysTableLiveBgm, _indicesTableLiveBgm);
        final TableInfo _existingTableLiveBgm = TableInfo.read(_db, "table_live_bgm");
        if (! _infoTableLiveBgm.equals(_existingTableLiveBgm)) {
          throw new IllegalStateException("Migration didn't properly handle table_live_bgm(com.yx.paopao.database.bgm.LiveBgmInfo).\n"
                  + " Expected:\n" + _infoTableLiveBgm + "\n"
                  + " Found:\n" + _existingTableLiveBgm);
        }
        final HashMap<String, TableInfo.Column> _columnsUserInfo = new HashMap<String, TableInfo.Column>(5);
        _columnsUserInfo.put("dbId", new TableInfo.Column("dbId", "INTEGER", true, 1));
        _columnsUserInfo.put("uid", new TableInfo.Column("uid", "INTEGER", true, 0));
        _columnsUserInfo.put("info", new TableInfo.Column("info", "TEXT", false, 0));
        _columnsUserInfo.put("room", new TableInfo.Column("room", "TEXT", false, 0));
        _columnsUserInfo.put("photo", new TableInfo.Column("photo", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserInfo = new TableInfo("user_info", _columnsUserInfo, _foreignKeysUserInfo, _indicesUserInfo);
        final TableInfo _existingUserInfo = TableInfo.read(_db, "user_info");
        if (! _infoUserInfo.equals(_existingUserInfo)) {
          throw new IllegalStateException("Migration didn't properly handle user_info(com.yx.paopao.database.userinfo.ProfileInfoData).\n"
                  + " Expected:\n" + _infoUserInfo + "\n"
                  + " Found:\n" + _existingUserInfo);
        }
        final HashMap<String, TableInfo.Column> _columnsTableLiveRoomCache = new HashMap<String, TableInfo.Column>(7);
        _columnsTableLiveRoomCache.put("dbId", new TableInfo.Column("dbId", "INTEGER", true, 1));
        _columnsTableLiveRoomCache.put("roomId", new TableInfo.Column("roomId", "INTEGER", true, 0));
        _columnsTableLiveRoomCache.put("roomOwnerHeadUrl", new TableInfo.Column("roomOwnerHeadUrl", "TEXT", false, 0));
        _columnsTableLiveRoomCache.put("roomBgPic", new TableInfo.Column("roomBgPic", "TEXT", false, 0));
        _columnsTableLiveRoomCache.put("roomTitle", new TableInfo.Column("roomTitle", "TEXT", false, 0));
        _columnsTableLiveRoomCache.put("roomTagIcon", new TableInfo.Column("roomTagIcon", "TEXT", false, 0));
        _columnsTableLiveRoomCache.put("roomIntroduceTitle", new TableInfo.Column("roomIntroduceTitle", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTableLiveRoomCache = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTableLiveRoomCache = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTableLiveRoomCache = new TableInfo("table_live_room_cache", _columnsTableLiveRoomCache, _foreignKeysTableLiveRoomCache, _indicesTableLiveRoomCache);
        final TableInfo _existingTableLiveRoomCache = TableInfo.read(_db, "table_live_room_cache");
        if (! _infoTableLiveRoomCache.equals(_existingTableLiveRoomCache)) {
          throw new IllegalStateException("Migration didn't properly handle table_live_room_cache(com.yx.paopao.database.liveinfo.cache.LiveRoomCache).\n"
                  + " Expected:\n" + _infoTableLiveRoomCache + "\n"
                  + " Found:\n" + _existingTableLiveRoomCache);
        }
      }
    }, "dd5688361065dfbd3f860911619e1b88", "a7aef63b515253c1847a639d95bada17");
    // The file name and the helper factory come from the DatabaseConfiguration; only the callback
    // is specific to this schema.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Lists every table so observers of any of them are notified when writes touch it; a new
    // entity table must be added here as well.
    return new InvalidationTracker(this, "table_live_bgm","user_info","table_live_room_cache");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, because the deletes and VACUUM below can take a long
    // time.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All three deletes run in one transaction, so either every table is emptied or none is.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `table_live_bgm`");
      _db.execSQL("DELETE FROM `user_info`");
      _db.execSQL("DELETE FROM `table_live_room_cache`");
      super.setTransactionSuccessful();
    } finally {
      // After the transaction ends, a full WAL checkpoint writes the deletions into the main file,
      // and VACUUM then shrinks it. SQLite rejects VACUUM inside a transaction, so the
      // inTransaction check skips it while a caller's outer transaction is still open.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public LiveBgmDao getLiveBgmDao() {
    // Double-checked locking: once the DAO is built, the first check skips the lock, and the
    // second check under the lock stops two threads from each creating one. getUserInfoDao and
    // getLiveRoomCacheDao follow the same pattern.
    if (_liveBgmDao != null) {
      return _liveBgmDao;
    } else {
      synchronized(this) {
        if(_liveBgmDao == null) {
          _liveBgmDao = new LiveBgmDao_Impl(this);
        }
        return _liveBgmDao;
      }
    }
  }

  @Override
  public UserInfoDao getUserInfoDao() {
    if (_userInfoDao != null) {
      return _userInfoDao;
    } else {
      synchronized(this) {
        if(_userInfoDao == null) {
          _userInfoDao = new UserInfoDao_Impl(this);
        }
        return _userInfoDao;
      }
    }
  }

  @Override
  public LiveRoomCacheDao getLiveRoomCacheDao() {
    if (_liveRoomCacheDao != null) {
      return _liveRoomCacheDao;
    } else {
      synchronized(this) {
        if(_liveRoomCacheDao == null) {
          _liveRoomCacheDao = new LiveRoomCacheDao_Impl(this);
        }
        return _liveRoomCacheDao;
      }
    }
  }
}
