/*
 * Lets the user edit a nickname handed in by the caller and returns the trimmed new value as an
 * activity result. startChangeNickNameForResult puts the current name in EXTRA_NICKNAME, and
 * initData reads it back, fills and focuses the field, and routes both the navigation back icon
 * and the back key to save. save reports RESULT_OK only for a non-empty, changed name, then
 * finishes in every case. An inner text watcher shows the delete icon only while the formatted
 * text is non-empty, and it rewrites the field with StringUtils.formatString output whenever
 * StringUtils.isContainIllegalChar flagged the raw input.
 */
package com.yx.paopao.user.profile.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.yx.framework.common.utils.StringUtils;
import com.yx.paopao.R;
import com.yx.paopao.base.PaoPaoBindActivity;
import com.yx.paopao.databinding.ActivityNicknameBinding;

public class NickNameActivity extends PaoPaoBindActivity<ActivityNicknameBinding> {
    /**
     * 昵称
     */
    public static final String EXTRA_NICKNAME = "nickname";

    public static void startChangeNickNameForResult(int requestCode, Activity activity, String nickName) {
        Intent intent = new Intent(activity, NickNameActivity.class);
        intent.putExtra(EXTRA_NICKNAME, nickName);
        activity.startActivityForResult(intent, requestCode);
    }

    private String    mNickname      = "";
    private boolean   inputIllegal   = false;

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
        return R.layout.activity_nickname;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        getBundleData();
        mBinding.nickname.setText(mNickname);
        mBinding.nickname.requestFocus();
        mNavigationBar.setTitleText(StringUtils.getString(R.string.user_pfofile_edit_nickname));
        // The back icon saves rather than just closing, so leaving by the icon or the back key
        // behaves the same.
        mNavigationBar.leftIconClickListener(v -> save());
        mBinding.nickname.addTextChangedListener(new EditTextWatcher());
        mBinding.icDelete.setOnClickListener(view ->mBinding.nickname.setText(""));
    }

    private void getBundleData() {
        mNickname = getIntent().getStringExtra(EXTRA_NICKNAME);
    }

    @Override
    public void onBackPressed() {
        save();
    }

    private void save() {
        String newName = mBinding.nickname.getText().toString().trim();
        // An empty or unchanged name sets no result, so the caller sees the default cancelled
        // result; for example "  Tom " against a stored "Tom" trims to an equal string and returns
        // nothing. If the extra was absent, mNickname is null and any non-empty text counts as
        // changed.
        if (!TextUtils.isEmpty(newName) && !newName.equals(mNickname)) {
            Intent intent = new Intent();
            intent.putExtra(EXTRA_NICKNAME, newName);
            setResult(Activity.RESULT_OK, intent);
        }
        finish();
    }

    private class EditTextWatcher implements TextWatcher {

        /**
         * Set in onTextChanged and read in afterTextChanged, which Android calls after
         * onTextChanged for the same edit, so the flag always describes the current edit.
         */
        private boolean needTextReset;

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            String value = charSequence.toString();
            needTextReset = StringUtils.isContainIllegalChar(value);
        }

        @Override
        public void afterTextChanged(Editable editable) {
            String value = editable.toString();
            String dest = StringUtils.formatString(value);
            if (TextUtils.isEmpty(dest)) {
                mBinding.icDelete.setVisibility(View.INVISIBLE);
                return;
            }
            mBinding.icDelete.setVisibility(View.VISIBLE);
            if (!needTextReset) {
                return;
            }
            // setText fires this watcher again with the formatted text, and it puts the cursor at
            // the start, so the selection is moved back to the end.
            mBinding.nickname.setText(dest);
            mBinding.nickname.setSelection(dest.length());
        }
    }
}
