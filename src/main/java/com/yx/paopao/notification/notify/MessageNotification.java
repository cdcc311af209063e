/*
 * Turns incoming IM messages into notification builders, grouping them by sender uid. Each message
 * is first cached under its uid and pushed to the head of a newest-first list, and the newest
 * message decides the route. A system uid gets its own notification, with an id from 0x1001
 * upward. Other senders share the single id 0x100 and are merged into one summary once two or more
 * of them have messages. Whether a sound plays depends on a 2000 ms window tracked across calls,
 * and removeMessageNotificationItems and cancelNotification reset that state.
 */
package com.yx.paopao.notification.notify;

import android.app.Application;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.Intent;
import android.text.TextUtils;
import android.util.ArrayMap;

import com.yx.framework.common.utils.JSONUtils;
import com.yx.framework.common.utils.StringUtils;
import com.yx.paopao.R;
import com.yx.paopao.im.adpter.holder.HeadFrameMessageHolder;
import com.yx.paopao.im.adpter.holder.TabanInviteOpMessageHolder;
import com.yx.paopao.notification.NotificationBuilder;
import com.yx.paopao.notification.receiver.MessageNotifyReceiver;
import com.yx.paopaobase.GlobalConstants;
import com.yx.push.im.entity.ImMessage;
import com.yx.push.im.entity.message.GiftMessage;
import com.yx.push.im.entity.message.HeadFrameMessage;
import com.yx.push.im.entity.message.LiveInvitationMessage;
import com.yx.push.im.entity.message.RichTextMesssage;
import com.yx.push.im.entity.message.TabanInviteOpMessage;
import com.yx.push.im.entity.message.TextMessage;
import com.yx.shell.ShellConfig;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

public class MessageNotification extends BaseNotification {

    public static final String PARAMS_MESSAGE = "message";

    private static final String TAG = "ImMessageNotification";

    /**
     * Messages for each sender uid, in arrival order; the list sizes feed both the single-sender
     * and the merged counts.
     */
    private Map<String, List<ImMessage>> mMessageCache = new ArrayMap<>();
    /**
     * All cached messages, newest first, because each new item is inserted at index 0.
     */
    private List<ImMessage> mMessageNotificationItems = new ArrayList<>();

    /**
     * Becomes true once a notification is produced and stays true until cancelNotification is
     * called; together with mLastNotificationTime it drives the sound decision.
     */
    private boolean mNotificationExisted = false;
    private long mLastNotificationTime = 0;
    /**
     * Incremented for each PendingIntent, so every builder gets a distinct request code.
     */
    private int mNotificationRequestCode = 0;

    /**
     * 系统信件，不做合并处理的系统id
     */
    private int mCurrentSystemNotificationId = 0x1000;
    /**
     * Maps each system uid to the notification id it was given. The counter starts at 0x1000 and
     * is pre-incremented, so the first system sender gets 0x1001.
     */
    private ArrayMap<String, Integer> mSystemIds = new ArrayMap<>();

    @Inject
    public MessageNotification(Application context) {
        super(context);
    }

    @Override
    public int getNotificationId() {
        return 0x100;
    }

    public int getNotificationId(String uid){
        // Only a system uid that already has an assigned id gets its own id. An unassigned system
        // uid, and any other uid, fall back to the shared 0x100.
        if (GlobalConstants.isSystemNumber(uid) && mSystemIds.containsKey(uid)) {
            return mSystemIds.get(uid);
        }
        return getNotificationId();
    }

    /**
     * 获取私信的通知
     */
    public NotificationBuilder getImMessageNotification(ImMessage message) {

        // Caching must come first, because the builders below read cache sizes that already
        // include this message.
        addMessageNotificationItem(message);

        if (mMessageNotificationItems.size() <= 0) {
            return null;
        }

        // Index 0 is the message just added, since additions go to the head of the list.
        ImMessage bean = mMessageNotificationItems.get(0);

        // This call has a side effect: it marks the notification as existing and records the
        // current time, which changes the next decision.
        boolean isPromptNotification = getPromptNotification();

        NotificationBuilder builder = getImMessageNotification(isPromptNotification, bean);

        return builder;
    }

    private NotificationBuilder getImMessageNotification(boolean isPromptNotification, ImMessage bean) {
        Intent intent = new Intent(mContext, MessageNotifyReceiver.class);
        intent.putExtra("INTENT_NEED_UPLOAD", true);

        String uid = bean.uid;
        // Routing depends only on the newest message's uid.
        if (GlobalConstants.isSystemNumber(uid)) {
            return getSystemMesasgeBuilder(intent, bean, isPromptNotification);
        } else {
            return getPersonalMessageBuilder(intent, bean, isPromptNotification);
        }
    }

    /**
     * 获取系统通知消息Builder
     */
    private NotificationBuilder getSystemMesasgeBuilder(Intent intent, ImMessage bean, boolean isPromptNotification) {
        Content content = new Content();
        intent.setAction(ShellConfig.getInstance().getPackageName() + ".action.messagenotifysinglejump");
        intent.putExtra(PARAMS_MESSAGE, bean);
        String uid = bean.uid;

        // This uid is in the cache because getImMessageNotification stored the message before
        // routing here.
        List<ImMessage> messages = mMessageCache.get(uid);
        int size = messages.size();
        String name = bean.name;

        content.contentTitle = name;
        // A single message shows its own text; more show counts. For example, three messages from
        // one system sender give a ticker formatted with 3 and a text formatted with the name and
        // 3.
        if (size <= 1) {
            content.tickerText = name;
            content.contentText = getContentText(bean, name);
        } else {
            content.tickerText = StringUtils.getString(R.string.im_message_multi_send_notify, size);
            content.contentText = StringUtils.getString(R.string.im_message_single_send_notify, name, size);
        }


        // Each system sender keeps a separate notification and does not join the merged personal
        // one.
        return constructBuilder(intent, content, getSystemNotificationId(uid), isPromptNotification);
    }

    private int getSystemNotificationId(String uid) {
        // Reuses an id already given to this uid, so repeated messages from it update the same
        // notification.
        if (mSystemIds.containsKey(uid)) {
            return mSystemIds.get(uid);
        }

        // Pre-increment: the first new uid gets 0x1001 and the next 0x1002. Ids are not reused, so
        // a uid removed earlier receives a fresh, higher number.
        mCurrentSystemNotificationId++;
        mSystemIds.put(uid, mCurrentSystemNotificationId);
        return mCurrentSystemNotificationId;
    }

    /**
     * 获取其他用户消息Builder
     */
    private NotificationBuilder getPersonalMessageBuilder(Intent intent, ImMessage bean, boolean isPromptNotification) {

        Content content = new Content();

        //系统信件不做合并处理
        int size = mMessageCache.size() - mSystemIds.size();

        // Counts the senders in the cache minus those holding a system id, which gives the
        // non-system senders while each system id still has cache entries. For example, keys A, B
        // and system S give 3 - 1 = 2, which takes the merged branch.
        if (size <= 1) {
            intent.setAction(ShellConfig.getInstance().getPackageName() + ".action.messagenotifysinglejump");
            intent.putExtra(PARAMS_MESSAGE, bean);

            String name = bean.name;
            content.contentTitle = name;

            List<ImMessage> messages = mMessageCache.get(bean.uid);
            // contentText is still unset on this fresh Content, so each isEmpty check takes its
            // first branch and the ticker is the sender's name alone.
            if (messages.size() > 1) {
                if (TextUtils.isEmpty(content.contentText)) {
                    content.tickerText = name;
                } else {
                    content.tickerText = name + content.contentText;
                }
                // The count is passed here as a String, whereas the system builder passes an int.
                content.contentText = StringUtils.getString(R.string.im_message_single_send_notify, bean.name, messages
                        .size() + "");
            } else {

                if (TextUtils.isEmpty(content.contentText)) {
                    content.tickerText = name;
                } else {
                    content.tickerText = name + ":" + content.contentText;
                }

                content.contentText = getContentText(bean, name);
            }
        } else {
            // With two or more non-system senders, one summary is shown that jumps to the
            // multi-message target without a message extra.
            intent.setAction(ShellConfig.getInstance().getPackageName() + ".action.messagenotifymultijump");

            // Total messages across non-system senders. For example, 2 from A plus 3 from B gives
            // 5 for the ticker and text, while the title uses the sender count 2.
            int messageCount = getAllMessageCount();
            content.tickerText = StringUtils.getString(R.string.im_message_multi_send_notify, messageCount);
            content.contentTitle = StringUtils.getString(R.string.im_message_multi_send_notify_title, size);
            content.contentText = StringUtils.getString(R.string.im_message_multi_send_notify_content, messageCount);
        }

        // Every personal notification uses 0x100, so each one takes the place of the previous
        // merged or single notification.
        return constructBuilder(intent, content, getNotificationId(), isPromptNotification);
    }

    /**
     * 构造builder
     */
    private NotificationBuilder constructBuilder(Intent intent, Content content, int notificationId, boolean isPromptNotification) {
        if (content == null) {
            return null;
        }
        // A new request code on each call keeps every PendingIntent distinct, so
        // FLAG_UPDATE_CURRENT cannot overwrite the extras of an earlier notification that is still
        // shown.
        PendingIntent contentIntent = PendingIntent.getBroadcast(mContext, mNotificationRequestCode++, intent,
                PendingIntent.FLAG_UPDATE_CURRENT);
        NotificationBuilder mBuilder = new NotificationBuilder(mContext, notificationId);
        mBuilder.setTickerText(content.tickerText);
        mBuilder.setContentTitle(content.contentTitle);
        mBuilder.setContentText(content.contentText);
        mBuilder.setContentIntent(contentIntent);

        // Sound plays only when getPromptNotification allowed it; otherwise lights are used, so
        // rapid bursts stay quiet.
        if (isPromptNotification) {
            mBuilder.setDefaults(Notification.DEFAULT_SOUND);
        } else {
            mBuilder.setDefaults(Notification.DEFAULT_LIGHTS);
        }

        return mBuilder;
    }

    /**
     * 获取通知提示消息内容
     */
    private String getContentText(ImMessage bean, String name) {
        String contentText = "";
        // Chooses the text by mime. Any mime not listed yields an empty string, and so does a type
        // 1 message that fails to parse.
        switch (bean.mime) {
            //文本
            case 1:
                TextMessage textMessage = JSONUtils.fromJson(bean.msg, TextMessage.class);
                if (textMessage != null) {
                    contentText = textMessage.text;
                }
                break;
            //图片
            case 2:
                contentText = StringUtils.getString(R.string.im_list_image_text);
                break;
            //声音
            case 3:
                contentText = StringUtils.getString(R.string.im_list_audio_text);
                break;
            //富文本
            case 6:
                RichTextMesssage richTextMesssage = JSONUtils.fromJson(bean.msg, RichTextMesssage.class);
                if (richTextMesssage != null) {
                    contentText = richTextMesssage.title;
                } else {
                    contentText = StringUtils.getString(R.string.im_message_content_empty);
                }
                break;
            //礼物
            case 7:
                GiftMessage giftMessage = JSONUtils.fromJson(bean.msg, GiftMessage.class);

                if (giftMessage != null) {
                    contentText = StringUtils.getString(R.string.im_message_gift_push, name, giftMessage.count,
                            giftMessage.name);
                } else {
                    contentText = StringUtils.getString(R.string.im_message_gift_push_default);
                }

                break;
            //直播邀请
            case 8:
                LiveInvitationMessage invitationMessage = JSONUtils.fromJson(bean.msg, LiveInvitationMessage.class);
                if (invitationMessage != null) {
                    contentText = invitationMessage.text;
                } else {
                    contentText = StringUtils.getString(R.string.im_list_live_invitation_text);
                }
                break;
            //头像框
            case 9:

                HeadFrameMessage headFrameMessage = JSONUtils.fromJson(bean.msg, HeadFrameMessage.class);
                String frameName = "";
                String tip = "";
                // A payload that fails to parse still produces text, formatted with an empty frame
                // name and an empty tip.
                if (headFrameMessage != null) {
                    frameName = headFrameMessage.name;
                    tip = HeadFrameMessageHolder.getDressTip(headFrameMessage.tab);
                }

                contentText = StringUtils.getString(R.string.im_message_head_frame_send, frameName, tip);

                break;
            case 10:
                TabanInviteOpMessage tabanInviteOpMessage = JSONUtils.fromJson(bean.msg, TabanInviteOpMessage.class);
                if (tabanInviteOpMessage != null) {
                    // Text is set only when the holder approves this op, with bean.type == 0
                    // passed as the flag. Otherwise the result stays an empty string.
                    boolean isNeedShow = TabanInviteOpMessageHolder.isNeedShow(bean.type == 0, tabanInviteOpMessage.op);
                    if (isNeedShow) {
                        contentText = TabanInviteOpMessageHolder.getTabanTextByOp(tabanInviteOpMessage.inviteUid, tabanInviteOpMessage
                                .op, tabanInviteOpMessage.pushText);
                    }
                }
                break;
        }
        return contentText;
    }

    private int getAllMessageCount() {
        int count = 0;
        Set<String> set = mMessageCache.keySet();
        // Skips system uids so that the merged count covers personal messages only. For example, A
        // with 2, B with 3 and a system uid with 4 gives 5.
        for (String key : set) {
            if (!GlobalConstants.isSystemNumber(key)) {
                List<ImMessage> messages = mMessageCache.get(key);
                count = count + messages.size();
            }
        }
        return count;
    }

    /**
     * 移除某个用户的私信消息
     */
    public void removeMessageNotificationItems(String charUid) {
        // A null or empty uid is ignored.
        if (TextUtils.isEmpty(charUid)) {
            return;
        }
        if (GlobalConstants.isSystemNumber(charUid)) {
            // Dropping the id means a later message from this system uid gets a new, higher id.
            mSystemIds.remove(charUid);
        }
        mMessageCache.remove(charUid);

        // The index advances only when nothing was removed, so consecutive matches are not skipped
        // after the list shifts left.
        for (int i = 0; i < mMessageNotificationItems.size(); ) {
            String uid = mMessageNotificationItems.get(i).uid;
            if (charUid.equals(uid)) {
                mMessageNotificationItems.remove(i);
            } else {
                i++;
            }
        }
    }

    private void addMessageNotificationItem(ImMessage notificationBean) {
        // For an existing sender, the new message is appended to its list, and the entry is then
        // removed and put back under the same uid.
        if (mMessageCache.containsKey(notificationBean.uid)) {

            List<ImMessage> messages = mMessageCache.get(notificationBean.uid);
            messages.add(notificationBean);

            mMessageCache.remove(notificationBean.uid);
            mMessageCache.put(notificationBean.uid, messages);
        } else {
            // The first message from this uid starts a new list.
            ArrayList<ImMessage> message = new ArrayList<>();
            message.add(notificationBean);
            mMessageCache.put(notificationBean.uid, message);
        }

        mMessageNotificationItems.add(0, notificationBean);
    }

    /**
     * 将通知置为不存在
     */
    public void cancelNotification() {
        // After this call, the next message prompts with sound regardless of timing.
        mNotificationExisted = false;
    }

    /**
     * 判断是否需要声音提醒
     */
    private boolean getPromptNotification() {
        long now = System.currentTimeMillis();
        // Milliseconds elapsed since the previous notification, truncated to int.
        int interval = (int) (now - mLastNotificationTime);

        boolean prompt;
        // Sound plays when no notification is marked present or when more than 2000 ms have
        // passed. For example, a second message 500 ms after the first, with the first still
        // shown, gets lights only.
        if ((!mNotificationExisted) || interval > 2000) {
            prompt = true;
        } else {
            prompt = false;
        }
        // Both values are updated on every call. A steady stream of messages less than 2000 ms
        // apart therefore stays silent until cancelNotification is called or a longer gap occurs.
        mNotificationExisted = true;
        mLastNotificationTime = now;
        return prompt;
    }

    /**
     * Carries the ticker, title and text from the two builders to constructBuilder.
     */
    private class Content {
        String tickerText;
        String contentTitle;
        String contentText;
    }
}
