/*
 * Dialog for sending a shell red bag in the current live room. Two text fields, packet count and
 * total shells, are checked on every edit, and the send button is enabled only while the pair is
 * valid. Pressing send compares the entered total with the wallet balance in mMyWalletResponse.
 * That balance is kept current by the activity-scoped LiveViewModel's wallet LiveData and by
 * MyWalletResponse events on EventBus. With enough balance it asks the view model to create the
 * red bag and closes on success; otherwise it reveals the recharge link.
 */
package com.yx.paopao.live.fragment;

import android.arch.lifecycle.ViewModelProviders;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.yx.framework.common.utils.ScreenUtil;
import com.yx.framework.common.utils.StringUtils;
import com.yx.paopao.R;
import com.yx.paopao.base.PaoPaoBindDialogFragment;
import com.yx.paopao.databinding.FragmentLiveSendRedBagBinding;
import com.yx.paopao.live.manager.LiveDataManager;
import com.yx.paopao.live.viewmodel.LiveViewModel;
import com.yx.paopao.user.http.bean.MyWalletResponse;
import com.yx.paopao.user.wallet.UserRechargeActivity;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 说明：(发贝壳红包界面)
 */
public class LiveSendRedBagDialogFragment extends PaoPaoBindDialogFragment<FragmentLiveSendRedBagBinding> {
    public static final String TAG = "LiveSendRedBagDialogFragment";


    /**
     * Obtained from the host activity in initData, so the same instance is shared with other
     * fragments of that activity.
     */
    private LiveViewModel mViewModel;

    /**
     * Latest wallet snapshot, null until the LiveData or an event delivers one; while null, the
     * balance check treats the balance as 0.
     */
    private MyWalletResponse mMyWalletResponse;

    public static LiveSendRedBagDialogFragment newInstance() {

        return new LiveSendRedBagDialogFragment();
    }


    @Override
    protected int getContentLayoutID() {
        return R.layout.fragment_live_send_red_bag;
    }

    @Override
    protected int getWindowWidth() {
        // Fixed 327dp width converted to pixels for the current screen density; the height wraps
        // content.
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
    protected void initData() {
        // Scoped to getActivity(), so every fragment of this activity gets the same LiveViewModel;
        // this needs the fragment to be attached when initData runs.
        mViewModel = ViewModelProviders.of(getActivity()).get(LiveViewModel.class);

        mBinding.ivClose.setOnClickListener(v -> dismissFragment());

        mBinding.tvRedBagDiamondRecharge.setOnClickListener(v -> UserRechargeActivity.startNativeRecharge(mContext));

        mBinding.tvSendRedBag.setOnClickListener(v -> checkRemainDiamond());

        initEditText();

        // Observed with this fragment as lifecycle owner, so updates stop when the dialog is
        // destroyed; a null value still replaces the snapshot but leaves the previous balance text
        // on screen.
        mViewModel.getMyWallet().observe(this, myWalletResponse -> {
            mMyWalletResponse = myWalletResponse;
            if (mMyWalletResponse != null) {
                mBinding.tvRedBagDiamondRemain.setText(StringUtils.getString(R.string.text_red_bag_diamond_remain, String.valueOf(mMyWalletResponse.rechargeDiamond)));
            }
        });

    }

    @Override
    public boolean useEventBus() {
        // Returning true opts the dialog into EventBus delivery, which walletNotify depends on for
        // balance pushes.
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void walletNotify(MyWalletResponse myWalletResponse){
        mMyWalletResponse = myWalletResponse;

        mBinding.tvRedBagDiamondRemain.setText(StringUtils.getString(R.string.text_red_bag_diamond_remain, String.valueOf(myWalletResponse.rechargeDiamond)));

    }



    /**
     * Both fields share one validation routine, so a change in either re-evaluates the pair
     * together.
     */
    private void initEditText() {
        // 红包个数
        mBinding.etRedBagNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                checkTipVisible();
            }
        });

        // 红包贝壳
        mBinding.etRedBagDiamond.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                checkTipVisible();
            }
        });
    }

    /**
     * 检查提示语
     */
    private void checkTipVisible() {
        // Empty fields count as 0. The count must be 1 to 50, and the shell total must be at least
        // one per packet and at most 10000. Example: count 5 with 3 shells gives a minimum of 5,
        // so tip1 shows and send is disabled; count 5 with 20 shells passes; count 60 shows the
        // count tip.
        String etNumber = mBinding.etRedBagNumber.getText().toString();
        String etDiamond = mBinding.etRedBagDiamond.getText().toString();

        boolean etNumberEmpty = TextUtils.isEmpty(etNumber);
        boolean etDiamondEmpty = TextUtils.isEmpty(etDiamond);

        int number = etNumberEmpty ? 0 : Integer.parseInt(etNumber);
        int diamond = etDiamondEmpty ? 0 : Integer.parseInt(etDiamond);

        int diamond_min_limit = number * 1;
        int diamond_max_limit = 10000;

        String tip;

        // 个数正常
        if (number >= 1 && number <= 50) {
            // 贝壳最小限制
            if (diamond < diamond_min_limit) {
                // An empty shell field yields a blank tip rather than an error message, but send
                // still stays disabled.
                tip = etDiamondEmpty ? "" : StringUtils.getString(R.string.text_red_bag_diamond_tip1);

                // 提示显示,直接发红包按钮置灰
                mBinding.tvSendRedBag.setEnabled(false);

            }// 贝壳最大限制
            else if (diamond > diamond_max_limit) {
                tip = etDiamondEmpty ? "" : StringUtils.getString(R.string.text_red_bag_diamond_tip2);

                // 提示显示,直接发红包按钮置灰
                mBinding.tvSendRedBag.setEnabled(false);

            } else {
                // 不显示提示,激活直接发红包
                tip = "";
                mBinding.tvSendRedBag.setEnabled(true);

            }
        } else { // 个数非正常范围
            tip = etNumberEmpty ? "" : StringUtils.getString(R.string.text_red_bag_number_tip);

            // 提示显示,直接发红包按钮置灰
            mBinding.tvSendRedBag.setEnabled(false);

        }

        // The tip view is made visible even when its text is blank, and the recharge link is
        // hidden, so editing after a failed balance check returns the dialog to its input state.
        mBinding.tvRedBagInputTip.setText(tip);
        mBinding.tvRedBagInputTip.setVisibility(View.VISIBLE);
        mBinding.tvRedBagDiamondRecharge.setVisibility(View.GONE);
    }

    /**
     * 检查是否有充足的可用贝壳
     */
    private void checkRemainDiamond() {

        // Reached from the send button; the shell field is parsed exactly as entered.
        int need_diamond = Integer.parseInt(mBinding.etRedBagDiamond.getText().toString());

        // With no wallet snapshot yet the balance is 0, so any positive amount fails the check and
        // the recharge link appears.
        long remainDiamond = mMyWalletResponse == null ? 0 : mMyWalletResponse.rechargeDiamond;

        boolean hasEnough = remainDiamond >= need_diamond;

        if (hasEnough) {
            // 钱足够，去发红包
            mBinding.tvRedBagDiamondRecharge.setVisibility(View.GONE);

            requestCreateRedBag();
        } else {
            // 钱不足，显示去充值
            mBinding.tvRedBagDiamondRecharge.setVisibility(View.VISIBLE);
        }

        // The input tip is hidden in both outcomes so it does not sit alongside the recharge link.
        mBinding.tvRedBagInputTip.setVisibility(View.GONE);
    }

    private void requestCreateRedBag() {
        // Count and shells are re-read from the fields at request time, and the room id comes from
        // LiveDataManager's current room.
        int num = Integer.parseInt(mBinding.etRedBagNumber.getText().toString());
        int gold = Integer.parseInt(mBinding.etRedBagDiamond.getText().toString());
        long roomId = LiveDataManager.getInstance().getRoomId();

        // Dismisses only on a true result; otherwise the dialog stays open with the entered
        // values.
        mViewModel.createRedBag(1, roomId, 2, gold, num).observe(this, success -> {
            if (success) {
                dismissFragment();
            }
        });
    }
}
