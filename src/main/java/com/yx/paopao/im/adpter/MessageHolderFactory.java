/*
 * Maps a message's mime code to the holder class that renders it, and lists every holder class for
 * MessageAdapter to register as view types.
 */
package com.yx.paopao.im.adpter;

import com.yx.paopao.im.adpter.holder.AudioMessageHolder;
import com.yx.paopao.im.adpter.holder.BaseMessageHolder;
import com.yx.paopao.im.adpter.holder.GiftMessageHolder;
import com.yx.paopao.im.adpter.holder.HeadFrameMessageHolder;
import com.yx.paopao.im.adpter.holder.ImageMessageHolder;
import com.yx.paopao.im.adpter.holder.LiveInvitationMessageHolder;
import com.yx.paopao.im.adpter.holder.RichMessageHolder;
import com.yx.paopao.im.adpter.holder.TabanInviteOpMessageHolder;
import com.yx.paopao.im.adpter.holder.TextMessageHolder;
import com.yx.push.im.entity.ImMessage;

import java.util.ArrayList;
import java.util.List;

public class MessageHolderFactory {

    public static List<Class<? extends BaseMessageHolder>> list = new ArrayList<>();

    public static Class<? extends BaseMessageHolder> getViewHolderByType(ImMessage msg) {
        Class<? extends BaseMessageHolder> holder = null;
        // Codes without a case, such as 0, 4, 5 or anything above 10, leave holder null and fall
        // back to TextMessageHolder below.
        switch (msg.mime) {
            case 1:
                holder = TextMessageHolder.class;
                break;
            case 2:
                holder = ImageMessageHolder.class;
                break;
            case 3:
                holder = AudioMessageHolder.class;
                break;
            case 6:
                holder = RichMessageHolder.class;
                break;
            case 7:
                holder = GiftMessageHolder.class;
                break;
            case 8:
                holder = LiveInvitationMessageHolder.class;
                break;
            case 9:
                holder = HeadFrameMessageHolder.class;
                break;
            case 10:
                holder = TabanInviteOpMessageHolder.class;
                break;
                default:
        }
        if (holder == null) {
            holder = TextMessageHolder.class;
        }
        return holder;
    }

    /**
     * Builds a new list on each call, and its order fixes the view type numbers that
     * MessageAdapter assigns. Any class added to getViewHolderByType must also be added here, or
     * MessageAdapter.getViewType unboxes a null Integer and throws NullPointerException.
     */
    public static List<Class<? extends BaseMessageHolder>> getAllViewHolders() {
        List<Class<? extends BaseMessageHolder>> list = new ArrayList<>();
        list.add(TextMessageHolder.class);
        list.add(ImageMessageHolder.class);
        list.add(AudioMessageHolder.class);
        list.add(GiftMessageHolder.class);
        list.add(LiveInvitationMessageHolder.class);
        list.add(HeadFrameMessageHolder.class);
        list.add(RichMessageHolder.class);
        list.add(TabanInviteOpMessageHolder.class);
        return list;
    }
}
