/*
 * A bottom-anchored dialog that collects a six-character payment password and hands it to a
 * registered listener. newInstance stores a phone number in the arguments, and initViews reads it
 * back. initViews also opens the soft keyboard on the password field and wires the forget-password
 * link to BindingPhoneActivity. initData watches the field and, once it holds exactly six
 * characters, dismisses the dialog and passes the text to the listener. initData uses mPasswordEt,
 * which initViews assigns, so it relies on initViews having run first.
 */
package com.yx.paopao.user.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.EditText;

import com.yx.framework.common.utils.CommonUtils;
import com.yx.paopao.R;
import com.yx.paopao.user.wallet.BindingPhoneActivity;
import com.yx.paopao.view.SimpleTextWatcher;
import com.yx.ui.base.BaseDialogFragment;

public class PayPasswordFragment extends BaseDialogFragment {

    public static final String TAG = PayPasswordFragment.class.getSimpleName();

    /**
     * Key under which newInstance stores the phone number and initViews reads it back; both must
     * use this same key.
     */
    private static String PHONE_NUMBER_EXTRA = "PHONE_NUMBER_EXTRA";
    private String mPhoneNUmber;
    private EditText mPasswordEt;

    public interface SubmitPasswordListener {
        void onSubmit(String password);
    }

    /**
     * Optional receiver of the finished password; if it is still null when the sixth character
     * arrives, the dialog closes and the password is dropped.
     */
    private SubmitPasswordListener mListener;

    public void setOnSubmitPasswordListener(SubmitPasswordListener listener) {
        mListener = listener;
    }

    @Override protected int getContentLayoutID() {
        return R.layout.fragment_pay_password;
    }

    @Override protected void initViews(Bundle savedInstanceState) {
        // This expects the fragment to come from newInstance. Without arguments, getArguments()
        // returns null and this line throws.
        mPhoneNUmber = getArguments().getString(PHONE_NUMBER_EXTRA);
        mPasswordEt = (EditText) findViewById(R.id.password_et);
        // The keyboard request is posted to run 200 ms later on the view's queue, after this
        // method has returned.
        mPasswordEt.postDelayed(() -> {
            CommonUtils.showSoftInputFromWindow(mPasswordEt);
        }, 200);

        findViewById(R.id.forget_password_tv).setOnClickListener(v -> {
            // The stored phone number is handed on, and the dialog is dismissed after the launch
            // so it is not left open behind the new screen.
            BindingPhoneActivity.startActivity(mContext, 4, false, false, true, mPhoneNUmber);
            dismissFragment();
        });
    }

    @Override protected int getWindowWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override protected int getWindowHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    @Override protected float getDimAmount() {
        return 0.3f;
    }

    @Override protected int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override protected boolean isNeedFullScreen() {
        return false;
    }

    @Override protected void initData() {
        mPasswordEt.addTextChangedListener(new SimpleTextWatcher() {
            @Override public void afterTextChanged(Editable s) {
                // Length is checked before trimming, so "12345 " passes and submits "12345". The
                // test is for exactly 6, so a 7-character paste never fires.
                if(s.toString().length() == 6) {
                    dismissFragment();
                    if(mListener != null) {
                        mListener.onSubmit(s.toString().trim());
                    }
                }
            }
        });
    }

    /**
     * Use this factory rather than the constructor so that initViews finds the phone number in the
     * arguments.
     */
    public static PayPasswordFragment newInstance(String cPhoneNumber) {
        PayPasswordFragment payPasswordFragment = new PayPasswordFragment();
        Bundle args = new Bundle();
        args.putString(PHONE_NUMBER_EXTRA, cPhoneNumber);
        payPasswordFragment.setArguments(args);
        return payPasswordFragment;
    }

}
