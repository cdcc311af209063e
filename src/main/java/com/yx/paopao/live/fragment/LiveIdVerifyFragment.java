/*
 * A dialog asks the user for a real name and ID number, and it opens at most once per day for each
 * uid unless the user is already verified. The static check reads the last shown date from the
 * "live" preference store and compares it with today. If they differ and the account is
 * unverified, it shows the dialog and stores today's date. Inside the dialog, text watchers keep
 * the trimmed name and number up to date, and the commit button is enabled only when both are
 * non-empty. Commit checks both lengths and then sends them through UserProfileTask, which
 * onDestroy releases.
 */
package com.yx.paopao.live.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import com.yx.framework.common.utils.DateUtil;
import com.yx.framework.common.utils.ScreenUtil;
import com.yx.framework.common.utils.StringUtils;
import com.yx.framework.common.utils.ToastUtils;
import com.yx.framework.main.base.component.BaseApplication;
import com.yx.framework.repository.http.NetException;
import com.yx.framework.repository.sp.SpCache;
import com.yx.paopao.R;
import com.yx.paopao.base.PaoPaoBindDialogFragment;
import com.yx.paopao.databinding.FragmentLiveIdVerifyBinding;
import com.yx.paopao.user.profile.UserProfileTask;
import com.yx.paopao.util.FragmentUtil;
import com.yx.paopaobase.data.login.LoginUserManager;
import com.yx.paopaobase.data.login.UserInfoResult;

import java.util.HashMap;

/**
 * 功能介绍：实名认证
 */
public class LiveIdVerifyFragment extends PaoPaoBindDialogFragment<FragmentLiveIdVerifyBinding> {

    public static final String TAG = "LiveIdVerifyFragment";

    /**
     * Latest trimmed name from the text watcher; it stays null until the first edit.
     */
    private String mName;

    /**
     * Latest trimmed ID number from the text watcher; it stays null until the first edit.
     */
    private String mNumber;

    /**
     * Holds the running request so onDestroy can release it.
     */
    UserProfileTask mUserProfileTask;

    /**
     * 设置每日第一次进入直播间弹窗提示实名
     */
    public static void checkAndShowIdVerifyFragment(FragmentActivity fragmentActivity) {
        // The date stored the last time the prompt was shown to this uid; the key gets the uid
        // appended, so each account is tracked separately.
        String lastData = BaseApplication.get().getRepositoryComponent()
                .repositoryManager()
                .obtainSpService(new SpCache.Config().fileName("live"))
                .getString("live_id_verify"+ LoginUserManager.instance().getUid());

        String currentData = DateUtil.getDateByYMD();
        boolean checked = LoginUserManager.instance().getIdNumberChecked();
        // Skips the prompt when today's date is unavailable, when the prompt was already shown
        // today, or when the ID is already verified. For example, a second room entry on the same
        // day finds currentData equal to lastData and returns.
        if (TextUtils.isEmpty(currentData) || currentData.equals(lastData) || checked) {
            return;
        }
        FragmentUtil.showFragment(fragmentActivity,TAG,new LiveIdVerifyFragment());
        // Today's date is stored right after showing, so later calls on the same day return early
        // at the check above.
        BaseApplication.get().getRepositoryComponent().repositoryManager()
                .obtainSpService(new SpCache.Config().fileName("live"))
                .put("live_id_verify"+LoginUserManager.instance().getUid(),currentData);
    }

    @Override
    protected int getWindowWidth() {
        return ScreenUtil.getDimenPixel(R.dimen.dimen_dialog_common_width);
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
    protected int getContentLayoutID() {
        return R.layout.fragment_live_id_verify;
    }

    @Override
    protected boolean isCancelableDialog() {
        return true;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Runs before any watcher is attached while both fields are still null, so the button
        // starts disabled.
        refreshCommitButton();
        // Tapping this area hides the keyboard; the name field's window token is used for the
        // whole dialog window.
        mBinding.layout_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(mBinding.edName.getWindowToken(), 0);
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
                submit();
            }
        });

        mBinding.edName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Trimming means input made only of spaces counts as empty and keeps commit
                // disabled.
                mName = s.toString().trim();
                refreshCommitButton();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        mBinding.edNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                mNumber = s.toString().trim();
                refreshCommitButton();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    private void refreshCommitButton() {
        if (TextUtils.isEmpty(mName) || TextUtils.isEmpty(mNumber)) {
            mBinding.btnCommit.setEnabled(false);
        } else {
            mBinding.btnCommit.setEnabled(true);
        }
    }

    private void submit() {
        // Re-reads both fields here instead of using mName/mNumber, with the same trimming.
        String name = mBinding.edName.getText().toString().trim();
        String number = mBinding.edNumber.getText().toString().trim();
        // A one-character name is rejected. An empty name passes this check, but the disabled
        // button normally keeps submit from running in that case.
        if (!TextUtils.isEmpty(name) && name.length() <= 1) {
            ToastUtils.showToastShortNoContext(R.string.text_id_verify_name_short);
            return;
        }
        // After trimming, the ID must be exactly 15 or 18 characters. For example, 17 characters
        // shows the "too short" toast and nothing is sent.
        if (!TextUtils.isEmpty(number) && (number.length() != 18 && number.length() != 15)) {
            ToastUtils.showToastShortNoContext(R.string.text_id_verify_number_short);
            return;
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("realName", name);
        params.put("idCard", number);
        // The loading dialog opens before the request, and each callback below closes it.
        showLoadingDialog(StringUtils.getString(R.string.text_id_verify_ing));

        mUserProfileTask = new UserProfileTask(params, true, new UserProfileTask.SetUserInfoResultListener() {
            @Override
            public void onSuccess(UserInfoResult.UserInfo response) {
                dismissLoadingDialog();
                ToastUtils.showToastShortNoContext(StringUtils.getString(R.string.text_id_verify_success));
                dismissFragment();
            }

            @Override
            public void onFail(NetException e) {
                // On failure only the loading dialog closes, and no toast is shown here; the form
                // stays open so the user can try again.
                dismissLoadingDialog();
            }
        });
        mUserProfileTask.setUserInfo();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases a request that may still be pending, then clears the field so it is not
        // released twice.
        if (mUserProfileTask != null) {
            mUserProfileTask.release();
            mUserProfileTask = null;
        }
    }
}
