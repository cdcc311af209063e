/*
 * Password dialog fragment with two fields whose commit button is enabled only while both trimmed
 * fields are non-empty. Text watchers keep mPassword1 and mPassword2 in step with the fields and
 * refresh the button. On commit, checkPassword reads the fields again, requires both to have at
 * least 6 characters and to be equal, then passes the password to the ISubmitPassword listener.
 * The remaining overrides set a fixed-width, wrap-height, centred, cancelable window with the
 * background dimmed by half.
 */
package com.yx.paopao.user.setting;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import com.yx.framework.common.utils.ScreenUtil;
import com.yx.framework.common.utils.ToastUtils;
import com.yx.paopao.R;
import com.yx.paopao.base.PaoPaoBindDialogFragment;
import com.yx.paopao.databinding.FragmentPasswordDialogBinding;

public class PasswordSettingDialog extends PaoPaoBindDialogFragment<FragmentPasswordDialogBinding> {

    public static final String TAG = "PasswordSettingDialog";

    /**
     * Trimmed copies of the two fields, set by the watchers; both are null until the first edit,
     * and TextUtils.isEmpty treats null as empty.
     */
    private String mPassword1;
    private String mPassword2;


    public interface ISubmitPassword {
        void onSubmitPassword(String password);
    }

    private ISubmitPassword mISubmitPassword;

    /**
     * Creates the dialog with its submit listener already set.
     */
    public static PasswordSettingDialog newInstances(ISubmitPassword iSubmitPassword){
        PasswordSettingDialog dialog = new PasswordSettingDialog();
        dialog.setSubmitPasswordListener(iSubmitPassword);
        return dialog;
    }

    public void setSubmitPasswordListener(ISubmitPassword listener){
        this.mISubmitPassword = listener;
    }

    @Override
    protected int getWindowWidth() {
        return ScreenUtil.getDimenPixel(R.dimen.dimen_dialog_common_width);
    }

    @Override
    protected int getWindowHeight() {
        return WindowManager.LayoutParams.WRAP_CONTENT;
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
        return R.layout.fragment_password_dialog;
    }

    @Override
    protected boolean isCancelableDialog() {
        return true;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Run before the watchers exist, so the button starts disabled while both copies are still
        // null.
        refreshCommitButton();
        // Tapping layout_2 hides the keyboard, using password1's window token.
        mBinding.layout_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InputMethodManager inputMethodManager = (InputMethodManager)mContext.getSystemService(Activity.INPUT_METHOD_SERVICE);
                inputMethodManager.hideSoftInputFromWindow(mBinding.password1.getWindowToken(), 0);
            }
        });

        mBinding.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissFragment();
            }
        });

        mBinding.btnCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkPassword();
            }
        });

        mBinding.password1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Trimming means input made only of spaces keeps the commit button disabled.
                mPassword1 = s.toString().trim();
                refreshCommitButton();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        mBinding.password2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                mPassword2 = s.toString().trim();
                refreshCommitButton();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private void refreshCommitButton(){
        if(!TextUtils.isEmpty(mPassword1) && !TextUtils.isEmpty(mPassword2)) {
            mBinding.btnCommit.setEnabled(true);
        }else{
            mBinding.btnCommit.setEnabled(false);
        }
    }

    private void checkPassword(){
        // Reads the fields directly rather than the copies kept by the watchers.
        String password1 = mBinding.password1.getText().toString().trim();
        String password2 = mBinding.password2.getText().toString().trim();
        // Example: "12345" in either field shows the too-short toast; "123456" and "1234567" both
        // pass, as there is no upper limit.
        if(TextUtils.isEmpty(password1) || password1.length() < 6 || TextUtils.isEmpty(password2) || password2.length() < 6){
            ToastUtils.showToastShortNoContext(R.string.app_text_password_too_short);
            return;
        }

        if(!password1.equals(password2)){
            ToastUtils.showToastShortNoContext(R.string.app_text_password_not_same);
            return;
        }

        // With no listener set, a valid password is dropped; this method does not dismiss the
        // dialog either way.
        if(mISubmitPassword != null){
            mISubmitPassword.onSubmitPassword(password1);
        }
    }
}
