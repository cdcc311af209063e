/*
 * Room entity stored as one row of table testbean.
 */
package galvator.data;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;

@Entity(tableName = "testbean")
public class TestBean {

    /**
     * An id of 0 is treated as unset and receives a generated key.
     */
    @PrimaryKey(autoGenerate = true)
    public long id;

    public String  uid;

}
