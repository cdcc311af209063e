/*
 * A small, undimmed menu dialog in the center of the screen, 258dp wide. Its help, gift and record
 * buttons each open LiveGiftExplainContentFragment with the matching type, and its close icon
 * dismisses it. The fragment is its own click listener, so onClick dispatches on the view id.
 */
package com.yx.paopao.live.fragment;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.yx.framework.common.utils.ScreenUtil;
import com.yx.paopao.R;
import com.yx.paopao.base.PaoPaoBindDialogFragment;
import com.yx.paopao.databinding.FragmentLiveExplainBinding;
import com.yx.paopao.util.FragmentUtil;

public class LiveGiftExplainFragment extends PaoPaoBindDialogFragment<FragmentLiveExplainBinding> implements View.OnClickListener {
    public static final String TAG = "LiveGiftExplainFragment";

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        mBinding.btnGift.setOnClickListener(this);
        mBinding.btnHelp.setOnClickListener(this);
        mBinding.btnRecord.setOnClickListener(this);
        mBinding.ivClose.setOnClickListener(this);
    }

    @Override
    protected int getContentLayoutID() {
        return R.layout.fragment_live_explain;
    }

    @Override
    protected int getWindowWidth() {
        return ScreenUtil.dip2px(mContext,258);
    }

    @Override
    protected int getWindowHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    @Override
    protected float getDimAmount() {
        return 0f;
    }

    @Override
    protected int getGravity() {
        return Gravity.CENTER;
    }

    @Override
    protected boolean isNeedFullScreen() {
        return false;
    }

    /**
     * Each button opens a new content dialog under the same TAG through FragmentUtil with this
     * fragment as host, and the menu itself is not dismissed. No button here maps to TYPE_BOX, and
     * any other id is ignored.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_help) {
            FragmentUtil.showFragment(this, LiveGiftExplainContentFragment.TAG, LiveGiftExplainContentFragment.instance(LiveGiftExplainContentFragment.TYPE_HELP));
        } else if (id == R.id.btn_gift) {
            FragmentUtil.showFragment(this, LiveGiftExplainContentFragment.TAG, LiveGiftExplainContentFragment.instance(LiveGiftExplainContentFragment.TYPE_GIFT));
        } else if (id == R.id.btn_record) {
            FragmentUtil.showFragment(this, LiveGiftExplainContentFragment.TAG, LiveGiftExplainContentFragment.instance(LiveGiftExplainContentFragment.TYPE_RECORD));
        } else if (id == R.id.iv_close) {
            dismissFragment();
        }
    }
}
