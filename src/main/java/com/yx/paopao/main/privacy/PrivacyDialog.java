/*
 * Shows a centered, cancelable dialog that loads the privacy policy page into an embedded WebView
 * and lets the user accept or decline it. The static show method stores a navigation flag in the
 * fragment arguments, and initViews reads it back, wires the buttons and starts the page load.
 * Accepting sends privacyFlag=1 through a profile update. On success it writes the returned base
 * info into the cached login user and then opens either the profile completion screen or the
 * teenagers dialog. Declining removes a saved "need complete info" key from the login preferences
 * and logs the user out.
 */
package com.yx.paopao.main.privacy;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.yx.framework.common.utils.ScreenUtil;
import com.yx.framework.common.utils.StringUtils;
import com.yx.framework.main.base.component.BaseApplication;
import com.yx.framework.repository.http.NetException;
import com.yx.framework.repository.sp.SpCache;
import com.yx.paopao.R;
import com.yx.paopao.app.PaoPaoApplication;
import com.yx.paopao.base.PaoPaoBindDialogFragment;
import com.yx.paopao.base.web.PaoPaoWebViewActivity;
import com.yx.paopao.databinding.FragmentDialogPrivacyBinding;
import com.yx.paopao.http.Api;
import com.yx.paopao.login.UserCompleteInfoActivity;
import com.yx.paopao.main.teenagers.TeenagersDialog;
import com.yx.paopao.user.profile.UserProfileTask;
import com.yx.paopao.util.FragmentUtil;
import com.yx.paopaobase.data.login.LoginUserManager;
import com.yx.paopaobase.data.login.UserInfoResult;

import java.util.HashMap;
import java.util.Map;

public class PrivacyDialog extends PaoPaoBindDialogFragment<FragmentDialogPrivacyBinding> {

    private static final String TAG = "PrivacyDialog";
    private static final String GOTO_COMPLETE_INFO_EXTRA = "GOTO_COMPLETE_INFO_EXTRA";
    private static final int DEFAULT_FONT_SIZE = 50;
    private static final int DEFAULT_FIXED_FONT_SIZE = 50;
    private static final int MIN_FONT_SIZE = 16;
    private static final int MIN_LOGICAL_FONT_SIZE = 16;
    private boolean mIsGotoCompleteInfo;

    /**
     * The flag goes into the arguments Bundle rather than a field, so the Android fragment
     * framework restores it if the dialog is recreated. The dialog is shown under TAG through
     * FragmentUtil.
     */
    public static void show(FragmentActivity activity, boolean isGotoCompleteInfo) {
        PrivacyDialog dialog = new PrivacyDialog();
        Bundle bundle = new Bundle();
        bundle.putBoolean(GOTO_COMPLETE_INFO_EXTRA, isGotoCompleteInfo);
        dialog.setArguments(bundle);
        FragmentUtil.showFragment(activity, TAG, dialog);
    }

    /**
     * These overrides of the base dialog's window hooks set a width from a dimension resource, a
     * height that wraps the content, half dimming behind the dialog, centered gravity, no full
     * screen, and cancel on outside touch or back.
     */
    @Override
    protected int getWindowWidth() {
        return ScreenUtil.getDimenPixel(R.dimen.dimen_dialog_width);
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
    protected boolean isCancelableDialog() {
        return true;
    }

    @Override
    protected int getContentLayoutID() {
        return R.layout.fragment_dialog_privacy;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // This assumes the dialog was built through show; without arguments, getArguments()
        // returns null and this line would throw.
        mIsGotoCompleteInfo = getArguments().getBoolean(GOTO_COMPLETE_INFO_EXTRA);
        mBinding.btnCommit.setOnClickListener(v -> agree());
        // On decline, the stored key is cleared before userExit(true) runs, and the dialog is
        // dismissed last.
        mBinding.btnCancel.setOnClickListener(v -> {
            BaseApplication.get().getRepositoryComponent().repositoryManager()
                    .obtainSpService(new SpCache.Config().fileName("login"))
                    .remove("KEY_USER_NEED_COMPLETE_INFO");
            PaoPaoApplication.getInstance().getAppLogoutHandler().userExit(true);
            dismissFragment();
        });
        // The privacy row opens the same privacy URL as the inline WebView, in a separate web
        // activity.
        mBinding.llPrivacy.setOnClickListener(view -> {
            PaoPaoWebViewActivity.gotoActivity(mContext, Api.getPrivacyUrl(), StringUtils.getString(R.string.app_text_privacy), false);
        });
        load();
    }

    /**
     * The progress bar becomes visible here and stays visible until the WebChromeClient below
     * reports enough progress.
     */
    private void load() {
        mBinding.progressBar.setVisibility(View.VISIBLE);
        WebSettings webSettings = mBinding.webView.getSettings();
        if (null != webSettings) {
            webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
            webSettings.setUseWideViewPort(true);//将图片调整到适合webview的大小
            webSettings.setLoadWithOverviewMode(true);// 缩放至屏幕的大小
            webSettings.setLoadsImagesAutomatically(true);  //支持自动加载图片
            webSettings.setDefaultTextEncodingName("utf-8");//设置编码格式
            // A text zoom of 80 renders page text at 80 percent of its normal size.
            webSettings.setTextZoom(80);
        }
        mBinding.webView.loadUrl(Api.getPrivacyUrl());
        mBinding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int progress) {
                super.onProgressChanged(view, progress);

                // The bar hides at 95 rather than 100. A load that never reaches 95 leaves the bar
                // showing.
                if(progress >= 95) {
                    mBinding.progressBar.setVisibility(View.GONE);
                }
            }
        });
        // Setting a plain WebViewClient makes link navigation stay inside this WebView instead of
        // going to an external browser.
        mBinding.webView.setWebViewClient(new WebViewClient());
    }

    /**
     * Accepting sends privacyFlag=1 as a profile update; the false argument is passed straight to
     * UserProfileTask.
     */
    private void agree() {
        Map<String, Object> extras = new HashMap<>();
        extras.put("privacyFlag", 1);
        new UserProfileTask(extras, false, new UserProfileTask.SetUserInfoResultListener() {
            @Override
            public void onSuccess(UserInfoResult.UserInfo userInfo) {
                UserInfoResult mCurrentUserInfo = LoginUserManager.instance().getUserInfo();
                // With no cached login user there is nothing to update, so the dialog just closes
                // and no navigation follows.
                if (mCurrentUserInfo == null) {
                    dismissFragment();
                    return;
                }
                // Only baseInfo is replaced with the server's result; the other parts of the
                // cached user record are kept and saved back.
                mCurrentUserInfo.baseInfo = userInfo;
                LoginUserManager.instance().saveLoginUserInfo(mCurrentUserInfo);
                dismissFragment();
                // The flag passed to show picks the next screen: true opens
                // UserCompleteInfoActivity, false shows TeenagersDialog on the host activity.
                if (mIsGotoCompleteInfo) {
                    startActivity(UserCompleteInfoActivity.class);
                } else {
                    TeenagersDialog.show(getActivity());
                }
            }

            @Override
            public void onFail(NetException e) {

            }
        }).setUserInfo();
    }
}
