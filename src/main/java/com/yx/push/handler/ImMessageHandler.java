/*
 * Stores, sends and receives one-to-one chat messages, keeping conversations and messages in a
 * database obtained through obtainRoomDatabase and telling registered listeners about changes.
 * Outgoing messages are built on mChildHandler and saved through saveMessage. Those carrying a
 * local image or audio file are uploaded first, then all of them are handed to the base class's
 * sendImMessage, and onSendMessageState later writes the final status back. Incoming MessageBody
 * objects enter through onResponseImMessage: chat types are converted and saved (audio only after
 * a download attempt), and other types become a common push notification. Listener callbacks are
 * posted to mMainHandler, while the current chat uid and the inChat flag decide unread counts and
 * notifications.
 */
package com.yx.push.handler;

import android.app.Application;
import android.os.Build;
import android.text.TextUtils;

import com.yx.framework.common.utils.JSONUtils;
import com.yx.framework.common.utils.log.PLog;
import com.yx.framework.main.base.component.BaseApplication;
import com.yx.framework.repository.http.HttpRequestFile;
import com.yx.framework.repository.sp.SpCache;
import com.yx.paopaobase.data.PathUtil;
import com.yx.paopaobase.data.login.LoginUserManager;
import com.yx.paopaobase.uploader.BaseUploaderConfig;
import com.yx.paopaobase.uploader.FileUploader;
import com.yx.paopaobase.uploader.IUploadListener;
import com.yx.paopaobase.uploader.aliyun.AliOssUploadConfig;
import com.yx.paopaobase.util.BrandUtil;
import com.yx.push.di.scope.PushScope;
import com.yx.push.im.db.MessageDb;
import com.yx.push.im.entity.Conversation;
import com.yx.push.im.entity.ImMessage;
import com.yx.push.im.entity.message.AudioMessage;
import com.yx.push.im.entity.message.BaseMessage;
import com.yx.push.im.entity.message.GiftMessage;
import com.yx.push.im.entity.message.HeadFrameMessage;
import com.yx.push.im.entity.message.ImageMessage;
import com.yx.push.im.entity.message.LiveInvitationMessage;
import com.yx.push.im.entity.message.TabanInviteOpMessage;
import com.yx.push.im.entity.message.TextMessage;
import com.yx.push.packet.DataPacket;
import com.yx.push.packet.MessageBody;
import com.yx.push.packet.SendMessagePacket;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 实现IM消息的接收与发送、IM消息存DB
 */
@PushScope
public class ImMessageHandler extends ImBaseMessageHandler {

    /**
     * Per-chat listeners keyed by peer uid. It holds at most one listener per uid, the first one
     * registered, and only messages whose uid matches a key are published.
     */
    private Map<String, OnMessageChange> mMessageChangeMap = new HashMap<>();
    /**
     * In-memory snapshot of conversations, replaced as a whole by queryAllConversation.
     * queryConversation reads only this list, so it finds nothing until that query has run.
     */
    private List<Conversation> mConversations = new ArrayList<>();

    // 会话列表 监听器
    private List<OnConversationChange> mOnConversationChanges = new ArrayList<>();

    /**
     * Created lazily by getMessageDB and dropped by clearDbCache, so the next database access
     * obtains it again.
     */
    private MessageDb mMessageDb;

    /**
     * Uid of the open chat. It is compared with a message's uid to decide whether a received
     * message raises the unread count, and it is passed to notifyImMessage.
     */
    private String mCurrentUid = "";
    /**
     * Set by enterChat and cleared by leaveChat. updateConversation skips the unread increment
     * only when this is true and the message's uid equals mCurrentUid.
     */
    private boolean inChat = false;

    /**
     * Created by injection within PushScope; the Application is passed on to the base handler.
     */
    @Inject
    protected ImMessageHandler(Application application) {
        super(application);
    }

    /**
     * Drops the cached reference so the following getMessageDB call obtains the database again.
     */
    public void clearDbCache() {
        if (mMessageDb != null) {
            mMessageDb = null;
        }
    }

    /**
     * 消息列表的 监听器接口
     */
    public interface OnMessageChange {
        /**
         * TYPE_ADD is passed by saveMessage for newly stored messages, and TYPE_UPDATE by
         * updateMessageStatus after a status change.
         */
        int TYPE_ADD = 0;
        int TYPE_UPDATE = 1;
        void onMessageChange(int type, ImMessage message);
        /**
         * Receives a page from queryAllMessages. isFresh is passed through unchanged, so the
         * listener can tell a reload from an appended page.
         */
        void onMessageRefresh(boolean isFresh, List<ImMessage> messages);
    }

    /**
     * 会话列表的 监听器接口
     */
    public interface OnConversationChange {
        /**
         * Called with the full list loaded by queryAllConversation.
         */
        void onConversationRefresh(List<Conversation> conversations);
        /**
         * Receives the negative of the count just cleared, so a listener can add it to a running
         * total of unread messages.
         */
        void onClearConversationUnread(int unReadCount);
        /**
         * Called after most conversation writes here, though deletes publish nothing. The argument
         * can be null after saveConversationDraft, or after updateConversation is given null.
         */
        void onConversationUpdate(Conversation conversation);
    }

    /**
     * 注册消息列表数据的监听器
     * @param uid
     * @param onMessageChange
     */
    public void registerMessageListener(String uid, OnMessageChange onMessageChange) {
        if (mMessageChangeMap == null) {
            mMessageChangeMap = new HashMap<>();
        }

        // A second registration for the same uid is ignored, so a new listener for that uid takes
        // effect only after the old one is unregistered. Unlike the conversation listener methods,
        // this one is not synchronized.
        if (!mMessageChangeMap.containsKey(uid)) {
            mMessageChangeMap.put(uid, onMessageChange);
        }
    }

    /**
     * 注销消息列表数据的监听器
     * @param uid
     */
    public void unregisterMessageListener(String uid) {
        if (mMessageChangeMap != null && mMessageChangeMap.containsKey(uid)) {
            mMessageChangeMap.remove(uid);
        }
    }

    /**
     * The list is guarded by this object's lock, shared with the publish methods, and contains()
     * skips a listener that is already present.
     */
    public synchronized void registerConversationListener(OnConversationChange onConversationChange) {
        if (mOnConversationChanges == null) {
            mOnConversationChanges = new ArrayList<>();
        }
        if (!mOnConversationChanges.contains(onConversationChange)) {
            mOnConversationChanges.add(onConversationChange);
        }
    }

    /**
     * Synchronized with registration and the publish methods; removal uses equals.
     */
    public synchronized void unregisterConversationListener(OnConversationChange onConversationChange) {
        if (mOnConversationChanges.contains(onConversationChange)) {
            mOnConversationChanges.remove(onConversationChange);
        }
    }

    /**
     * Holds the uid that createConversation, updateConversation and notifyImMessage compare
     * against.
     */
    public void setCurrentChatUid(String uid) {
        mCurrentUid = uid;
    }

    public void enterChat() {
        inChat = true;
    }
    public void leaveChat() {
        inChat = false;
    }

    /**
     * Sent as mime 8 with an empty attach, so sendMessage sends it without uploading anything.
     */
    public void sendLiveInvitationMessage(String to, String name, String head,String fromcharmlevel,
        String frommoneylevel,String frommedallevel,String otherName,String otherHead,LiveInvitationMessage invitationMessage) {
        // 8: 邀请函
        sendImMesssage(invitationMessage, 8, to, name, head,
                fromcharmlevel, frommoneylevel, frommedallevel, otherName, otherHead, "", true);
    }

    /**
     * 发送文本信息
     * @param to 目标Uid
     * @param text 文本内容
     * @param name 目标名称
     * @param head 目标头像
     */
    public void sendTextMessage(String to, String text, String name, String head,String fromcharmlevel,
            String frommoneylevel,String frommedallevel,String otherName,String otherHead) {
        TextMessage content = new TextMessage(text);
        // Sent as mime 1 with an empty attach, so sendMessage sends it directly without an upload.
        sendImMesssage(content, 1, to, name, head, fromcharmlevel,
                frommoneylevel, frommedallevel, otherName, otherHead, "", true);
    }

    /**
     * 发送音频信息
     * @param to 目标Uid
     * @param audio 音频地址
     * @param second 音频时长
     * @param name 目标名称
     * @param head 目标头像
     */
    public void sendAudioMessage(String to, String audio, int second, String name, String head, String fromcharmlevel,
            String frommoneylevel,String frommedallevel,String otherName,String otherHead) {
        AudioMessage content = new AudioMessage(audio, second);
        // Sent as mime 3. The local audio path is passed as attach, so sendMessage uploads the
        // file first and swaps in the remote URL.
        sendImMesssage(content, 3, to, name, head, fromcharmlevel,
                frommoneylevel, frommedallevel, otherName, otherHead, audio, true);
    }

    /**
     * 发送图片信息
     * @param to 目标Uid
     * @param image 图片地址
     * @param name 目标名称
     * @param head 目标头像
     */
    public void sendImageMessage(String to, String image, int w, int h, String name, String head, String fromcharmlevel,
            String frommoneylevel,String frommedallevel,String otherName,String otherHead) {
        ImageMessage content = new ImageMessage(image, w, h);
        // Sent as mime 2, with the local image path as attach; it is uploaded before sending, just
        // like audio.
        sendImMesssage(content, 2, to, name, head, fromcharmlevel,
                frommoneylevel, frommedallevel, otherName, otherHead, image, true);
    }

    /**
     * 发送礼物信息
     * @param to 目标Uid
     * @param name 礼物名称
     * @param head 礼物图片地址
     * @param count 礼物数量
     */
    public void sendGiftMessage(String to, String name, String head, int count,String myName,String myhead,String fromcharmlevel,
            String frommoneylevel,String frommedallevel,String otherName,String otherHead) {
        // Here name and head describe the gift, while myName and myhead become the message's name
        // and head. It is sent as mime 7.
        GiftMessage content = new GiftMessage(head, name, count);
        sendImMesssage(content, 7, to, myName, myhead, fromcharmlevel,
                frommoneylevel, frommedallevel, otherName, otherHead, "", true);
    }

    /**
     * 发送头像框信息
     */
    public void sendHeadFrameMessage(String to, String frameName, String url, String myName, String myhead, String fromcharmlevel,
            String frommoneylevel,String frommedallevel,String otherName,String otherHead,int dressTime, String showPic) {
        // Sent as mime 9 without an upload.
        HeadFrameMessage content = new HeadFrameMessage(showPic, url, frameName, dressTime);
        sendImMesssage(content, 9, to, myName, myhead, fromcharmlevel,
                frommoneylevel, frommedallevel, otherName, otherHead, "", true);
    }

    public void sendTabanInviteOpMsg(boolean isNeed2Db, int opType, long inviteUid, String to, String name, String head, String fromcharmlevel,
             String frommoneylevel,String frommedallevel,String otherName,String otherHead) {
        TabanInviteOpMessage tabanInviteOpMessage = new TabanInviteOpMessage(opType, inviteUid, "", 0);
        // Sent as mime 10. isNeed2Db decides whether the message row is inserted and whether an
        // existing conversation is updated; a missing conversation is still created.
        sendImMesssage(tabanInviteOpMessage, 10, to, name, head, fromcharmlevel,
                frommoneylevel, frommedallevel, otherName, otherHead, "", isNeed2Db);
    }

    /**
     * Builds and stores an outgoing message on mChildHandler, then sends it. The fromcharmlevel,
     * frommoneylevel and frommedallevel parameters reach only createConversation, for a new
     * conversation, while the message itself takes the logged-in user's levels.
     */
    private void sendImMesssage(final BaseMessage content, final int mime,
            final String to, final String name, final String head, final String fromcharmlevel,
            final String frommoneylevel,final String frommedallevel,final String otherName,final String otherHead,final String attach, final boolean isNeed2Db) {

        mChildHandler.post(new Runnable() {

            @Override
            public void run() {
                ImMessage imMessage = new ImMessage();
                imMessage.uid = to;
                imMessage.name = name;
                imMessage.head = head;
                imMessage.mime = mime;
                // The sender's own levels are read from LoginUserManager and turned into strings
                // by concatenating them with "".
                imMessage.fromcharmlevel = "" + LoginUserManager.instance().getUserInfo().baseInfo.level.charm;
                imMessage.frommoneylevel = "" + LoginUserManager.instance().getUserInfo().baseInfo.level.rich;
                imMessage.frommedallevel = "" + LoginUserManager.instance().getUserInfo().baseInfo.level.purchase;

                // 图片、音频消息
                if ((imMessage.mime == 2 || imMessage.mime == 3)
                        && content != null) {
                    // For image and audio, attch keeps the content JSON with the local path as it
                    // was before the upload.
                    imMessage.attch = content.toJSON();
                }
                // Stored in seconds.
                imMessage.time = System.currentTimeMillis() / 1000;
                imMessage.read = 1; // 已读
                imMessage.type = 1; // 发送
                if (content != null) {
                    imMessage.msg = content.toJSON();
                }
                // With no network the message is marked failed (2) at once but is still passed to
                // sendMessage below. Otherwise it starts at 0.
                if (sNetConnectionType == 0) {
                    // 无网络
                    imMessage.status = 2;
                } else {
                    // 可以发送
                    imMessage.status = 0;
                }

                // 保存发送的消息到db
                imMessage.id = saveMessage(false, true, imMessage, otherName, otherHead, fromcharmlevel, frommoneylevel, frommedallevel, isNeed2Db);

                // Runs after saveMessage has set the row id, which the upload callbacks and the
                // send call below use to update or identify the row.
                sendMessage(imMessage, attach);
            }
        });
    }



    /**
     * 查询会话列表中，与该uid的会话
     * @param uid 目标uid
     * @return
     */
    public Conversation queryConversation(String uid) {
        // A linear scan of mConversations. It returns null when no entry matches or when the list
        // has not been loaded.
        Conversation con = null;
        for (Conversation tmp : mConversations) {
            if (tmp.uid.equals(uid)) {
                con = tmp;
                break;
            }
        }
        return con;
    }

    /**
     * 查询所有的会话
     */
    public void queryAllConversation(){
        mChildHandler.post(new Runnable() {
            @Override
            public void run() {
                // Replaces the whole in-memory list, which queryConversation then searches.
                mConversations = getMessageDB().conversationDaoDao().queryAllConversation();
                publishConversationRefresh(mConversations);
            }
        });
    }


    /**
     * 查询所有的消息
     * @param isFresh 是否重新查询
     * @param uid 查询哪个uid的消息
     * @param currentId 查询的起始id
     * @param size 查询的消息数量
     */
    public void queryAllMessages(final boolean isFresh, final String uid, final long currentId, final int size){
        mChildHandler.post(new Runnable() {
            @Override
            public void run() {
                // currentId and size are passed to queryAllByUid as they are. The page is
                // published only if a listener is registered for uid.
                List<ImMessage> messages = getMessageDB().messageDao().queryAllByUid(uid, currentId, size);
                publishMessageRefresh(uid, isFresh, messages);
            }
        });
    }


    public void deleteMessage(final long messageId){
        mChildHandler.post(new Runnable() {
            @Override
            public void run() {
                // Only the row is deleted; no listener is notified.
                getMessageDB().messageDao().deleteById(messageId);
            }
        });
    }


    public void deleteConversation(final long conversationId){
        mChildHandler.post(new Runnable() {
            @Override
            public void run() {
                // Deletes the conversation row first, then every message carrying that
                // conversation id. No listener is notified.
                getMessageDB().conversationDaoDao().deleteById(conversationId);
                getMessageDB().messageDao().deleteAllConversation(conversationId);
            }
        });
    }


    public void updateConversation(final Conversation conversation){
        mChildHandler.post(new Runnable() {
            @Override
            public void run() {
                if(conversation != null){
                    // An id of 0 or more counts as already stored and is updated. A negative id is
                    // inserted, and the new row id is written back into the object.
                    if(conversation.id >= 0){
                        getMessageDB().conversationDaoDao().update(conversation);
                    }else {
                        conversation.id = getMessageDB().conversationDaoDao().insert(conversation);
                    }
                }
                // Published even when conversation is null.
                publishConversationUpdate(conversation);
            }
        });
    }

    /**
     * 保存聊天输入框的草稿
     * @param id
     * @param draft
     */
    public void saveConversationDraft(final long id, final String draft) {
        mChildHandler.post(new Runnable() {
            @Override
            public void run() {
                // Looked up by conversation id. The draft replaces the last-message preview, with
                // mime 0 and the current time in seconds.
                Conversation con = getMessageDB().conversationDaoDao().queryByConversationId(id);
                if (con != null) {
                    con.time = System.currentTimeMillis() / 1000;
                    con.mime = 0;
                    con.message = draft;
                    getMessageDB().conversationDaoDao().update(con);
                }
                // Publishes con even when no row matched, in which case listeners receive null.
                publishConversationUpdate(con);
            }
        });
    }

    /**
     * 更新会话列表，根据message的conversationId更新
     * @param message
     */
    public void updateConversationByImMesasge(final ImMessage message) {
        mChildHandler.post(new Runnable() {
            @Override
            public void run() {
                // Only a message already linked to a conversation (conversationId above 0) updates
                // the preview; otherwise nothing is written or published.
                if (message != null && message.conversationId > 0) {
                    Conversation con = getMessageDB().conversationDaoDao().queryByConversationId(message.conversationId);
                    if (con != null) {
                        con.message = message.msg;
                        con.mime = message.mime;
                        con.time = message.time;
                        getMessageDB().conversationDaoDao().update(con);
                        publishConversationUpdate(con);
                    }
                }
            }
        });
    }

    /**
     * 根据uid更新会话列表。
     * 清空该用户的未读消息数量
     * @param uid
     */
    public void clearConversationUnReadCount(final String uid){
        mChildHandler.post(new Runnable() {
            @Override
            public void run() {
                PLog.logImMessages("clearConversationUnReadCount, uid" + uid);
                // Looked up by peer uid in the database, not in mConversations.
                Conversation con = getMessageDB().conversationDaoDao().queryByUid(uid);
                if(con != null){
                    PLog.logImMessages("clearConversationUnReadCount, unRead" + con.unReadCount);
                    // Listeners first get the negative count (for example, 5 unread gives -5),
                    // then the row is zeroed, saved and republished. A count of 0 changes nothing.
                    if(con.unReadCount > 0){
                        publishConversationUnread(-con.unReadCount);
                        con.unReadCount = 0;
                        getMessageDB().conversationDaoDao().update(con);
                        publishConversationUpdate(con);
                    }
                }
            }
        });
    }


    /**
     * 收到IM消息的入口
     * @param message 收到的消息
     */
    @Override
    protected boolean onResponseImMessage(boolean isFetch, MessageBody message) {
        // Returns false for a null body or an unsupported type. It returns true once the message
        // has been handled or left to system push.
        if (message == null) {
            PLog.logImMessages("receive message is null, return");
            return false;
        }
        int msgType = message.getType();
        // 判断该消息是否是能处理的显示消息（不是通知）
        if (!isMsgCanReceive(msgType)) {
            PLog.logImMessages("message type not support");
            return false;
        }

        // 判断是否是能保存到数据库的消息,一般是普通显示消息，直接显示在聊天对话框
        if (isNeedAddToChatList(msgType)) {
            // Built with isSend false, so the message gets type 0, and audio starts unread.
            ImMessage imMessage = createImMessage(false, message);

            // 音频消息先下载音频
            if (imMessage.mime == 3) {
                // Audio is saved only from the download callback, after success or failure, so
                // listeners see it later than other types.
                downloadAudio(isFetch, imMessage, "", "");
            } else {
                // Empty names and null levels are passed because, when isSend is false,
                // createConversation takes these from the message itself.
                saveMessage(isFetch, false, imMessage, "", "", null, null, null, true);
            }
        } else {
            // 非聊天消息，以通用推送通知
            if(isFetch && isSupportSystemPush()){
                PLog.logImMessages("offline message, support system push, brand:" + Build.BRAND);
                return true;
            }
            // Every other type goes to the common notification path with its jump target and raw
            // JSON.
            notify.notifyCommonPush(message.getDirectJump(), message.getMsgJson());
        }
        return true;
    }

    /**
     * 判断该消息是否能接收
     * @param msgType 消息类型
     * @return false 不能接收
     */
    private boolean isMsgCanReceive(int msgType) {
        // Only type 10 is rejected.
        return msgType != 10;
    }

    /**
     * 判断该消息是否是能保存到数据库、显示在聊天对话框中的消息
     * @param msgType 消息类型
     * @return false 不能保存到数据库、显示在聊天对话框中的消息
     */
    private boolean isNeedAddToChatList(int msgType) {
        boolean isNeed = false;
        // Types 0, 1, 2, 3, 6, 7, 8, 9 and 10 count as chat types. Any other value, such as 4 or
        // 5, is handled as a notification by onResponseImMessage.
        switch (msgType) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 6:
            case 7:
            case 8: //邀请函
            case 9: //头像框
            case 10: // 抱麦邀请操作消息
                isNeed = true;
                break;
            default:
                break;
        }
        return isNeed;
    }


    /**
     * 本地发送的消息状态回调
     * @param pack 发送包
     * @param result 发送结果
     */
    @Override
    protected void onSendMessageState(DataPacket pack, boolean result) {
        // Base handling runs first. Only a SendMessagePacket carries the database id needed here.
        super.onSendMessageState(pack, result);
        if (pack instanceof SendMessagePacket) {
            SendMessagePacket sPack = (SendMessagePacket) pack;
            PLog.logImMessages("sent im message: " + sPack.toString() + ", result: " + result);

            long id = sPack.getDbId();
            // The status becomes 0 on success and 2 on failure, the same values sendImMesssage
            // uses.
            int status = result ? 0 : 2;

            // This lookup is not posted to mChildHandler. If no row is found, the status is not
            // changed.
            ImMessage imMessage = getMessageDB().messageDao().queryById(id);
            if(imMessage != null){
                updateMessageStatus(imMessage, status);
            }
        }else {
            PLog.logImMessages("packet is not SendMessagePacket");
        }
    }

    /**
     * @return 获取DB引用
     */
    private MessageDb getMessageDB(){
        // Obtained once through the repository manager and then cached. A uid of 0 is only logged;
        // the database is still obtained.
        if(mMessageDb == null){
            if(LoginUserManager.instance().getUid() == 0){
                PLog.logImMessages("uid is 0, may data error");
            }

            mMessageDb = BaseApplication.get().getRepositoryComponent().repositoryManager().
                    obtainRoomDatabase(MessageDb.class,
                            MessageDb.getDbName());
        }
        return mMessageDb;
    }


    /**
     * The lock is held only while posting, and the loop runs later on mMainHandler. An exception
     * from a listener or from the iteration is caught and logged, which ends that round.
     */
    private synchronized void publishConversationRefresh(final List<Conversation> conversations){
        mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    for(OnConversationChange change : mOnConversationChanges){
                        if(change != null){
                            change.onConversationRefresh(conversations);
                        }
                    }
                }catch (Exception e){
                    PLog.logImMessages("for each error");
                }
            }
        });
    }


    /**
     * Uses the same posting pattern but without the try, so a listener exception escapes the
     * posted runnable.
     */
    private synchronized void publishConversationUpdate(final Conversation conversation){
        mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                for(OnConversationChange change : mOnConversationChanges){
                    if(change != null){
                        change.onConversationUpdate(conversation);
                    }
                }
            }
        });
    }


    /**
     * Every non-null listener receives the same count, and one log line is written per listener.
     */
    private synchronized void publishConversationUnread(final int count){
        mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                for(OnConversationChange change : mOnConversationChanges){
                    if(change != null){
                        PLog.logImMessages("publishConversationUnread, count" + count);
                        change.onClearConversationUnread(count);
                    }
                }
            }
        });
    }

    /**
     * 向监听器回调消息更新事件
     * @param type
     * @param message
     */
    private synchronized void publishMessageChange(final int type, final ImMessage message){
        // Messages without a uid are dropped, since listeners are keyed by uid.
        if(message == null || TextUtils.isEmpty(message.uid)){
            return;
        }
        String uid = message.uid;
        // Only the listener registered for the peer's uid is told, and its reference is captured
        // before posting.
        if (mMessageChangeMap.containsKey(uid)) {
            final OnMessageChange change = mMessageChangeMap.get(uid);
            if(mMessageChangeMap != null){
                mMainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if(change != null){
                            change.onMessageChange(type, message);
                        }
                    }
                });
            }
        }
    }

    /**
     * 向监听器回调消息分页列表的事件
     * @param uid
     * @param isFresh 是否刷新
     * @param messages 消息列表
     */
    private synchronized void publishMessageRefresh(String uid, final boolean isFresh, final List<ImMessage> messages){
        // Uses the same lookup as publishMessageChange. If no listener is registered for uid, the
        // queried page is discarded.
        if (mMessageChangeMap.containsKey(uid)) {
            final OnMessageChange change = mMessageChangeMap.get(uid);
            if(mMessageChangeMap != null){
                mMainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if(change != null){
                            change.onMessageRefresh(isFresh, messages);
                        }
                    }
                });
            }
        }
    }


    /**
     * 保存消息到数据库（包括send和receive）
     * @param imMessage 待保存的消息
     */
    private synchronized long saveMessage(boolean isFetch, boolean isSend,
            ImMessage imMessage, String otherName, String otherHead, String fromcharmlevel, String frommoneylevel,String frommedallevel,boolean isNeed2Db) {
        // Finds or creates the peer's conversation, stores the message, decides on a notification
        // and publishes both changes. It is called from mChildHandler tasks, download callbacks
        // and insertLocalTextMessage, and is synchronized so these calls do not interleave.
        String uid = imMessage.uid;
        Conversation conversation = getMessageDB().conversationDaoDao().queryByUid(uid);
        if (conversation != null) {
            // With isNeed2Db false an existing conversation is left untouched, but the else branch
            // below still inserts a new one.
            if(isNeed2Db) {
                updateConversation(isSend, conversation, imMessage);
                getMessageDB().conversationDaoDao().update(conversation);
            }
        } else {
            conversation = createConversation(isSend, imMessage, otherName, otherHead, fromcharmlevel, frommoneylevel, frommedallevel);
            conversation.id = getMessageDB().conversationDaoDao().insert(conversation);
        }
        // Set even when the message row is not inserted. In that case the returned id is whatever
        // imMessage.id already held.
        imMessage.conversationId = conversation.id;
        if(isNeed2Db) {
            imMessage.id = getMessageDB().messageDao().insert(imMessage);
        }
        // A per-peer flag in the "user" preferences file. When it is true, received messages from
        // that uid raise no notification.
        boolean userMessageRemind = BaseApplication.get().getRepositoryComponent().repositoryManager()
                .obtainSpService(SpCache.builder().fileName("user")).getBoolean("USER_MESSAGE_REMINDER_" + imMessage.uid);

        //接受消息，如果是不通知，也不是离线消息
        if (!isSend && !userMessageRemind) {
            // Fetched messages skip the local notification on devices that pass
            // isSupportSystemPush. Live received messages notify unless the peer is muted.
            if(!isFetch || !isSupportSystemPush()) {
                notify.notifyImMessage(inChat, imMessage, mCurrentUid);
            }else{
                PLog.logImMessages("save offline message, support system push, brand:" + Build.BRAND);
            }
        }
        // Published for both sent and received messages, after the database writes.
        publishMessageChange(ImMessageHandler.OnMessageChange.TYPE_ADD, imMessage);
        publishConversationUpdate(conversation);
        return imMessage.id;
    }

    /**
     * Copies the sender fields and raw JSON from the body. The only call here passes isSend false,
     * which gives type 0 and read 1, except audio (mime 3), which starts with read 0.
     */
    private ImMessage createImMessage(boolean isSend, MessageBody iMessage) {
        ImMessage imMessage = new ImMessage();
        imMessage.uid = iMessage.getFromUid();
        imMessage.name = iMessage.getFromName();
        imMessage.head = iMessage.getFromHead();
        imMessage.mime = iMessage.getType();
        imMessage.msg = iMessage.getMsgJson();
        imMessage.fromcharmlevel = iMessage.getmFromCharmLevel();
        imMessage.frommedallevel = iMessage.getmFromMedallevel();
        imMessage.frommoneylevel = iMessage.getmFromMoneylevel();
        imMessage.status = 0;
        if (isSend) {
            imMessage.type = 1;
            imMessage.read = 1;
        } else {
            imMessage.type = 0;
            // 收到的音频消息标记为未读
            if (imMessage.mime == 3) {
                imMessage.read = 0;
            } else {
                imMessage.read = 1;
            }
        }
        // Taken from the body as it is, without the seconds conversion used for sent messages.
        imMessage.time = iMessage.getTime();
        return imMessage;
    }

    /**
     * For a sent message, the peer's name, head and levels come from the other* and level
     * parameters, because the message holds the sender's own levels; for a received message, they
     * come from the message.
     */
    private Conversation createConversation(boolean isSend, ImMessage message, String otherName, String otherhead, String fromcharmlevel,String frommoneylevel,String frommedallevel) {
        Conversation conversation = new Conversation();
        conversation.uid = message.uid;
        conversation.mime = message.mime;
        conversation.message = message.msg;
        conversation.status = 0;
        conversation.time = message.time;
        if (isSend) {
            conversation.name = otherName;
            conversation.head = otherhead;
            conversation.fromcharmlevel = fromcharmlevel;
            conversation.frommoneylevel = frommoneylevel;
            conversation.frommedallevel = frommedallevel;
            conversation.type = 1;
            conversation.read = 1;
        } else {
            conversation.name = message.name;
            conversation.head = message.head;
            conversation.fromcharmlevel = message.fromcharmlevel;
            conversation.frommoneylevel = message.frommoneylevel;
            conversation.frommedallevel = message.frommedallevel;
            conversation.type = 0;
            conversation.read = 0;
        }
        // A received message opens the conversation with one unread unless it is from mCurrentUid.
        // Unlike updateConversation, inChat is not consulted here.
        if (!isSend && !message.uid.equals(mCurrentUid)) {
            conversation.unReadCount = 1;
        }
        return conversation;
    }

    /**
     * Changes the row in place; the caller writes it back to the database.
     */
    private void updateConversation(boolean isSend, Conversation conversation, ImMessage message) {
        conversation.mime = message.mime;
        conversation.message = message.msg;
        conversation.status = 0;
        conversation.time = message.time;
        if (isSend) {
            conversation.type = 1;
            conversation.read = 1;
        } else {
            // Received messages refresh the peer's name, head and levels, so the conversation
            // follows the sender's latest profile.
            conversation.name = message.name;
            conversation.head = message.head;
            conversation.fromcharmlevel = message.fromcharmlevel;
            conversation.frommoneylevel = message.frommoneylevel;
            conversation.frommedallevel = message.frommedallevel;
            conversation.type = 0;
            conversation.read = 0;
            // Example: with inChat true and mCurrentUid "34", a message from "34" leaves the count
            // unchanged while one from "56" adds one. With inChat false, every received message
            // adds one.
            if(!inChat || !mCurrentUid.equals(message.uid)) { //如果不是当前对话，未读数加一
                conversation.unReadCount++;
            }
        }
    }

    /**
     * 发送图片和音频 需要优先上传服务器，然后再发送
     * @param imMessage
     * @param attach
     */
    private void sendMessage(final ImMessage imMessage, String attach) {
        // A non-empty attach is a local file that is uploaded first. fileType is chosen by mime: 2
        // for image, 3 for audio.
        if (!TextUtils.isEmpty(attach)) {
            List<String> files = new ArrayList<>();
            files.add(attach);
            AliOssUploadConfig.Builder builder = AliOssUploadConfig.builder().filePaths(files).resType(3);
            switch (imMessage.mime) {
                case 2:
                    builder.fileType(BaseUploaderConfig.FileType.IMAGE);
                    break;

                case 3:
                    builder.fileType(BaseUploaderConfig.FileType.AUDIO);
                    break;

                default:
                    break;
            }
            FileUploader.getInstance().uploadFile(builder.build(), new IUploadListener() {
                @Override
                public void onBatchProgress(int progress, int total) {}

                @Override
                public void onFail(String error) {
                    // On upload failure the message is marked failed (2) and nothing is sent.
                    PLog.logImMessages("IM upload fail:" + error);
                    updateMessageStatus(imMessage, 2);
                }

                @Override
                public void complete(List<String> fileKeys, List<String> urlList) {
                    // Only the first URL is used, since exactly one file path was submitted.
                    String remotefile = urlList.get(0);
                    boolean bUpdate = false;
                    switch (imMessage.mime) {
                        case 2:
                            // The local path inside msg is replaced with the remote URL, while
                            // attch keeps the local path.
                            ImageMessage iContent = JSONUtils.fromJson(imMessage.msg, ImageMessage.class);
                            if (iContent != null) {
                                iContent.image = remotefile;
                                imMessage.msg = iContent.toJSON();
                                bUpdate = true;
                            }
                            break;
                        case 3:
                            AudioMessage aContent = JSONUtils.fromJson(imMessage.msg, AudioMessage.class);
                            if (aContent != null) {
                                aContent.audio = remotefile;
                                imMessage.msg = aContent.toJSON();
                                bUpdate = true;
                            }
                            break;

                        default:
                            break;
                    }
                    // The new msg is written back only when parsing succeeded, but the send below
                    // goes ahead either way.
                    if (bUpdate) {
                        updateMessage(imMessage);
                    }

                    sendImMessage(imMessage.time, imMessage.uid, imMessage.msg, imMessage.mime, imMessage.name, imMessage.head, imMessage.fromcharmlevel, imMessage.frommoneylevel,imMessage.frommedallevel, imMessage.id);
                }
            });
        } else {
            // Without an attachment, the message is sent at once with its stored fields and row
            // id.
            sendImMessage(imMessage.time, imMessage.uid, imMessage.msg, imMessage.mime, imMessage.name, imMessage.head, imMessage.fromcharmlevel, imMessage.frommoneylevel,imMessage.frommedallevel, imMessage.id);
        }
    }

    private void downloadAudio(final boolean isFetch, final ImMessage message,final String otherName,final String otherHead) {

        if (message != null) {
            // The audio JSON supplies the remote URL, and the file is saved under
            // PATH_MESSAGE_AUDIO.
            final AudioMessage content = JSONUtils.fromJson(message.msg, AudioMessage.class);
            String resUrl = content.audio;
            // The name joins the user's own uid and the peer uid with no separator, then "_", the
            // current millis and a rounded random value from 0 to 1000. For example, own uid 12
            // and peer "34" give "1234_<millis><0..1000>.audio".
            String downloadPath = PathUtil.PATH_MESSAGE_AUDIO + LoginUserManager.instance().getUid() + message.uid
            		+ "_" + System.currentTimeMillis() + Math.round((Math.random() * 1000)) + ".audio";
            HttpRequestFile requestFile = new HttpRequestFile(mApplication, resUrl, downloadPath,
                    new HttpRequestFile.RequestFileListener() {
                        @Override
                        public void onRequestFileStart(int id, String path) {}

                        @Override
                        public void onRequestFileProgress(int id, int completed, int total) {}

                        @Override
                        public void onRequestFileFinished(int id, String path) {
                            // On success, content.audio and message.attch point to the local file,
                            // while message.msg keeps the remote URL.
                            content.audio = path;
                            message.attch = content.toJSON();
                            saveMessage(isFetch, false, message, otherName, otherHead, null, null, null, true);
                        }

                        @Override
                        public void onRequestFileCanceled(int id, String path) {}

                        @Override
                        public void onRequestFileException(int id, String path, Exception e) {
                            PLog.logImMessages("IM audio download fail:" + e);
                            // On failure the message is still saved, with attch left as received.
                            saveMessage(isFetch, false, message, otherName, otherHead, null, null, null, true);
                        }
                    });
            requestFile.request();
        }
    }

    /**
     * Ids of 0 or more count as stored. The write is posted to mChildHandler, and the return value
     * only tells whether it was queued.
     */
    public boolean updateMessage(final ImMessage message) {
        final long id = message.id;
        if(id >= 0) {
            mChildHandler.post(new Runnable() {
                @Override
                public void run() {
                    getMessageDB().messageDao().update(message);
                }
            });
            return true;
        } else {
            PLog.logImMessages("update Message Status invalidate message, id:" + id);
            return false;
        }
    }

    /**
     * 更新消息的状态，如：发送中、发送失败、发送成功
     * @param imMessage 待修改状态的消息
     * @param status 最新状态
     */
    private void updateMessageStatus(final ImMessage imMessage, int status) {
        // The status is set on the object before the posted write. Listeners get TYPE_UPDATE only
        // when the write was queued.
        imMessage.status = status;
        if (updateMessage(imMessage)) {
            publishMessageChange(ImMessageHandler.OnMessageChange.TYPE_UPDATE, imMessage);
        }
    }

    /**
     * 本地插入一条TEXT信息到DB
     * @param showAsSend 是否显示为已发送的消息
     * @param userId 目标uid
     * @param name 目标名称
     * @param head 目标头像
     * @param text 消息内容
     */
    public void insertLocalTextMessage(boolean showAsSend, String userId, String name, String head, String text) {
        // Builds a text message locally without sending it. The content is stored as a JSON object
        // with a single "text" field.
        final ImMessage imMessage = new ImMessage();
        imMessage.uid = userId;
        imMessage.name = name;
        imMessage.head = head;
        imMessage.mime = 1;
        JSONObject textJo = new JSONObject();
        try {
            textJo.put("text", text);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        imMessage.msg = (textJo.toString());
        imMessage.status = 0;
        // showAsSend makes this an outgoing row and is also passed as isSend, so the conversation
        // takes name and head and no notification is raised. Otherwise the message is treated as
        // received.
        if (showAsSend) {
            imMessage.type = 1;
        } else  {
            imMessage.type = 0;
        }
        imMessage.read = 1;
        imMessage.time = (System.currentTimeMillis() / 1000);
        // Runs on the calling thread, not on mChildHandler.
        saveMessage(false, showAsSend, imMessage, name, head, null, null, null, true);
    }

    private boolean isSupportSystemPush() {
        // True when either BrandUtil device check matches. It decides whether fetched messages are
        // left to system push instead of a local notification.
        return BrandUtil.checkHuaweiDevice() || BrandUtil.checkXiamiDevice();
    }

}
