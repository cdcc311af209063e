/*
 * A centred, read-only dialog that shows a room introduction passed in through arguments.
 * initViews reads the title and content, makes both the close icon and the finish button dismiss
 * the dialog, and then fills the views. An empty title is replaced with a placeholder string, and
 * the content is made scrollable when present.
 */
package com.yx.paopao.live.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.Gravity;
import android.view.ViewGroup;

import com.yx.framework.common.utils.ScreenUtil;
import com.yx.framework.common.utils.StringUtils;
import com.yx.paopao.R;
import com.yx.paopao.base.PaoPaoBindDialogFragment;
import com.yx.paopao.databinding.FragmentLiveIntroduceShowBinding;

public class LiveIntroduceShowFragment extends PaoPaoBindDialogFragment<FragmentLiveIntroduceShowBinding> {

    /**
     * Argument keys written by newInstance and read back in initParams.
     */
    private static final String KEY_INTRODUCE_TITLE = "key_introduce_title";
    private static final String KEY_INTRODUCE_CONTENT = "key_introduce_content";

    public static final String TAG = "LiveIntroduceShowFragment";

    private String mIntroduceTitle;
    private String mIntroduceContent;

    public static LiveIntroduceShowFragment newInstance(String introduceTile, String introduceContent) {
        Bundle bundle = new Bundle();
        bundle.putString(KEY_INTRODUCE_TITLE, introduceTile);
        bundle.putString(KEY_INTRODUCE_CONTENT, introduceContent);
        LiveIntroduceShowFragment fragment = new LiveIntroduceShowFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getWindowWidth() {
        return ScreenUtil.dip2px(mContext, 327);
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
        return Gravity.CENTER;
    }

    @Override
    protected boolean isNeedFullScreen() {
        return false;
    }

    @Override
    protected int getContentLayoutID() {
        return R.layout.fragment_live_introduce_show;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        initParams();
        setListener();
        loadData();
    }

    private void initParams() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Missing arguments leave both values null, which loadData treats as empty.
            mIntroduceTitle = bundle.getString(KEY_INTRODUCE_TITLE);
            mIntroduceContent = bundle.getString(KEY_INTRODUCE_CONTENT);
        }
    }

    private void setListener() {
        //关闭个人简介展示弹窗
        mBinding.ivClose.setOnClickListener(v -> dismissFragment());
        // Finish has no other action here; it closes the dialog just like the close icon.
        mBinding.tvFinish.setOnClickListener(v -> dismissFragment());
    }

    private void loadData() {
        if (!TextUtils.isEmpty(mIntroduceTitle)) {
            mBinding.tvTitle.setText(mIntroduceTitle);
        } else {
            // An empty or missing title shows the placeholder text instead.
            mBinding.tvTitle.setText(StringUtils.getString(R.string.live_introduce_empty_tip));
        }
        if (!TextUtils.isEmpty(mIntroduceContent)) {
            // With empty content the text view is left as the layout defines it, and no scrolling
            // is set up.
            mBinding.tvContent.setText(mIntroduceContent);
            // The movement method lets long content scroll inside the text view's own bounds.
            mBinding.tvContent.setMovementMethod(ScrollingMovementMethod.getInstance());
        }
    }
}
