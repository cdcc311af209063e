/*
 * Shows a three-day new-user sign-in card. The constructor wires the close and sign buttons to an
 * optional listener. updateNewUserSignUi redraws the card from a list of three day entries plus
 * today's entry. Gift labels, day and gift icons and the progress bar depend on how many entries
 * are signed, while the sign button's enabled state, text and background follow only today's
 * entry. The listener may be set or replaced at any time, and clicks with no listener are ignored.
 */
package com.yx.paopao.main.sign.widget;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.yx.framework.common.utils.StringUtils;
import com.yx.paopao.R;
import com.yx.paopao.databinding.ViewNewUserSignBinding;
import com.yx.paopao.main.sign.bean.SignBean;
import com.yx.paopao.view.BaseBindingView;

import java.util.ArrayList;

public class NewUserSignView extends BaseBindingView<ViewNewUserSignBinding> {

    private INewUserSignListener mNewUserSignListener;
    /**
     * Maps a zero-based day index to its gift label, so entry i of the sign list writes into label
     * i. Only keys 0 to 2 exist.
     */
    private SparseArray<TextView> mapDay2SignView;

    public NewUserSignView(@NonNull Context context) {
        this(context, null);
    }

    public NewUserSignView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_new_user_sign;
    }

    private void initView() {
        mapDay2SignView = new SparseArray<>();
        mapDay2SignView.put(0, mBinding.signGiftInfoOneTv);
        mapDay2SignView.put(1, mBinding.signGiftInfoTwoTv);
        mapDay2SignView.put(2, mBinding.signGiftInfoThreeTv);

        // The listener field is read at click time, so a listener set after construction still
        // receives events. A null listener makes the click do nothing.
        mBinding.closeIv.setOnClickListener(v -> {
            if (mNewUserSignListener != null) {
                mNewUserSignListener.onNewUserSignCloseClick();
            }
        });

        mBinding.signTv.setOnClickListener(v -> {
            if (mNewUserSignListener != null) {
                mNewUserSignListener.onNewUserSignRequestClick();
            }
        });
    }

    /**
     * 新人签到事件监听
     */
    public interface INewUserSignListener {

        void onNewUserSignRequestClick();

        void onNewUserSignCloseClick();
    }

    public void setNewUserSignListener(INewUserSignListener newUserSignListener) {
        this.mNewUserSignListener = newUserSignListener;
    }


    /**
     * 更新新人签到
     */
    public void updateNewUserSignUi(ArrayList<SignBean> signList, SignBean currentDaySignBean) {
        if (mBinding == null) {
            return;
        }
        // Only a list of exactly three entries updates labels, icons and progress. A null or
        // differently sized list skips straight to the button update below.
        if (signList != null && signList.size() == 3) {
            int totalSigned = 0;
            for (int i = 0; i < signList.size(); i++) {
                SignBean signBean = signList.get(i);
                if (signBean != null) {
                    // Counts signed entries rather than their positions, so any two signed days
                    // light up the first two day slots. Null entries are skipped: they are not
                    // counted and their label keeps its previous text.
                    totalSigned = signBean.sign ? totalSigned + 1 : totalSigned;
                    TextView signGiftInfoTv = mapDay2SignView.get(i);
                    // The label is the name, a literal x, then the count; for example, a gift
                    // named Coin with giftNum 2 shows Coinx2.
                    signGiftInfoTv.setText(signBean.giftName + "x" + signBean.giftNum);
                }
            }
            // The thresholds are cumulative. With totalSigned 2, the first and second day and gift
            // icons switch to their signed drawables and the third is left as it was.
            if (totalSigned > 0) {
                mBinding.signDayOneIv.setImageResource(R.drawable.pic_newgift_s_one);
                mBinding.signGiftOneIv.setImageResource(R.drawable.pic_newgift_y_paopao);
            }
            if (totalSigned > 1) {
                mBinding.signDayTwoIv.setImageResource(R.drawable.pic_newgift_s_two);
                mBinding.signGiftTwoIv.setImageResource(R.drawable.pic_newgift_y_paopao);
            }
            if (totalSigned > 2) {
                mBinding.signDayThreeIv.setImageResource(R.drawable.pic_newgift_s_three);
                mBinding.signGiftThreeIv.setImageResource(R.drawable.pic_newgift_y_paopao);
            }
            if (currentDaySignBean != null) {
                boolean currentDaySign = currentDaySignBean.sign;
                // When today is signed, the gift icon at slot totalSigned (counted from one) gets
                // a distinct drawable, overriding the one set above. For example, totalSigned 2
                // marks the second gift. A count of 0 changes nothing here.
                switch (totalSigned) {
                    case 1:
                        if (currentDaySign) {
                            mBinding.signGiftOneIv.setImageResource(R.drawable.pic_newgift_s_paopao);
                        }
                        break;
                    case 2:
                        if (currentDaySign) {
                            mBinding.signGiftTwoIv.setImageResource(R.drawable.pic_newgift_s_paopao);
                        }
                        break;
                    case 3:
                        if (currentDaySign) {
                            mBinding.signGiftThreeIv.setImageResource(R.drawable.pic_newgift_s_paopao);
                        }
                        break;
                    default:
                        break;
                }
            }
            // The bar fills a quarter at 1, three quarters at 2, and the whole track at 3.
            mBinding.signProgressBar.setCurrentProgress(totalSigned);
        }
        // This runs even when the list check failed, so the button can still reflect today's
        // state. A null today entry leaves the button untouched.
        if (currentDaySignBean != null) {
            if (currentDaySignBean.sign) {
                mBinding.signTv.setEnabled(false);
                mBinding.signTv.setBackgroundResource(R.drawable.btn_newgift_n);
                mBinding.signTv.setText(StringUtils.getString(R.string.text_has_signed));
            } else {
                mBinding.signTv.setEnabled(true);
                mBinding.signTv.setText(StringUtils.getString(R.string.text_wait_sign));
                mBinding.signTv.setBackgroundResource(R.drawable.btn_newgift_y);
            }
        }
    }


    /**
     * Any child added through the one-argument addView gets full width and content height,
     * replacing whatever layout params it carried.
     */
    @Override
    public void addView(View child) {
        super.addView(child, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

}
