/*
 * Shows a half-dimmed dialog at the bottom of the screen with emoji items in a four-column grid.
 * The set of items is filtered by cached system settings. initViews connects the adapter's click
 * callback to the OnClickLiveEmoji given to newInstance. It then asks EmojiManager for items, with
 * the blind-box and yushou flags taken from those settings, and hands them to the adapter. The
 * callback's boolean result decides whether the dialog closes after a tap.
 */
package com.yx.paopao.live.fragment;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.view.Gravity;
import android.view.ViewGroup;

import com.yx.paopao.R;
import com.yx.paopao.base.PaoPaoBindDialogFragment;
import com.yx.paopao.databinding.FragmentLiveEmojiBinding;
import com.yx.paopao.live.emoj.EmojiItem;
import com.yx.paopao.live.emoj.EmojiItemAdapter;
import com.yx.paopao.live.emoj.EmojiManager;
import com.yx.paopao.main.find.entity.SystemSettingResponse;
import com.yx.paopao.util.ResponseDataCacheUtil;

import java.util.List;

public class LiveEmojiFragment extends PaoPaoBindDialogFragment<FragmentLiveEmojiBinding> {

    public final static String TAG = "LiveEmojiFragment";

    private OnClickLiveEmoji mOnClickLiveEmoji;

    EmojiItemAdapter mEmojiItemAdapter;


    /**
     * Return true to dismiss the dialog after handling the tap, or false to keep it open for
     * further picks.
     */
    public interface OnClickLiveEmoji {
        boolean onClickEmojiItem(EmojiItem emojiItem);
    }

    public static LiveEmojiFragment newInstance(OnClickLiveEmoji onClickLiveEmoji) {
        LiveEmojiFragment lightInputFragmentDialog = new LiveEmojiFragment();
        lightInputFragmentDialog.setOnClickLiveEmoji(onClickLiveEmoji);
        return lightInputFragmentDialog;
    }

    private void setOnClickLiveEmoji(OnClickLiveEmoji onClickLiveEmoji) {
        mOnClickLiveEmoji = onClickLiveEmoji;
    }

    @Override
    protected int getContentLayoutID() {
        return R.layout.fragment_live_emoji;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // The adapter starts with null data; the real list arrives through refreshData at the end
        // of initViews.
        mEmojiItemAdapter = new EmojiItemAdapter(R.layout.item_live_emoji,null);

        mEmojiItemAdapter.setEmojiClickListener(new EmojiItemAdapter.OnClickEmoji() {
            @Override
            public void onClickEmojiItem(EmojiItem emojiItem) {
                if(mOnClickLiveEmoji!=null){
                    // Only a true return dismisses the dialog; with no listener set, taps leave it
                    // open.
                    if(mOnClickLiveEmoji.onClickEmojiItem(emojiItem)){
                        dismissFragment();
                    }
                }
            }
        });

        mBinding.rvEmoji.setLayoutManager(new GridLayoutManager(mContext,4));
        mBinding.rvEmoji.setAdapter(mEmojiItemAdapter);

        // Both flags stay false when no settings are cached.
        boolean isShowBlindBox=false;
        boolean isShowYuShou=false;

        SystemSettingResponse settingResponse= ResponseDataCacheUtil.getCache(SystemSettingResponse.class);
        if(settingResponse!=null){
            // A switch value of 0 sets the flag passed to EmojiManager, and any other value, such
            // as 1, leaves it false.
            isShowBlindBox= settingResponse.diceSwitch ==0;
            isShowYuShou = settingResponse.yushouSwitch == 0;
        }

        List<EmojiItem> emojiItems = EmojiManager.getInstance().getEmojiItems(isShowBlindBox,isShowYuShou);
        mEmojiItemAdapter.refreshData(emojiItems);

    }

    @Override
    protected int getWindowWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected int getWindowHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    @Override
    protected float getDimAmount() {
        return 0.5f;
    }

    @Override
    protected int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    protected boolean isNeedFullScreen() {
        return false;
    }
}
