/*
 * Renders a chat message list in which every message type uses the same item_base_message layout
 * but its own holder class. The constructor numbers the holder classes from
 * MessageHolderFactory.getAllViewHolders starting at 1 and records each number. getViewType then
 * maps a message to its holder class through the factory and back to that number. The adapter also
 * keeps per-list state that holders can read: the other party's avatar, a face size in pixels and
 * a holder listener.
 */
package com.yx.paopao.im.adpter;

import android.support.v7.widget.RecyclerView;

import com.yx.framework.common.utils.ScreenUtil;
import com.yx.framework.main.base.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.yx.framework.main.base.recyclerview.holder.BaseViewHolder;
import com.yx.paopao.R;
import com.yx.paopao.im.adpter.holder.BaseMessageHolder;
import com.yx.push.im.entity.ImMessage;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MessageAdapter extends BaseMultiItemFetchLoadAdapter<ImMessage, BaseViewHolder> {
    /**
     * 对方的头像, 给私聊用
     */
    private String mOtherHead;
    private int faceSize = 0;
    private Map<Class<? extends BaseMessageHolder>, Integer> holder2ViewType;

    public MessageAdapter(RecyclerView top, List<ImMessage> data) {
        super(top, data);
        faceSize = ScreenUtil.getDimenPixel(R.dimen.im_text_face_size);
        holder2ViewType = new HashMap<>();
        List<Class<? extends BaseMessageHolder>> holders = MessageHolderFactory.getAllViewHolders();
        int type = 0;
        for (Class<? extends BaseMessageHolder> holder : holders) {
            // Types start at 1 and follow list order: text 1, image 2, audio 3, gift 4, live
            // invitation 5, head frame 6, rich 7, TabanInviteOpMessageHolder 8.
            addItemType(++type, R.layout.item_base_message, holder);
            holder2ViewType.put(holder, type);
        }
    }

    @Override
    protected int getViewType(ImMessage item) {
        // The lookup never returns null, because every class the factory can return is registered
        // in the constructor; for example, mime 6 gives RichMessageHolder and so view type 7.
        return holder2ViewType.get(MessageHolderFactory.getViewHolderByType(item));
    }

    @Override
    protected String getItemKey(ImMessage item) {
        return item.uid + item.id;
    }

    public String getOtherHead() {
        return mOtherHead;
    }

    public void setOtherHead(String mOtherHead) {
        this.mOtherHead = mOtherHead;
    }

    /**
     * 消息状态变化通知
     */
    public void notifyDataItemChange(ImMessage message) {
        int index = 0;
        for (int i = 0; i < getData().size(); i++) {
            ImMessage m = getData().get(i);
            if (message.id == m.id) {
                // The stored object is replaced rather than having its fields copied, so the row
                // keeps its position.
                getData().remove(i);
                getData().add(i, message);
                index = i;
                break;
            }
        }
        // If no message has the same id, the list is left as it was and index stays 0, so position
        // 0 is the one notified.
        notifyDataItemChanged(index);
    }

    private BaseMessageHolder.MessageHolderListener mMessageHolderListener;

    public BaseMessageHolder.MessageHolderListener getMessageHolderListener() {
        return mMessageHolderListener;
    }

    public void setMessageHolderListener(BaseMessageHolder.MessageHolderListener messageHolderListener) {
        this.mMessageHolderListener = messageHolderListener;
    }

    public int getFaceSize() {
        return faceSize;
    }
}
