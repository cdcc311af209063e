/*
 * Declares the Room database holding the conversation and message tables and hands out their DAOs.
 * getDbName builds the file name from a fixed prefix plus the current user's uid.
 */
package com.yx.push.im.db;

import android.arch.persistence.room.Database;
import android.arch.persistence.room.RoomDatabase;

import com.yx.paopaobase.data.login.LoginUserManager;
import com.yx.push.im.entity.Conversation;
import com.yx.push.im.entity.ImMessage;

/**
 * 每个账号一个数据库
 */
@Database(entities = {Conversation.class, ImMessage.class}, version = 2)
public abstract class MessageDb extends RoomDatabase {
    public static final String DB_NAME_PREFIX = "message_";

    // The uid is read at call time, so the name follows whichever user is logged in then.
    public static String getDbName(){
        return DB_NAME_PREFIX + LoginUserManager.instance().getUid();
    }

    public abstract ConversationDao conversationDaoDao();

    public abstract MessageDao messageDao();
}
