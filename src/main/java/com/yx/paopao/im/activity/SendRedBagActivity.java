/*
 * Screen for sending a diamond red bag into a room. It reads roomId and nickName from the intent,
 * mirrors the typed amount into the total label, and loads the wallet over HTTP into a LiveData
 * that updates the remaining-balance label. The send button checks the amount against the loaded
 * balance and, if it passes, opens LiveRedBagPayDialogFragment with the amount, nickname and room
 * id. The right-hand navigation text opens SendRedBagRecordActivity.
 */
package com.yx.paopao.im.activity;

import android.arch.lifecycle.MutableLiveData;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.yx.framework.common.utils.StringUtils;
import com.yx.framework.common.utils.ToastUtils;
import com.yx.framework.repository.http.BaseResponseObserver;
import com.yx.framework.repository.http.NetException;
import com.yx.paopao.R;
import com.yx.paopao.base.PaoPaoBindActivity;
import com.yx.paopao.databinding.ActivityLiveSendRedBagBinding;
import com.yx.paopao.live.fragment.LiveRedBagPayDialogFragment;
import com.yx.paopao.user.http.UserRequest;
import com.yx.paopao.user.http.bean.MyWalletResponse;
import com.yx.paopao.util.FragmentUtil;
import com.yx.ui.navigationbar.DefaultNavigationBar;

public class SendRedBagActivity extends PaoPaoBindActivity<ActivityLiveSendRedBagBinding> {

    /**
     * Defaults to 0 when the "roomId" extra is absent; it is passed on unchanged to the pay
     * dialog.
     */
    private long roomId;
    private String nickName;
    /**
     * Raw text of the amount field; null until the first edit, and parsed with Long.parseLong only
     * when sending.
     */
    private String diamond;
    /**
     * Null until the wallet request succeeds; it stays null if that request fails.
     */
    private MyWalletResponse mMyWalletResponse;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_live_send_red_bag;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mNavigationBar = new DefaultNavigationBar.Builder(this)
                .titleText("发红包")
                .fitsStatusBar()
                .leftIconClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onBackPressed();
                    }
                })
                .rightText("红包记录")
                .rightTextClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(SendRedBagActivity.this, SendRedBagRecordActivity.class);
                        startActivity(intent);
                    }
                })
                .rightTextSize(15f)
                .create();

        roomId = getIntent().getLongExtra("roomId", 0);
        nickName = getIntent().getStringExtra("nickName");

        mBinding.etRedBagNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Updated on every edit, including to empty, so the send check always sees the
                // current text; an empty field shows "0" as the total.
                diamond = s.toString();
                if (!TextUtils.isEmpty(s.toString())) {
                    mBinding.tvAllPrice.setText(diamond);
                } else {
                    mBinding.tvAllPrice.setText("0");
                }
            }
        });

        // Observed with this activity as lifecycle owner, so the balance label is only updated
        // while the activity is active.
        MutableLiveData<MyWalletResponse> myWalletMld = new MutableLiveData<>();

        myWalletMld.observe(this, response -> {
            mMyWalletResponse = response;
            if (mMyWalletResponse != null) {
                mBinding.tvRedBagDiamondRemain.setText(StringUtils.getString(R.string.text_red_bag_diamond_remain, String.valueOf(mMyWalletResponse.rechargeDiamond)));
            }
        });

        UserRequest.getInstance().getMyWallet().
                subscribe(new BaseResponseObserver<MyWalletResponse>() {
                    @Override
                    public void onResponse(MyWalletResponse response) {
                        // The response is also cached through saveCacheMyWallet, but only when it
                        // is not null.
                        myWalletMld.setValue(response);
                        if (response != null) {
                            MyWalletResponse.saveCacheMyWallet(response);
                        }
                    }

                    @Override
                    public void onException(NetException e) {

                    }
                });

        mBinding.tvSendRedBag.setOnClickListener(v -> {
            // Empty text and any text that parses to 0, such as "0" or "00", are rejected before
            // the balance is checked.
            if (TextUtils.isEmpty(diamond) || Long.parseLong(diamond) == 0) {
                ToastUtils.showToastShort(mContext, "钻石不能为0");
            } else {
                // wallet may not be loaded yet (or failed to load)
                if (mMyWalletResponse != null && mMyWalletResponse.rechargeDiamond > Long.parseLong(diamond)) {
                    // The fragment is shown under the tag "LiveRedBagPayFragment".
                    FragmentUtil.showFragment(this, "LiveRedBagPayFragment",
                            LiveRedBagPayDialogFragment
                                    .newInstance(Long.parseLong(diamond), nickName, roomId));
                } else {
                    ToastUtils.showToastShort(mContext, "余额不足");
                }
            }
        });
    }
}
