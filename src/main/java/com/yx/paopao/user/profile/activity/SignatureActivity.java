/*
 * Lets the user edit a signature passed in by the caller and returns the trimmed text as a result
 * whenever it differs from the original. The back icon and the back key both go through save,
 * which then finishes the screen.
 */
package com.yx.paopao.user.profile.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.yx.framework.common.utils.StringUtils;
import com.yx.paopao.R;
import com.yx.paopao.base.PaoPaoBindActivity;
import com.yx.paopao.databinding.ActivitySignatureBinding;

public class SignatureActivity extends PaoPaoBindActivity<ActivitySignatureBinding> {
    /**
     * 签名
     */
    public static final String EXTRA_SIGNATURE = "signature";

    public static void startChangeSignatureForResult(int requestCode, Activity activity, String signature) {
        Intent intent = new Intent(activity, SignatureActivity.class);
        intent.putExtra(EXTRA_SIGNATURE, signature);
        activity.startActivityForResult(intent, requestCode);
    }

    private String    mSignature = "";

    @Override
    protected boolean isCreateTitle() {
        return true;
    }

    @Override
    protected void initTitle() {
        super.initTitle();
        mNavigationBar.fitsStatusBar();
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_signature;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        getBundleData();
        mNavigationBar.setTitleText(StringUtils.getString(R.string.user_pfofile_edit_signature));
        mBinding.signature.setText(mSignature);
        mBinding.signature.requestFocus();
        mNavigationBar.leftIconClickListener(v -> save());
    }

    private void getBundleData() {
        mSignature = getIntent().getStringExtra(EXTRA_SIGNATURE);
    }

    @Override
    public void onBackPressed() {
        save();
    }

    private void save() {
        String newSignature = mBinding.signature.getText().toString().trim();
        // Unlike the nickname screen, an empty string counts as a valid new value, so clearing the
        // field returns "". If the extra was absent, mSignature is null and any text, even empty,
        // counts as changed.
        if (!newSignature.equals(mSignature)) {
            Intent intent = new Intent();
            intent.putExtra(EXTRA_SIGNATURE, newSignature);
            setResult(Activity.RESULT_OK, intent);
        }
        finish();
    }
}
