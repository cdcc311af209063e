/*
 * A centered, dimmed dialog 310 dp wide shows a gift image, who the gift went to and the gift's
 * name, then closes itself after 5 seconds or when OK is tapped. newInstance puts the three
 * strings into the arguments bundle and attaches the listener. When the base dialog calls
 * initViews, initParams reads the strings back and creates the Handler, and updateUi binds the
 * views and schedules the timed close. The OK tap and the timer share that Handler, and onDestroy
 * tells the listener the dialog has finished, whichever path closed it.
 */
package com.yx.paopao.live.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.widget.LinearLayout;

import com.yx.framework.common.utils.ScreenUtil;
import com.yx.framework.common.utils.StringUtils;
import com.yx.paopao.R;
import com.yx.paopao.base.PaoPaoBindDialogFragment;
import com.yx.paopao.databinding.FragmentLiveTopGiftDialogBinding;
import com.yx.paopao.util.ImageLoadUtil;

/**
 * 显示送的是什么样的礼物、给谁送的对话框，5 秒后自动关闭
 */
public class LiveTopGiftDialogFragment extends PaoPaoBindDialogFragment<FragmentLiveTopGiftDialogBinding> {

    public static final String TAG = "LiveTopGiftDialogFragment";

    private static final String KEY_TO_NAME = "key_to_name";
    private static final String KEY_GIFT_NAME = "key_gift_name";
    private static final String KEY_GIFT_URL = "key_gift_url";

    private String mToName;
    private String mGiftName;
    private String mGiftUrl;

    private ILiveTopGiftDialogFragmentListener mLiveTopGiftDialogFragmentListener;
    private Handler mHandler;

    /**
     * Only the three strings go into the arguments bundle; the listener is set straight on the new
     * instance and is held only in a field.
     */
    public static LiveTopGiftDialogFragment newInstance(
            String pToName, String pGiftName, String pGiftUrl,
            ILiveTopGiftDialogFragmentListener pLiveTopGiftDialogFragmentListener) {
        Bundle bundle = new Bundle();
        bundle.putString(KEY_TO_NAME, pToName);
        bundle.putString(KEY_GIFT_NAME, pGiftName);
        bundle.putString(KEY_GIFT_URL, pGiftUrl);
        LiveTopGiftDialogFragment liveTopGiftDialogFragment = new LiveTopGiftDialogFragment();
        liveTopGiftDialogFragment.setArguments(bundle);
        liveTopGiftDialogFragment.setLiveTopGiftDialogFragmentListener(pLiveTopGiftDialogFragmentListener);
        return liveTopGiftDialogFragment;
    }

    public void setLiveTopGiftDialogFragmentListener(ILiveTopGiftDialogFragmentListener liveTopGiftDialogFragmentListener) {
        mLiveTopGiftDialogFragmentListener = liveTopGiftDialogFragmentListener;
    }

    @Override
    protected int getContentLayoutID() {
        return R.layout.fragment_live_top_gift_dialog;
    }

    @Override
    protected int getWindowWidth() {
        return ScreenUtil.dip2px(mContext, 310f);
    }

    @Override
    protected int getWindowHeight() {
        return LinearLayout.LayoutParams.WRAP_CONTENT;
    }

    @Override
    protected float getDimAmount() {
        return 0.5f;
    }

    @Override
    protected int getGravity() {
        return Gravity.CENTER;
    }

    @Override
    protected boolean isNeedFullScreen() {
        return false;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // initParams must run first, because updateUi reads the fields it fills and calls
        // postDelayed on the Handler it creates, which would still be null otherwise.
        initParams();
        updateUi();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This runs on every destroy, whether the timer, the OK button or something else closed
        // the dialog, so the listener hears about the end exactly once per instance.
        if (mLiveTopGiftDialogFragmentListener != null) {
            mLiveTopGiftDialogFragmentListener.onLiveTopGiftDialogFinish();
        }
    }

    private void initParams() {
        // The no-argument Handler binds to the looper of the calling thread, here the one running
        // initViews, so both dismiss paths run on that thread.
        mHandler = new Handler();
        Bundle bundle = getArguments();
        // With no arguments the three fields stay null and are passed as null to the image loader
        // and the format strings.
        if (bundle != null) {
            mToName = bundle.getString(KEY_TO_NAME);
            mGiftName = bundle.getString(KEY_GIFT_NAME);
            mGiftUrl = bundle.getString(KEY_GIFT_URL);
        }
    }

    private void updateUi() {
        ImageLoadUtil.loadImageView(mBinding.ivGift, mGiftUrl, R.drawable.drawable_tranparent);
        mBinding.tvPersonName.setText(StringUtils.getString(R.string.live_top_gift_person_name, mToName));
        mBinding.tvGiftName.setText(StringUtils.getString(R.string.live_top_gift_name, mGiftName));
        // Passing a null token removes every pending callback and message, so the 5-second close
        // cannot fire after a manual close; isShowing keeps dismissFragment from being called on a
        // dialog that is no longer shown.
        mBinding.tvOk.setOnClickListener(v -> {
            if (mHandler != null) {
                mHandler.removeCallbacksAndMessages(null);
            }
            if (isShowing()) {
                dismissFragment();
            }
        });
        // The delay is 5000 ms, which is the 5 seconds in the class comment; the isShowing check
        // skips the dismiss if the dialog is already gone.
        mHandler.postDelayed(() -> {
            if (isShowing()) {
                dismissFragment();
            }
        }, 5000);
    }

    /**
     * 最高级别礼物的对话框状态回调
     */
    public interface ILiveTopGiftDialogFragmentListener {

        /**
         * Called from onDestroy once the dialog has been torn down.
         */
        void onLiveTopGiftDialogFinish();

    }

}
