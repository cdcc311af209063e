/*
 * Shows a 225dp-tall, undimmed panel at the bottom of the screen with every expression string from
 * ExpressionUtil in a nine-column grid. Each cell looks up its image resource through the same
 * util's map. A tap passes the expression string itself, not the resource, to the
 * EmojiInputListener given to newInstance. That listener lives only in a field set by the factory,
 * so taps do nothing while it is null.
 */
package com.yx.paopao.live.fragment;

import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.ViewGroup;

import com.yx.framework.common.utils.ScreenUtil;
import com.yx.framework.main.base.adapter.BaseRecyclerAdapter;
import com.yx.framework.main.base.adapter.BaseViewHolder;
import com.yx.paopao.R;
import com.yx.paopao.base.PaoPaoBindDialogFragment;
import com.yx.paopao.view.emotion.util.ExpressionUtil;

import java.util.Arrays;
import java.util.List;

public class LiveChatEmojiFragment extends PaoPaoBindDialogFragment<ViewDataBinding> {
    public static final String TAG = "LiveInputFragment";
    private EmojiInputListener mEmojiInputListener;

    public static LiveChatEmojiFragment newInstance(EmojiInputListener listener) {
        LiveChatEmojiFragment liveInputFragment = new LiveChatEmojiFragment();
        liveInputFragment.setEmojiInputListener(listener);
        return liveInputFragment;
    }

    @Override
    protected int getWindowWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected int getWindowHeight() {
        return ScreenUtil.dip2px(mContext, 225);
    }

    @Override
    protected float getDimAmount() {
        return 0f;
    }

    @Override
    protected int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    protected boolean isNeedFullScreen() {
        return false;
    }

    @Override
    protected int getContentLayoutID() {
        return R.layout.fragment_live_chat_emoji;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        RecyclerView emojiRv = (RecyclerView) findViewById(R.id.emoji_rv);
        emojiRv.setLayoutManager(new GridLayoutManager(mContext, 9));
        // The grid order follows the order of this array; Arrays.asList wraps the array as a
        // fixed-size list rather than copying it.
        String[] emojiStrs = ExpressionUtil.getInstance().getImageString();
        List<String> emojiList = Arrays.asList(emojiStrs);
        emojiRv.setAdapter(new BaseRecyclerAdapter<String>(R.layout.live_chat_item_emotion, emojiList) {
            @Override
            public void convert(BaseViewHolder holder, final String item, int position) {
                // The map value for the string is turned into an int through toString and parseInt
                // and then used as a drawable id, so every string in the array needs a map entry
                // whose text is a number.
                int emotion = Integer.parseInt(ExpressionUtil.getInstance().getMapImage().get(item).toString());
                holder.setImageResource(R.id.iv_emotion, emotion);
                // The lambda captures the final item, so each cell reports its own string no
                // matter how the holders are reused.
                holder.setOnItemClickListener(v -> {
                    if (mEmojiInputListener != null) {
                        mEmojiInputListener.onInput(item);
                    }
                });
            }
        });
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * Private, so newInstance is the only way to set the callback.
     */
    private void setEmojiInputListener(EmojiInputListener emojiInputListener) {
        mEmojiInputListener = emojiInputListener;
    }

    /**
     * Receives the key string of the tapped expression, the same string used to look up its image.
     */
    public interface EmojiInputListener {
        void onInput(String emoji);
    }
}
