/*
 * Room-style DAO implementation: an insertion adapter binds a TestBean's two fields to an INSERT
 * OR REPLACE statement, and insert runs that statement inside a transaction.
 */
package galvator.data;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;

public class TestDao_Impl implements TestDao {
  private final RoomDatabase db;

  private final EntityInsertionAdapter __insertionAdapterOfTestBean;

  public TestDao_Impl(RoomDatabase db) {
    this.db = db;
    this.__insertionAdapterOfTestBean = new EntityInsertionAdapter<TestBean>(db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL so SQLite assigns a fresh key; a new bean with
        // id 0 therefore gets the next rowid instead of replacing row 0.
        return "INSERT OR REPLACE INTO `testbean`(`id`,`uid`) VALUES (nullif(?, 0),?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TestBean value) {
        stmt.bindLong(1, value.id);
        if (value.uid == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.uid);
        }
      }
    };
  }

  @Override
  public long insert(TestBean message) {
    // If the insert throws, setTransactionSuccessful is never reached, so endTransaction in the
    // finally block rolls the insert back.
    db.beginTransaction();
    try {
      long _result = __insertionAdapterOfTestBean.insertAndReturnId(message);
      db.setTransactionSuccessful();
      return _result;
    } finally {
      db.endTransaction();
    }
  }
}
