/*
 * A full-screen, dimmed confirmation for sending a diamond red packet, showing the total price and
 * the recipient's nickname and id taken from the arguments. Confirm calls
 * TabanHttpRequest.diamondSend with the price and user id. A non-null response finishes the
 * SendRedBagActivity host if that is the host, dismisses the dialog, and opens
 * SendRedBagResultActivity with the same three values. A null response or a network exception
 * re-enables the confirm button, and Cancel only dismisses.
 */
package com.yx.paopao.live.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.Gravity;
import android.view.ViewGroup;

import com.yx.framework.repository.http.BaseResponseObserver;
import com.yx.framework.repository.http.EmptyData;
import com.yx.framework.repository.http.NetException;
import com.yx.paopao.R;
import com.yx.paopao.base.PaoPaoBindDialogFragment;
import com.yx.paopao.databinding.FragmentDialogLiveRedBagPayBinding;
import com.yx.paopao.im.activity.SendRedBagActivity;
import com.yx.paopao.im.activity.SendRedBagResultActivity;
import com.yx.paopao.ta.accompany.http.TabanHttpRequest;

public class LiveRedBagPayDialogFragment extends PaoPaoBindDialogFragment<FragmentDialogLiveRedBagPayBinding> {

    public static final String TAG = "LiveRedBagPayFragment";

    /**
     * The three fields below are filled from the arguments in initViews and reused for the request
     * and the result screen's extras.
     */
    private long price;
    private String nickName;
    private long userId;

    public static LiveRedBagPayDialogFragment newInstance(long price, String nickName, long userId) {
        Bundle bundle = new Bundle();
        LiveRedBagPayDialogFragment redBagPayDialogFragment = new LiveRedBagPayDialogFragment();
        bundle.putLong("price", price);
        bundle.putString("nickName", nickName);
        bundle.putLong("userId", userId);
        redBagPayDialogFragment.setArguments(bundle);
        return redBagPayDialogFragment;
    }

    @Override
    protected int getContentLayoutID() {
        return R.layout.fragment_dialog_live_red_bag_pay;
    }

    @Override
    protected int getWindowWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected int getWindowHeight() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected float getDimAmount() {
        return 0.5F;
    }

    @Override
    protected int getGravity() {
        return Gravity.CENTER;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // get() returns an Object that is unboxed through the casts, so the price and userId keys
        // must be present, as newInstance guarantees.
        price = (long) getArguments().get("price");
        nickName = (String) getArguments().get("nickName");
        userId = (long) getArguments().get("userId");
        // Shown as the number followed by the diamond unit, e.g. a price of 100 displays "100钻".
        mBinding.tvAllPrice.setText(price + "钻");
        mBinding.tvCancel.setOnClickListener(view -> {
            dismissFragment();
        });
        mBinding.tvCommit.setOnClickListener(view -> {
            // The button stays disabled while a request is in flight, so repeated taps send
            // nothing.
            view.setEnabled(false);
            TabanHttpRequest.getInstance().diamondSend(price, userId).subscribe(new BaseResponseObserver<EmptyData>() {
                @Override
                public void onResponse(EmptyData response) {
                    if (response != null) {
                        // The host is checked before dismissing: only when it is a
                        // SendRedBagActivity is it finished.
                        FragmentActivity activity = getActivity();
                        if (activity != null && activity instanceof SendRedBagActivity) {
                            activity.finish();
                        }
                        dismissFragment();

                        // The result screen gets the same price, nickname and user id under the
                        // same keys used in the arguments.
                        Intent intent = new Intent(getActivity(), SendRedBagResultActivity.class);
                        intent.putExtra("price", price);
                        intent.putExtra("nickName", nickName);
                        intent.putExtra("userId", userId);
                        startActivity(intent);
                    } else {
                        // A null response counts as a failure, so the user can tap again.
                        view.setEnabled(true);
                    }
                }

                @Override
                public void onException(NetException e) {
                    view.setEnabled(true);
                }
            });

        });
        mBinding.tvNickName.setText(nickName);
        // Concatenated to a String because setText(int) would treat a number as a resource id.
        mBinding.tvUserId.setText("" + userId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
