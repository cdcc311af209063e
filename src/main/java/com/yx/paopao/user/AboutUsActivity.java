/*
 * Shows the about screen. initData builds a navigation bar titled with the about text plus the
 * shell's app name, paints the window background, and fills the version, name and icon views from
 * app info and the shell config. The activity passes itself to its data binding. Its public
 * methods open the terms and privacy pages in the in-app web view, or count taps toward a
 * build-info toast. The bar built in initData is reused by colorfulEgg, so that method depends on
 * initData having run first.
 */
package com.yx.paopao.user;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.gl.softphone.UGoManager;
import com.yx.framework.common.utils.CommonUtils;
import com.yx.framework.common.utils.StringUtils;
import com.yx.framework.common.utils.ToastUtils;
import com.yx.paopao.R;
import com.yx.paopao.base.PaoPaoBindActivity;
import com.yx.paopao.base.web.PaoPaoWebViewActivity;
import com.yx.paopao.databinding.ActivityAboutUsBindingImpl;
import com.yx.paopao.datareport.log.LogReport;
import com.yx.paopao.http.Api;
import com.yx.paopao.util.MultiChannelUtil;
import com.yx.paopaobase.data.login.LoginUserManager;
import com.yx.shell.ShellConfig;
import com.yx.ui.navigationbar.DefaultNavigationBar;

public class AboutUsActivity extends PaoPaoBindActivity<ActivityAboutUsBindingImpl> {
    /**
     * Tap counter for colorfulEgg: it holds 0 to 4 between taps, because the fifth tap resets it
     * to 0.
     */
    private int eggCount = 0;
    /**
     * Kept from initData so colorfulEgg can later add the upload text and click listener to this
     * same bar.
     */
    DefaultNavigationBar navigationBar;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_about_us;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        navigationBar = new DefaultNavigationBar.Builder(this)
                .titleText(getString(R.string.app_text_setting_about_us_title) + ShellConfig.getInstance().getAppName())
                .fitsStatusBar()
                .create();

        getWindow().getDecorView().setBackgroundColor(ContextCompat.getColor(mContext, R.color.app_color_background));
        // Gives the binding this instance so binding expressions can reach the activity's public
        // methods.
        mBinding.setActivity(this);
        // Prefixes the version name with a v, e.g. a version name of 2.3.1 shows as v2.3.1.
        mBinding.versionNameTv.setText("v" + CommonUtils.getAppVersionName(this));
        mBinding.tvAppName.setText(ShellConfig.getInstance().getAppName());
        mBinding.ivIcon.setImageResource(ShellConfig.getInstance().getIcon());
    }

    @Override
    protected boolean isTopImageBackground() {
        return true;
    }

    @Override
    public boolean useFragment() {
        return true;
    }

    // Every fifth tap shows build details and offers a log upload button
    public void colorfulEgg() {
        // Example: taps one to four only raise the count; the fifth reaches 5, resets to 0 and
        // fires, and the tenth fires again.
        eggCount++;
        if (eggCount == 5) {
            eggCount = 0;
            // Arguments fill the format string in order: uid, version name, version code, channel,
            // a fixed text, then the UGo version.
            String version = String.format(StringUtils.getString(R.string.text_colorful_egg),
                    LoginUserManager.instance().getUid(), CommonUtils.getAppVersionName(this),
                    CommonUtils.getAppVersionCode(this),
                    MultiChannelUtil.getChannelValue(), "1.0.3", UGoManager.getInstance().pub_UGoGetVersion()
            );

            ToastUtils.showToastLong(this, version);
            navigationBar.setRightText(StringUtils.getString(R.string.app_upload_log));
            // Each trigger sets the text and a new listener again; logs are uploaded only when
            // that right text is tapped, not on the fifth tap itself.
            navigationBar.rightTextClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                   LogReport.getInstance().uploadClientLogs(true);
                }
            });
        }
    }

    /**
     * Opens the service terms URL from Api in the app web view, titled with the localized terms
     * text; privacy below does the same with the privacy URL and title.
     */
    public void termsOfServiceClick(){
        PaoPaoWebViewActivity.gotoActivity(mContext, Api.getServiceUrl(),
                StringUtils.getString(R.string.app_text_user_terms), false);
    }

    public void privacy(){
        PaoPaoWebViewActivity.gotoActivity(mContext, Api.getPrivacyUrl(),
                StringUtils.getString(R.string.app_text_privacy), false);
    }
}
