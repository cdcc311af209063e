/*
 * Room database at version 1 that holds only the TestBean table and exposes its DAO.
 */
package galvator.data;

import android.arch.persistence.room.Database;
import android.arch.persistence.room.RoomDatabase;

@Database(entities = {TestBean.class}, version = 1)
public abstract class TestDb extends RoomDatabase {
    public static final String DB_NAME = "testDb";

    public abstract TestDao testdao();
}
