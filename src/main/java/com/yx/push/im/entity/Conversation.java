/*
 * Room entity mapped to the conversation table, one row per conversation with uid, name, head,
 * content, time, read state, unread count and chat type; an id of 0 lets SQLite assign one on
 * insert.
 */
package com.yx.push.im.entity;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;

import java.io.Serializable;

@Entity(tableName = "conversation")
public class Conversation implements Serializable {
    @PrimaryKey(autoGenerate = true)
    public long id;
    public String uid;
    public String name;
    public String head;
    public String fromcharmlevel;
    public String frommoneylevel;//富豪等级
    public String frommedallevel;

    public long time;

    public int mime;//消息类型

    public String message;//内容

    public int read; //已读未读

    public   int status; //会话状态

    public int unReadCount;//未读消息条数
    public int type;//类型   单聊和群聊
}
