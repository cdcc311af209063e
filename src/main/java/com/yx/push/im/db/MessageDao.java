/*
 * Room data access contract for the message table: insert or replace, update, delete one or all of
 * a conversation's messages, and lookups by uid or id.
 */
package com.yx.push.im.db;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Delete;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;
import android.arch.persistence.room.Update;

import com.yx.push.im.entity.ImMessage;

import java.util.List;

@Dao
public interface MessageDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insert(ImMessage message);

    @Update
    void update(ImMessage message);

    @Delete
    void delete(ImMessage message);

    @Query("DELETE FROM message WHERE id = :id")
    void deleteById(long id);

    @Query("DELETE FROM message WHERE conversationId = :conversactionId")
    void deleteAllConversation(long conversactionId);

    @Query("SELECT * FROM message WHERE uid = :uid LIMIT 1")
    ImMessage queryByUid(String uid);

    // 根据消息id查询消息
    @Query("SELECT * FROM message WHERE id = :id")
    ImMessage queryById(long id);

    /**
     * Pages backwards: the inner query takes the count highest ids below the given id, and the
     * outer one sorts them ascending. For ids 1 to 10, id 8 and count 3, the inner query yields 7,
     * 6, 5 and the result is 5, 6, 7.
     */
    @Query("SELECT * FROM (SELECT * FROM message WHERE uid = :uid AND id < :id ORDER BY id DESC LIMIT :count) ORDER BY id")
    List<ImMessage> queryAllByUid(String uid, long id, int count);
}
