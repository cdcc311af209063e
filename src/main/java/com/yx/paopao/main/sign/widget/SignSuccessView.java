/*
 * Shows a sign-in success card. The close button forwards to an optional listener, and
 * updateSignDaySuccessTip fills the gift line with a SignBean's gift name and count through a
 * formatted string resource.
 */
package com.yx.paopao.main.sign.widget;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;

import com.yx.framework.common.utils.StringUtils;
import com.yx.paopao.R;
import com.yx.paopao.databinding.ViewSignSuccessBinding;
import com.yx.paopao.main.sign.bean.SignBean;
import com.yx.paopao.view.BaseBindingView;

public class SignSuccessView extends BaseBindingView<ViewSignSuccessBinding> {

    private ISignSuccessListener mSignSuccessListener;

    public SignSuccessView(@NonNull Context context) {
        this(context, null);
    }

    public SignSuccessView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_sign_success;
    }

    private void initView() {
        // The listener is read at click time, so it may be set after construction. With none set,
        // the click does nothing.
        mBinding.closeIv.setOnClickListener(v -> {
            if (mSignSuccessListener != null) {
                mSignSuccessListener.onSignSuccessCloseClick();
            }
        });
    }

    /**
     * 签到成功事件监听
     */
    public interface ISignSuccessListener {

        void onSignSuccessCloseClick();
    }

    public void setSignSuccessListener(ISignSuccessListener signSuccessListener) {
        this.mSignSuccessListener = signSuccessListener;
    }


    /**
     * 更新签到提示
     */
    public void updateSignDaySuccessTip(SignBean signBean) {
        // A null bean or missing binding leaves the text unchanged. giftNum is converted to a
        // string first, so the resource's second placeholder receives text.
        if (signBean != null && mBinding != null) {
            mBinding.signGiftInfoTv.setText(StringUtils.getString(R.string.text_sign_success_tip_2, signBean.giftName, String.valueOf(signBean.giftNum)));
        }
    }

}
