/*
 * Shows the conversation list: convert binds each Conversation's level badges, opens a chat on
 * tap, offers deletion on long press and opens the sender's profile on avatar tap, then hands the
 * row to MessageListHolder. Deletion goes through a dialog that removes the row, deletes the
 * conversation in PushManager and reports the removed unread count and the item to a
 * MessageListListener. notifyDataItemChange merges an incoming conversation by id, either updating
 * it in place or moving it to the top. clearUnReadCount asks PushManager to clear unread counts.
 */
package com.yx.paopao.im.adpter;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.yx.framework.common.utils.StringUtils;
import com.yx.framework.main.base.recyclerview.adapter.BaseQuickAdapter;
import com.yx.paopao.R;
import com.yx.paopao.im.activity.MessageActivity;
import com.yx.paopao.im.adpter.holder.MessageListHolder;
import com.yx.paopao.umeng.UmengStatistics;
import com.yx.paopao.user.level.LevelManager;
import com.yx.paopao.user.profile.activity.UserProfileActivity;
import com.yx.push.PushManager;
import com.yx.push.im.entity.Conversation;
import com.yx.ui.dialog.ListItemDialog;
import com.yx.ui.view.BorderTextView;

import java.util.ArrayList;
import java.util.List;

public class MessageListAdapter extends BaseQuickAdapter<Conversation, MessageListHolder> {
    private final String SYSTEM_UID = "10001";
    /**
     * Reassigned on every convert call, so these fields hold only the views of the row bound last.
     */
    private ImageView ivPurchaseLevel;
    private BorderTextView btvKhLevel;
    private BorderTextView btvTaLevel;

    public MessageListAdapter(RecyclerView top, int layoutResId, List<Conversation> data) {
        super(top, layoutResId, data);
    }

    @Override
    public MessageListHolder createBaseViewHolder(View view) {
        return new MessageListHolder(view);
    }

    @Override
    protected void convert(MessageListHolder helper, Conversation item, int position, boolean isScrolling) {
        ivPurchaseLevel = helper.findViewById(R.id.iv_purchase_level);
        btvKhLevel = helper.findViewById(R.id.btv_kh_level);
        btvTaLevel = helper.findViewById(R.id.btv_ta_level);
        Log.d(TAG, "convert: "+item.frommedallevel +"-------------"+item.frommoneylevel+"--------------"+item.fromcharmlevel);

        //用户勋章等级
        LevelManager.getInstance().showPuLevelUi(ivPurchaseLevel, !TextUtils.isEmpty(item.frommedallevel) ? Integer.parseInt(item.frommedallevel) : 0);
        //用户豪气等级
        btvKhLevel.setVisibility(View.VISIBLE);
        // As with the medal level above, a null or empty level string shows level 0; any other
        // value goes through Integer.parseInt, which throws NumberFormatException for non-numeric
        // text.
        LevelManager.getInstance().showKhLevelUi(btvKhLevel, !TextUtils.isEmpty(item.frommoneylevel) ? Integer.parseInt(item.frommoneylevel) : 0);
        btvTaLevel.setVisibility(View.VISIBLE);
        //用户魅力等级
        LevelManager.getInstance().showTaLevelUi(btvTaLevel, !TextUtils.isEmpty(item.fromcharmlevel) ? Integer.parseInt(item.fromcharmlevel) : 0);

        helper.itemView.setOnClickListener(view -> {
            String msg = "";
            // Only mime 0 conversations pass their message text on to MessageActivity; all others
            // pass an empty string.
            if (item.mime == 0) {
                msg = item.message;
            }
            // uid must be numeric, since Long.parseLong throws otherwise, and unlike the avatar
            // click below nothing catches that exception here.
            MessageActivity.startMessageActivity(mContext, item.id, Long.parseLong(item.uid), msg, item.name, item.head,item.fromcharmlevel,item.frommoneylevel,item.frommedallevel,false);
            UmengStatistics.getInstance().onEvent(mContext, "im_listclick");
        });
        // 长按
        helper.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                showLongClickMenu(item);
                // Returning true consumes the long press, so the tap listener does not also fire.
                return true;
            }
        });
        // Conversations whose uid equals SYSTEM_UID get no avatar listener from this bind, so
        // tapping their avatar does not open a profile.
        if (!SYSTEM_UID.equals(item.uid)) {
            helper.findViewById(R.id.ui_iv_icon).setOnClickListener(v -> {
                try {
                    UserProfileActivity.startUserProfileActivity(mContext, Long.parseLong(item.uid));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
        }

        helper.bindHolder(item);
    }

    private MessageListListener mMessageListListener;

    public void setMessageListListener(MessageListListener messageListListener) {
        mMessageListListener = messageListListener;
    }

    /**
     * 会话长按删除
     */
    private void showLongClickMenu(Conversation item) {
        // The position is taken when the dialog opens, not when an item is chosen; the bounds
        // check below skips removal if the list has since shrunk to that size or less.
        int position = mData.indexOf(item);
        List<String> list = new ArrayList<>();
        list.add(StringUtils.getString(R.string.im_delete_conversation));
        ListItemDialog dialog = new ListItemDialog(mContext);
        dialog.setItems(list).setItemClickListener(index -> {
            if (position >= getItemCount()) {
                return;
            }
            MessageListAdapter.this.remove(position);
            PushManager.getInstance().deleteConversation(item.id);
            if (mMessageListListener != null) {
                // A deleted conversation with, say, 3 unread messages reports -3, so the listener
                // can lower its total.
                if (item.unReadCount > 0) {
                    mMessageListListener.onUpdataUnreadCount(-item.unReadCount);
                }
                mMessageListListener.onDeleteItem(item);
            }
        });
        dialog.show();
    }

    public void notifyDataItemChange(Conversation conversation) {
        boolean isExist = false;
        for (int i = 0; i < getData().size(); i++) {
            Conversation conv = getData().get(i);
            // Conversations are matched by id; an equal time means no new message, so the fields
            // are copied into the existing object and it keeps its place.
            if (conversation.id == conv.id) {
                isExist = true;
                if (conversation.time == conv.time) {
                    // 消息内容没有更新
                    conv.unReadCount = conversation.unReadCount;
                    conv.type = conversation.type;
                    conv.mime = conversation.mime;
                    conv.message = conversation.message;
                    conv.name = conversation.name;
                    conv.head = conversation.head;
                    conv.uid = conversation.uid;
                    conv.read = conversation.read;
                    conv.status = conversation.status;
                    conv.fromcharmlevel = conversation.fromcharmlevel;
                    conv.frommoneylevel = conversation.frommoneylevel;
                    conv.frommedallevel = conversation.frommedallevel;
                } else {
                    // 更新消息item
                    getData().remove(i);
                    getData().add(0, conversation);
                }
                break;
            }
        }
        if (!isExist) {
            // Conversations not yet in the list are inserted at the top.
            getData().add(0, conversation);
        }
        // A full refresh covers all three cases, including the moves.
        notifyDataSetChanged();
    }

    /**
     * 清除getData()中所有会话的未读数
     */
    public void clearUnReadCount() {
        // Only conversations with a positive count are sent to PushManager, by uid; the
        // unReadCount fields in mData are not changed here.
        for (Conversation conversation : mData) {
            if (conversation.unReadCount > 0)
                PushManager.getInstance().clearConversationUnReadCount(conversation.uid);
        }
    }

    /**
     * Callbacks fired by showLongClickMenu after a conversation is deleted: first the negative
     * unread delta, when there was one, then the deleted item.
     */
    public interface MessageListListener {
        void onDeleteItem(Conversation item);

        void onUpdataUnreadCount(int count);
    }
}
