/*
 * Dialog fragment for rating an order. It reads the order id and the target user id from its
 * arguments. As the user interacts, it tracks the star rating, an anonymity flag and a character
 * count for the comment. On send, it posts all of these through OrderRequest.userComment. Success
 * shows a toast, dismisses the dialog, finishes the host activity and opens MyOrderActivity.
 * Failure only shows a network toast and leaves the dialog open.
 */
package com.yx.paopao.user.order;

import android.content.Intent;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.hedgehog.ratingbar.RatingBar;
import com.yx.framework.common.utils.ToastUtils;
import com.yx.framework.repository.http.BaseResponseObserver;
import com.yx.framework.repository.http.EmptyData;
import com.yx.framework.repository.http.NetException;
import com.yx.paopao.R;
import com.yx.paopao.base.PaoPaoBindDialogFragment;
import com.yx.paopao.user.order.http.OrderRequest;
import com.yx.paopaobase.data.login.LoginUserManager;

public class EvaluateDialog extends PaoPaoBindDialogFragment {
    private CheckBox rbAnonymous;
    private TextView tvSend;
    private String orderId;
    private ConstraintLayout clAnonymous;
    /**
     * Starts false and flips on each tap of the anonymity row. The checkbox is set from this flag,
     * and this flag is what gets sent.
     */
    boolean isAnonymous;
    public static final String TAG = "EvaluateDialog";
    private RatingBar ratingbar;
    /**
     * Stays 0 until the rating bar reports a change, so sending without touching the stars submits
     * a score of 0.
     */
    private int ratingCount;
    private int adapterPos;//列表的位置
    private int toUid;
    private EditText etContent;//评论框
    private TextView tvContentNumber;
    private View view_click_dismiss;

    @Override
    protected int getContentLayoutID() {
        return R.layout.dialog_evaluate;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);

        //获取传过来的数据
        orderId = (String) getArguments().get("orderId");
        toUid = (int) getArguments().get("toUid");

        rbAnonymous = (CheckBox) findViewById(R.id.rb_anonymous);
        clAnonymous = (ConstraintLayout) findViewById(R.id.cl_anonymous);
        tvSend = (TextView) findViewById(R.id.tv_send);
        ratingbar = (RatingBar) findViewById(R.id.ratingbar);

        view_click_dismiss = findViewById(R.id.view_click_dismiss);
        view_click_dismiss.setOnClickListener(v -> {
            dismissFragment();
        });


        //评分条
        ratingbar.setOnRatingChangeListener(new RatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChange(float RatingCount) {
                // Fractional ratings are truncated; 3.5 becomes 3.
                ratingCount = (int) RatingCount;
            }
        });

        //是否匿名
        clAnonymous.setOnClickListener(view -> {
            isAnonymous = !isAnonymous;
            rbAnonymous.setChecked(isAnonymous);
        });


        etContent = (EditText) findViewById(R.id.et_content);
        tvContentNumber = (TextView) findViewById(R.id.tv_content_number);
        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}
            @Override
            public void afterTextChanged(Editable s) {
                // The counter shows the length out of 100, e.g. "42/100". Above 100 only a toast
                // appears; the counter keeps its last value and the text is not shortened here.
                if (s.length() <= 100) {
                    tvContentNumber.setText("" + s.length() + "/100");
                } else {
                    ToastUtils.showToastShort(mContext, "最多只能填写100字");
                }
            }
        });

        //发送评论
        tvSend.setOnClickListener(view -> {
            // The uid is sent as a string and anonymity as 1 or 0. The rating, flag and comment
            // text are read at tap time, so the latest values are sent.
            userComment(LoginUserManager.instance().getUid() + "", ratingCount, isAnonymous ? 1 : 0, orderId, toUid, etContent.getText().toString());
        });

    }


    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);

    }

    //提交评论
    public void userComment(String uid, int score, int isAnonymous, String resourceId, int fuid, String content) {
        OrderRequest.getInstance().userComment(uid, score, isAnonymous, resourceId, fuid, content).subscribe(new BaseResponseObserver<EmptyData>() {
            @Override
            public void onResponse(EmptyData response) {
                ToastUtils.showToastShort(mContext, "评论成功！");
                dismissFragment();
                // The host activity is finished before a new MyOrderActivity is started, which
                // replaces the current screen with a fresh order list.
                getActivity().finish();
                startActivity(new Intent(mContext, MyOrderActivity.class));
            }

            @Override
            public void onException(NetException e) {
                ToastUtils.showToastShort(mContext, "请检查您的网络");
            }
        });
    }

}
