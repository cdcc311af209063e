/*
 * Signs the user in. On start it asks the JVerification SDK whether one-tap carrier login is
 * possible, prefetches it, and then opens the SDK's full-screen authorization page; when that is
 * not possible it falls back to PhoneLoginActivity. The authorization page is built by
 * getFullScreenPortraitConfig, which adds a custom footer whose buttons lead to WeChat, phone or
 * password login and to the agreement pages. A one-tap token goes to accountLogin and a WeChat
 * code goes through wxLogin. On success both paths refresh room and wallet through LoginViewModel,
 * post a LoginSucceedEvent and open MainActivity. Most exits finish this activity through a
 * delayed post on the main handler rather than at once.
 */
package com.yx.paopao.login;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.jiguang.verifysdk.api.JVerificationInterface;
import cn.jiguang.verifysdk.api.JVerifyUIClickCallback;
import cn.jiguang.verifysdk.api.JVerifyUIConfig;
import cn.jiguang.verifysdk.api.PreLoginListener;
import cn.jiguang.verifysdk.api.VerifyListener;

import com.airbnb.lottie.LottieAnimationView;
import com.dorsabex.library.utils.LvDPUtil;
import com.dorsabex.library.utils.LvUtils;
import com.microquation.linkedme.android.LinkedME;
import com.thirdlogin.ThirdLogin;
import com.thirdlogin.listener.ThirdListener;
import com.thirdlogin.model.OauthInfo;
import com.yx.framework.common.utils.DateUtil;
import com.yx.framework.common.utils.SoftKeyboardUtil;
import com.yx.framework.common.utils.StringUtils;
import com.yx.framework.common.utils.ToastUtils;
import com.yx.framework.main.base.component.BaseApplication;
import com.yx.framework.repository.http.NetException;
import com.yx.framework.repository.sp.SpCache;
import com.yx.paopao.R;
import com.yx.paopao.app.PaoPaoApplication;
import com.yx.paopao.base.PaoPaoMvvmActivity;
import com.yx.paopao.base.web.PaoPaoWebViewActivity;
import com.yx.paopao.databinding.ActivityLogin4Binding;
import com.yx.paopao.http.Api;
import com.yx.paopao.login.event.LoginSucceedEvent;
import com.yx.paopao.login.model.LoginViewModel;
import com.yx.paopao.main.MainActivity;
import com.yx.paopao.umeng.UmengStatistics;
import com.yx.paopao.user.profile.UserProfileTask;
import com.yx.paopao.user.wallet.BindingPhoneActivity;
import com.yx.paopao.util.PermissionUtils;
import com.yx.paopaobase.data.login.LoginInfo;
import com.yx.paopaobase.data.login.LoginUserManager;
import com.yx.paopaobase.data.login.UserInfoResult;
import com.yx.shell.ShellConfig;
import com.yx.ui.navigationbar.DefaultNavigationBar;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class LoginActivity extends PaoPaoMvvmActivity<ActivityLogin4Binding, LoginViewModel> implements SoftKeyboardUtil.OnSoftKeyboardChangeListener {
    /**
     * Milliseconds to wait before this activity finishes after it hands off to another screen.
     * Every delayed finish in this class uses this same 600 ms value.
     */
    private static final long DELAY_FINISH_TIME = 600L;
    /**
     * Read from EXTRA_TARGET_INTENT in initData; it is null when the launching Intent carried no
     * such extra.
     */
    private Intent mTargetIntent = null;
    public static final String EXTRA_TARGET_INTENT = "EXTRA_TARGET_INTENT";
    private SoftKeyboardUtil mSoftKeyboardUtil;
    /**
     * Set by the permission callbacks in initPermission: true once granted, false on denial.
     */
    private boolean mHasPermission;
    private String phoneNumber;
    private int mCurrentTime = 60;

    /*一键登录*/
    // 自定义授权登录布局控件ID
    private View viewOneLoginLine;//手机号分割线
    private ImageView ivWxLogin;  //微信按钮
    private ImageView ivPhoneLogin;  //手机号登陆按钮
    private ImageView ivAccountLogin;//uid登陆按钮
    private TextView userAgreement;//用户服务协议
    private TextView userPrivacy;  //用户隐私政策
    /**
     * Inflated again each time the authorization UI is configured and passed to the SDK as a
     * custom view. The button and text fields above are looked up inside it, so they always refer
     * to the latest inflation.
     */
    private View phoneCodeBg;      //自定义电话码布局化
    /*一键登录*/

    public static final int CODE_LOGIN_SUCCESS = 6000;           //登录成功
    /**
     * CODE_LOGIN_SUCCESS, CODE_LOGIN_FAILED and CODE_LOGIN_CANCELD are matched against loginAuth
     * results in jumpJVerifyActivity; any other result code takes the phone-login fallback.
     */
    public static final int CODE_LOGIN_FAILED = 6001;            // 登录出现异常跳到其他页面登录
    public static final int CODE_LOGIN_CANCELD = 6002;           // 用户取消登录
    public static final int FETCH_TOKEN_SUCCESS = 2000;          // 获取token成功
    public static final int VERIFY_CONSISTENT = 9000;            //认证一致（本机认证成功）


    private LottieAnimationView loadingLav;//首页动画


    @Override
    public int initView(Bundle savedInstanceState) {
        // The binding generated for this layout supplies tvPhoneCode, tvSloganContent, llLoading
        // and tvOneClickLogin, which the login paths below use.
        return R.layout.activity_login4;
    }

    @Override
    protected void onResume() {
        super.onResume();
        LinkedME.getInstance().setImmediate(true);
        // A user who is already logged in and has a stored mobile number skips this screen and
        // goes straight to the main screen.
        if (LoginUserManager.instance().isLogin() && !TextUtils.isEmpty(LoginUserManager.instance().getMobileNumber())) {
            MainActivity.startMainActivity(this);
            finish();
        }
        // This wider check also finishes the activity when only a login number is stored. In that
        // case MainActivity is not started here. When the branch above already ran, finish is
        // simply called a second time.
        if (LoginUserManager.instance().isLogin() && (!TextUtils.isEmpty(LoginUserManager.instance().getMobileNumber()) || !TextUtils.isEmpty(LoginUserManager.instance().getLoginNumber()))) {
            finish();
        }

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // May be null; nothing in this class requires it to be present.
        mTargetIntent = getIntent().getParcelableExtra(EXTRA_TARGET_INTENT);
        // The factory comes from LoginActivity_MembersInjector, so the view model it creates is
        // the one the login callbacks below submit through.
        mViewModel = ViewModelProviders.of(this, mViewModelFactory).get(LoginViewModel.class);
        mBinding.setViewModel(mViewModel);
        mBinding.setActivity(this);
        //首页展示
        UmengStatistics.getInstance().onEvent(this, "sy_loginshow");
        // This activity registers itself as the keyboard listener; onCustomDestroy clears that
        // registration again.
        mSoftKeyboardUtil = new SoftKeyboardUtil(this, this);
        mSoftKeyboardUtil.observeSoftKeyboard();
        mNavigationBar = new DefaultNavigationBar.Builder(this)
                .hideLeftIcon()
                .fitsStatusBar()
                .create();
        //跳转之前先检查是否可以使用极光一键认证
        boolean verifyEnable = JVerificationInterface.checkVerifyEnable(this);
        // Unsupported environment: PhoneLoginActivity is started and this screen closes after the
        // delay. The finish is posted first, but it runs only after phoneLogin has already started
        // the next activity.
        if (!verifyEnable) {
            Log.d(TAG, "当前网络环境不支持认证");

            PaoPaoApplication.getMainHanlder().postDelayed(() ->
                    finish(), DELAY_FINISH_TIME);

            phoneLogin();
        } else {
            // Prefetches one-tap login with a 5000 ms timeout. Result code 2005 routes to phone
            // login. Any other code updates the two text views and opens the authorization page at
            // once.
            JVerificationInterface.preLogin(this, 5000, new PreLoginListener() {
                @Override
                public void onResult(final int code, final String message) {
                    Log.d(TAG, "[" + code + "]message=" + message);
                    if (code == 2005) {
                        PaoPaoApplication.getMainHanlder().postDelayed(() ->
                                finish(), DELAY_FINISH_TIME);
                        phoneLogin();
                    } else {
                        mBinding.tvPhoneCode.setText("加载成功！");
                        mBinding.tvSloganContent.setText("加载成功！");
                        jumpJVerifyActivity();
                    }

                }
            });
        }
        // Opens the authorization page again on demand, with a freshly built UI config each time.
        mBinding.tvOneClickLogin.setOnClickListener(v -> {
            jumpJVerifyActivity();
        });
    }


    /**
     * Asks for the storage and phone permission groups. On denial it shows a toast and calls
     * itself again, so the prompt repeats until the user grants access.
     */
    private void initPermission() {
        PermissionUtils.permission("android.permission-group.STORAGE", "android.permission-group.PHONE")
                .callback(new PermissionUtils.SimpleCallback() {
                    @Override
                    public void onGranted() {
                        mHasPermission = true;
                    }

                    @Override
                    public void onDenied() {
                        //获取信息权限没有允许
                        mHasPermission = false;
                        if (!mHasPermission) {
                            ToastUtils.showToastShort(mContext, "请先授予权限");
                            initPermission();
                        }
                    }
                })
                .request();
    }

    /**
     * Shows the loading overlay, installs a newly built portrait config, and then starts the SDK's
     * loginAuth flow; the listener below handles every result code.
     */
    private void jumpJVerifyActivity() {
        mBinding.llLoading.setVisibility(View.VISIBLE);
        JVerificationInterface.setCustomUIWithConfig(getFullScreenPortraitConfig(), null);
        JVerificationInterface.loginAuth(this, new VerifyListener() {
            @Override
            public void onResult(int code, String content, String operator) {
                // On success the content string is the login token that is passed to accountLogin.
                Log.e(TAG, "onResult: code=" + code + ",token=" + content + ",operator=" + operator);
                String message = "operator=" + operator + ",code=" + code + "\ncontent=" + content;
                if (code == CODE_LOGIN_SUCCESS) {
                    mBinding.llLoading.setVisibility(View.VISIBLE);
                    // The activity is finished by the observer in accountLogin once the server has
                    // answered.
                    accountLogin(content);

                    Log.e(TAG, "onResult: loginSuccess");
                } else if (code == CODE_LOGIN_CANCELD) {
                    // Cancelling closes this screen immediately, with no fallback screen.
                    Log.e(TAG, "onResult: loginError");
                    finish();
                } else if (code == CODE_LOGIN_FAILED) {
                    // Failure opens PhoneLoginActivity directly, which has the same effect as
                    // phoneLogin, and then closes this screen after the delay.
                    ToastUtils.showToastShortNoContext("一键登录认证失败，跳转到手机号登录");
                    Intent intent = new Intent(mContext, PhoneLoginActivity.class);
                    startActivity(intent);
                    PaoPaoApplication.getMainHanlder().postDelayed(() ->
                            finish(), DELAY_FINISH_TIME);

                } else {
                    // Every unmatched code also falls back to phone login and closes this screen
                    // after the delay.
                    PaoPaoApplication.getMainHanlder().postDelayed(() ->
                            finish(), DELAY_FINISH_TIME);
                    phoneLogin();
                }
                // This runs for every code, success included. The overlay is therefore hidden
                // right after accountLogin is called, and accountLogin's observer shows it again
                // when the server answers.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mBinding.llLoading.setVisibility(View.GONE);
                    }
                });
            }
        });
    }


    /**
     * 授权登录界面配置-竖屏全屏
     *
     * @return JVerifyUIConfig
     */
    private JVerifyUIConfig getFullScreenPortraitConfig() {
        //适配
        LvUtils.init(mContext);
        // The library's LvUtils is initialised at the top of this method and again just before the
        // pixel conversion below.
        JVerifyUIConfig.Builder uiConfigBuilder = new JVerifyUIConfig.Builder();
        // Inflated with no parent, then handed to the SDK, which places it on its own page.
        phoneCodeBg = LayoutInflater.from(mContext).inflate(R.layout.v_one_click_phone_code, null);
        //设置自底部自定义view样式
        //电话分割线
        viewOneLoginLine = phoneCodeBg.findViewById(R.id.view_one_login_line);
        //微信按钮
        ivWxLogin = (ImageView) phoneCodeBg.findViewById(R.id.iv_wx_login);
        // Click handling is attached directly to each footer view, which is why the SDK-level
        // onClicked callback further down stays empty.
        ivWxLogin.setOnClickListener(v -> {
            wxLogin();
        });
        //手机号按钮
        ivPhoneLogin = (ImageView) phoneCodeBg.findViewById(R.id.iv_phone_login);
        ivPhoneLogin.setOnClickListener(v -> {
            phoneLogin();
        });
        //uid登陆
        ivAccountLogin = (ImageView) phoneCodeBg.findViewById(R.id.iv_account_login);
        ivAccountLogin.setOnClickListener(v -> {
            uidLogin();
        });
        //用户协议
        userAgreement = (TextView) phoneCodeBg.findViewById(R.id.user_agreement);
        userAgreement.setOnClickListener(v -> {
            jumpUserAgreement();
        });
        //用户隐私政策
        userPrivacy = (TextView) phoneCodeBg.findViewById(R.id.user_privacy);
        userPrivacy.setOnClickListener(v -> {
            jumpUserPrivacy();
        });

        uiConfigBuilder.addCustomView(phoneCodeBg, false, new JVerifyUIClickCallback() {
            //callBack可以用来处理自定义view的点击事件
            @Override
            public void onClicked(Context context, View view) {
            }
        });

        //根据号码文本的屏幕位置计算横向偏移
        Rect globalRect = new Rect();
        // The on-screen position of tvPhoneCode is read in pixels and converted to dp. The SDK's
        // number field and slogan then use it as their x offset, so they line up with that text on
        // this screen.
        mBinding.tvPhoneCode.getGlobalVisibleRect(globalRect);
        int translationX = 0;
        int translationY = 0;
        LvUtils.init(mContext);
        // A zero edge usually means the view has not been laid out yet. In that case the offset
        // stays 0 and the fixed 140 dp fallback below is used instead.
        if (globalRect != null && globalRect.left != 0) {
            translationX = LvDPUtil.px2dip(globalRect.left);
        }
        if (globalRect != null && globalRect.top != 0) {
            translationY = LvDPUtil.px2dip(globalRect.top);
        }
        // translationY is only logged; the vertical offsets below are fixed values.
        Log.d(TAG, "getFullScreenPortraitConfig: " + globalRect.left + "-------" + translationX);
        //设置认证号码
        uiConfigBuilder.setSloganTextColor(0xFF9F9F9F);
        uiConfigBuilder.setSloganTextSize(12);
        // The vertical offsets stack the page from top to bottom: logo at 70, number field at 236,
        // slogan at 254 and login button at 294.
        uiConfigBuilder.setSloganOffsetY(254);
        // The slogan and the number field share the same x value, either the measured offset or
        // 140, so they always stay left-aligned with each other.
        if (translationX == 0) {
            uiConfigBuilder.setSloganOffsetX(140);
        } else {
            uiConfigBuilder.setSloganOffsetX(translationX);
        }
        //设置Logo
        uiConfigBuilder.setLogoOffsetY(70);
        //设置号码
        uiConfigBuilder.setNumFieldOffsetY(236);
        if (translationX == 0) {
            uiConfigBuilder.setNumFieldOffsetX(140);
        } else {
            uiConfigBuilder.setNumFieldOffsetX(translationX);
        }
        uiConfigBuilder.setNumberSize(15);
        uiConfigBuilder.setNumberColor(0xFF2F2F2F);
        uiConfigBuilder.setPrivacyState(true);
        // Image names are passed as strings for the SDK to resolve as app resources.
        uiConfigBuilder.setLogoImgPath("icon_hd");
        uiConfigBuilder.setLogoHeight(75);
        uiConfigBuilder.setLogoWidth(75);
        uiConfigBuilder.setNavTransparent(true);
        uiConfigBuilder.setNavReturnBtnHidden(true);
        // No checked image is set; the checkbox itself is hidden further down.
        uiConfigBuilder.setCheckedImgPath(null);
        //设置登录按钮
        uiConfigBuilder.setLogBtnImgPath("btn_login_bg");
        uiConfigBuilder.setLogBtnTextColor(0xFF2F2F2F);
        uiConfigBuilder.setLogBtnText("本机号码一键登录");
        uiConfigBuilder.setLogBtnOffsetY(294);
        uiConfigBuilder.setLogBtnTextSize(16);
        uiConfigBuilder.setLogBtnWidth(307);
        uiConfigBuilder.setAppPrivacyColor(0xFF5F5F5F, 0xFF5F5F5F);
        uiConfigBuilder.setLogBtnHeight(45);
        uiConfigBuilder.setLoadingView(null, null);
        uiConfigBuilder.setPrivacyStatusBarHidden(true);
        //隐藏checkbox
        uiConfigBuilder.setPrivacyCheckboxHidden(true);
        //隐私条是否居中对齐
        uiConfigBuilder.setPrivacyTextCenterGravity(true);
        //隐私条中的运营商协议的文字大小（sp)
        uiConfigBuilder.setPrivacyTextSize(12);
        return uiConfigBuilder.build();
    }


    /**
     * 密码登陆
     */
    public void uidLogin() {
        // Opens the password screen but does not finish this activity, so it stays underneath.
        startActivity(new Intent(LoginActivity.this, PasswordLoginActivity.class));
    }


    /**
     * 手机号登陆
     */
    public void phoneLogin() {
        // Does not finish this activity itself; callers that need it closed post a delayed finish.
        startActivity(new Intent(this, PhoneLoginActivity.class));
    }

    /**
     * 跳转用户服务协议
     */
    public void jumpUserAgreement() {
        // Opens the service terms URL in the in-app web view, with the title taken from string
        // resources.
        PaoPaoWebViewActivity.gotoActivity(mContext, Api.getServiceUrl(), StringUtils.getString(R.string.app_text_user_terms), false);
    }


    /**
     * 跳转用户隐私协议
     */
    public void jumpUserPrivacy() {
        // Opens the privacy policy page in the same way as jumpUserAgreement.
        PaoPaoWebViewActivity.gotoActivity(mContext, Api.getPrivacyUrl(), StringUtils.getString(R.string.app_text_privacy), false);
    }


    /**
     * 一体化认证
     */
    public void accountLogin(String loginToken) {
        // Exchanges the one-tap token through the view model and reacts to each value the returned
        // LiveData emits.
        mViewModel.accountLoginOneClick(loginToken).observe(this, isSucceed -> {
            mBinding.llLoading.setVisibility(View.VISIBLE);
            if (isSucceed) {
                // Room and wallet data are requested before the success event is posted and the
                // main screen opens.
                mViewModel.getMyRoom(LoginUserManager.instance().getUid());
                mViewModel.getMyWallet();

                LoginSucceedEvent loginSucceedEvent = new LoginSucceedEvent();
                String birthday = LoginUserManager.instance().getBirthday();
                String userName = LoginUserManager.instance().getName();
                // If either the birthday or the name is empty, a KEY_USER_NEED_COMPLETE_INFO flag
                // is stored in the "login" preferences file and the event is marked
                // isGotoCompleteInfo.
                if (TextUtils.isEmpty(birthday) || TextUtils.isEmpty(userName)) {
                    BaseApplication.get().getRepositoryComponent().repositoryManager()
                            .obtainSpService(new SpCache.Config().fileName("login"))
                            .put("KEY_USER_NEED_COMPLETE_INFO", true);
                    loginSucceedEvent.isGotoCompleteInfo = true;
                }

                EventBus.getDefault().post(loginSucceedEvent);
                UmengStatistics.getInstance().onEvent(mContext, "sy_loginsuccess_code");

                // The main screen is started from here; this activity is finished below after
                // either answer.
                MainActivity.startMainActivity(this);
                ToastUtils.showToastShortNoContext(R.string.app_user_login_success_tip);
            }
            // This runs on both success and failure. A failed exchange therefore closes the screen
            // after the delay without showing an error or opening MainActivity.
            PaoPaoApplication.getMainHanlder().postDelayed(() ->
                    finish(), DELAY_FINISH_TIME);
        });

    }


    /**
     * 微信点击登陆
     */
    public void wxLogin() {
        // Starts WeChat authorization with the app id from ShellConfig. Only onWeiXinLogin and the
        // two not-installed callbacks take any action.
        ThirdLogin.getInstance()
                .setWinXinCode(true)
                .setWeiXinAppId(ShellConfig.getInstance().getWxAppId())
                .oauth(this, 2, new ThirdListener() {
                    @Override
                    public void onComplete(int platform_type, OauthInfo oauthInfo) {

                    }

                    @Override
                    public void onError() {

                    }

                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onWeiXinLogin(String code) {
                        // The authorization code is sent to the server through userLogin while a
                        // blocking dialog is shown; the dialog is dismissed on every answer.
                        showLoadingDialog(getString(R.string.app_user_login_ing));
                        mViewModel.userLogin(code).observe(LoginActivity.this, isSucceed -> {
                            dismissLoadingDialog();
                            Log.d(TAG, "onWeiXinLogin: " + isSucceed);
                            if (isSucceed) {

                                // An account with no mobile number is sent to bind one, and this
                                // activity is left open. Back in onResume, it finishes once a
                                // mobile number is stored.
                                if (TextUtils.isEmpty(LoginUserManager.instance().getMobileNumber())) {
                                    BindingPhoneActivity.startActivity(mContext, 5, false, false, false, "", true);
                                } else {
                                    mViewModel.getMyRoom(LoginUserManager.instance().getUid());
                                    // 刷新钱包
                                    mViewModel.getMyWallet();

                                    LoginSucceedEvent loginSucceedEvent = new LoginSucceedEvent();
                                    //首次登录去完善资料，否则生日为空时自动提交默认资料
                                    LoginInfo loginInfo = LoginUserManager.instance().getLoginInfo();
                                    // A first login (first == 1) marks the event for profile
                                    // completion. Otherwise an empty birthday triggers
                                    // defaultCompleteInfo, which fills in defaults silently.
                                    if (null != loginInfo && loginInfo.first == 1) {
                                        loginSucceedEvent.isGotoCompleteInfo = true;
                                    } else {
                                        Intent mTargetIntent = LoginActivity.this.mTargetIntent;
                                        String birthday = LoginUserManager.instance().getBirthday();
                                        if (TextUtils.isEmpty(birthday)) {
                                            defaultCompleteInfo();
                                        }
                                    }
                                    EventBus.getDefault().post(loginSucceedEvent);
                                    //首屏登陆等待效果
                                    PaoPaoApplication.getMainHanlder().postDelayed(() -> {
                                        MainActivity.startMainActivity(LoginActivity.this);
                                        JVerificationInterface.dismissLoginAuthActivity();
                                        LoginActivity.this.finish();
                                    }, DELAY_FINISH_TIME);

                                    UmengStatistics.getInstance().onEvent(mContext, "sy_loginsuccess_wechat");
                                }
                            }
                        });

                    }

                    @Override
                    public void onWeiXinNoInstall(String msg) {
                        ToastUtils.showToastShortNoContext(getString(R.string.wechat_no_install));
                    }

                    @Override
                    public void onQQNoInstall(String msg) {
                        ToastUtils.showToastShortNoContext(getString(R.string.qq_no_install));
                    }
                });

    }

    /**
     * 微信登陆 后续完善信息
     */
    private void defaultCompleteInfo() {
        // Submits gender 1 and DateUtil's default birthday as the user's profile. Both result
        // callbacks are empty, so a failed request leaves the profile unchanged and gives no
        // feedback.
        Map<String, Object> params = new HashMap<>(4);
        params.put("gender", 1);
        params.put("birthday", DateUtil.getDefaultBirth());
        UserProfileTask setUserInfoTask = new UserProfileTask(params, new UserProfileTask.SetUserInfoResultListener() {
            @Override
            public void onSuccess(UserInfoResult.UserInfo response) {

            }

            @Override
            public void onFail(NetException e) {

            }
        });
        setUserInfoTask.setUserInfo();
    }

    @Override
    public void onSoftKeyBoardChange(int softKeyboardHeight, boolean visible) {

    }

    @Override
    protected void onCustomDestroy(String whoCall) {
        super.onCustomDestroy(whoCall);
        // Releases the keyboard listener that initData registered.
        mSoftKeyboardUtil.clearlistener();
    }

    @Override
    protected boolean doubleCheck() {
        return true;
    }
}
