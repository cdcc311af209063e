/*
 * Room entity mapped to the message table; conversationId is a plain column with no foreign key to
 * conversation, and field names must stay equal to the columns checked in MessageDb_Impl.
 */
package com.yx.push.im.entity;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;

import java.io.Serializable;

@Entity(tableName = "message")
public class ImMessage implements Serializable {
    @PrimaryKey(autoGenerate = true)
    public long id;
    public String uid;
    public String name;
    public String head;
    public long conversationId; //ConversationId
    public long time;

    public int mime;//消息类型

    public String msg;//内容

    public int read; //已读未读


    public  int status; //消息状态


    public int type;//消息类型   单聊和群聊

    public String attch;


    public String fromcharmlevel;
    public String frommoneylevel;//富豪等级
    public String frommedallevel;
}
