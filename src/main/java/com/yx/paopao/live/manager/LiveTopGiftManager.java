/*
 * Shows a dialog fragment for each qualifying gift in a live chat message, one at a time. addData
 * reads the message content as a JSON array of LiveImSmashEgg and keeps the gifts with flag2 equal
 * to 1. Each kept gift is paired with the first recipient's nickname and appended to a deque, and
 * then one entry is shown if possible. The fragment's finish callback clears the showing flag and,
 * after 200 ms, shows the next entry. bindActivity must be called for anything to show, and
 * unbindActivity drops the pending gifts.
 */
package com.yx.paopao.live.manager;

import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;

import com.yx.framework.common.utils.JSONUtils;
import com.yx.framework.common.utils.log.PLog;
import com.yx.paopao.app.PaoPaoApplication;
import com.yx.paopao.live.fragment.LiveTopGiftDialogFragment;
import com.yx.paopao.live.http.bean.LiveImSmashEgg;
import com.yx.paopao.live.http.bean.OnMicBean;
import com.yx.paopao.live.im.bean.GiftMsgBean;
import com.yx.paopao.live.im.bean.LiveChatBean;
import com.yx.paopao.util.FragmentUtil;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.HashMap;
import java.util.List;

public class LiveTopGiftManager implements LiveTopGiftDialogFragment.ILiveTopGiftDialogFragmentListener {

    private FragmentActivity mActivity;

    /**
     * Each map holds one entry, from recipient name to gift, and is used as a pair in FIFO order.
     */
    private Deque<HashMap<String, LiveImSmashEgg>> mGiftList = new ArrayDeque<>();

    private boolean isFragmentShowing = false;

    private LiveTopGiftManager() {}

    private static class Singleton {
        private static final LiveTopGiftManager INSTANCE = new LiveTopGiftManager();
    }

    public static LiveTopGiftManager getInstance(){
        return LiveTopGiftManager.Singleton.INSTANCE;
    }

    public void bindActivity(FragmentActivity pActivity) {
        this.mActivity = pActivity;
    }

    /**
     * Any delayed show that is still pending returns early, because mActivity is null.
     */
    public void unbindActivity() {
        if (mGiftList != null) {
            mGiftList.clear();
        }
        isFragmentShowing = false;
        mActivity = null;
    }

    public void addData(LiveChatBean liveChatBean) {
        if (liveChatBean == null) {
            return;
        }
        GiftMsgBean giftMsgBean = liveChatBean.mGiftMsgBean;
        String content = liveChatBean.content;
        // Messages with no gift data or empty content are ignored.
        if (giftMsgBean == null || TextUtils.isEmpty(content)) {
            return;
        }
        ArrayList<OnMicBean> tempGiftToList = giftMsgBean.giftToList;
        if (tempGiftToList == null || tempGiftToList.size() <= 0) {
            return;
        }
        OnMicBean tempToMicBean = tempGiftToList.get(0);
        // A null first recipient gives an empty name.
        String toName = tempToMicBean == null ? "" : tempToMicBean.nickname;
        List<LiveImSmashEgg> gifts = JSONUtils.fromJsonArray(content, LiveImSmashEgg[].class);

        for (LiveImSmashEgg gift : gifts) {
            // Only gifts with flag2 equal to 1 are queued. For example, three gifts to "A" with
            // flags 1, 0 and 1 add two entries, both keyed "A".
            if (gift.flag2 == 1) {
                HashMap<String, LiveImSmashEgg> data = new HashMap<>();
                data.put(toName, gift);
                mGiftList.add(data);
            }
        }

        PLog.d("LiveActivity", "addData remain size:" + (mGiftList == null ? 0 : mGiftList.size()));

        showTopGiftFragment();
    }

    private void showTopGiftFragment() {
        // While a dialog is showing or the activity is gone, entries stay queued for a later call.
        if (mActivity == null || mActivity.isDestroyed() || isFragmentShowing || mGiftList == null) {
            return;
        }
        if (mGiftList.size() > 0) {
            // poll removes the head before it is shown, so an entry with a null gift is dropped,
            // not retried.
            HashMap<String, LiveImSmashEgg> data = mGiftList.poll();
            PLog.d("LiveActivity", "after poll remain size:" + (mGiftList == null ? 0 : mGiftList.size()));
            if (data == null) {
                return;
            }
            // The map has a single key, which is the recipient name.
            String toName = new ArrayList<>(data.keySet()).get(0);
            LiveImSmashEgg liveImSmashEgg = data.get(toName);
            if (liveImSmashEgg == null) {
                return;
            }
            // The flag is set before showing, so addData calls made meanwhile only enqueue.
            isFragmentShowing = true;
            FragmentUtil.showFragment(mActivity, "LiveTopGiftDialogFragment", LiveTopGiftDialogFragment.newInstance(toName, liveImSmashEgg.name, liveImSmashEgg.url, this));
        } else {
            PLog.d("LiveActivity", "no more top gift");
        }
    }

    @Override
    public void onLiveTopGiftDialogFinish() {
        isFragmentShowing = false;
        // The 200 ms delay separates one dialog from the next.
        PaoPaoApplication.postInMainThreadDelay(() -> showTopGiftFragment(), 200);
    }
}
