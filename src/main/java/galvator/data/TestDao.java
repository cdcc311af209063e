/*
 * Room DAO whose one insert writes a TestBean, replacing any row with the same id, and returns the
 * row id.
 */
package galvator.data;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;

@Dao
public interface TestDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public long insert(TestBean message);

}
