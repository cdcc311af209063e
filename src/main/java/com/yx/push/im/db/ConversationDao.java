/*
 * Room data access contract for the conversation table: insert or replace, update, delete by id,
 * and lookups by uid, by id, or all rows newest first.
 */
package com.yx.push.im.db;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;
import android.arch.persistence.room.Update;

import com.yx.push.im.entity.Conversation;

import java.util.List;

@Dao
public interface ConversationDao {

    /**
     * A row whose id already exists is replaced rather than rejected; the returned long is the row
     * id of the stored row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insert(Conversation conversation);

    @Update
    void update(Conversation conversation);

    @Query("DELETE FROM conversation WHERE id = :id")
    void deleteById(long id);

    @Query("SELECT * FROM conversation WHERE uid = :uid")
    Conversation queryByUid(String uid);

    @Query("SELECT * FROM conversation WHERE id = :id")
    Conversation queryByConversationId(long id);

    @Query("SELECT * FROM conversation ORDER BY time DESC")
    List<Conversation> queryAllConversation();
}
