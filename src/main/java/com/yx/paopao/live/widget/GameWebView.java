/*
 * Hosts an H5 game page inside a header bar with title, load progress, minimise, close and share
 * controls. A new WebView is built for every loadUrl call, configured by initWebSetting, and the
 * one before it is torn down through destroy. Every navigation passes through parseUrl: http(s)
 * pages load in place, the pay scheme is handed to an external app once an install check passes,
 * pay-result URLs are swallowed, and any other scheme opens through a VIEW intent. Header taps go
 * to IGameWebViewListener, and close only fires after a confirmation dialog. showShareDialog
 * shares either as an in-app invitation or through a generated short link.
 */
package com.yx.paopao.live.widget;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.microquation.linkedme.android.indexing.LMUniversalObject;
import com.microquation.linkedme.android.util.LinkProperties;
import com.share.core.SocializeListeners;
import com.share.core.SocializeMedia;
import com.yx.framework.common.utils.CommonUtils;
import com.yx.framework.common.utils.StringUtils;
import com.yx.framework.common.utils.ToastUtils;
import com.yx.framework.common.utils.log.LogUtils;
import com.yx.framework.common.utils.log.PLog;
import com.yx.libpay.WxPay;
import com.yx.paopao.R;
import com.yx.paopao.live.manager.LiveDataManager;
import com.yx.paopao.user.FansAttentionListActivity;
import com.yx.paopao.util.share.ShareUtil;
import com.yx.paopaobase.data.login.LoginUserManager;
import com.yx.push.im.entity.message.LiveInvitationMessage;
import com.yx.ui.dialog.CenterContainerDialog;
import com.yx.ui.dialog.LiveShareDialog;
import com.yx.ui.dialog.SingleButtonDialog;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class GameWebView extends FrameLayout {

    /**
     * Log tag used by both PLog and LogUtils in this class.
     */
    private static final String TAG = "GameWebView";

    /**
     * These font sizes are applied to every new WebView in initWebSetting.
     */
    private static final int DEFAULT_FONT_SIZE = 16;
    private static final int DEFAULT_FIXED_FONT_SIZE = 13;
    private static final int MIN_FONT_SIZE = 8;
    private static final int MIN_LOGICAL_FONT_SIZE = 8;

    /**
     * parseUrl checks for this prefix before allowing the URL to leave the app, and only hands it
     * off when the install check passes.
     */
    private static final String OVERLOAD_SHCEME_WX_PAY = "weixin://wap/pay?";
    /**
     * parseUrl consumes URLs with this prefix without doing anything, so the WebView never tries
     * to load the custom scheme.
     */
    private static final String OVERLOAD_SHCEME_PAY_RESULT = "ppchatpayresult";

    private Context mContext;
    private WebView mWebView;

    private ImageView ivTop;
    private TextView tvProgress;
    private TextView tvTitle;
    private ImageView ivMini;
    private ImageView ivClose;
    private TextView tvShare;
    private FrameLayout flWeb;

    /**
     * Only stored and read here; destroy resets it to false.
     */
    private boolean isGameMaxWindow = false;

    /**
     * A non-empty value means an earlier loadUrl left a WebView that must be destroyed first;
     * destroy sets it to "" rather than null.
     */
    private String mGameId;
    private String mTitle;
    /**
     * parseUrl overwrites this on every intercepted navigation, so it holds the last URL the page
     * tried to open, not only the URL passed to loadUrl.
     */
    private String mUrl;

    /**
     * May be null; every callback site checks it before calling.
     */
    private IGameWebViewListener mListener;

    //分享数据
    private String mShareTitle;
    private String mShareUrl;
    private String mShareDesc;
    /**
     * Set once in initShareSetting; used as the invitation image for in-app sharing.
     */
    private String mShareImage;

    public GameWebView(@NonNull Context context) {
        this(context, null);
    }

    public GameWebView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The WebView itself is not created here; only the header and the empty fl_web container exist
     * until loadUrl runs.
     */
    public GameWebView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        mContext = context;

        View view = LayoutInflater.from(context).inflate(R.layout.view_game_web, null);
        this.addView(view);

        ivTop = view.findViewById(R.id.iv_top);
        // Consumes every touch so taps on the top image do not fall through to the views beneath
        // it.
        ivTop.setOnTouchListener((v, event) -> true);

        tvProgress = view.findViewById(R.id.tv_progress);
        tvTitle = view.findViewById(R.id.tv_title);

        ivMini = view.findViewById(R.id.iv_mini);
        ivMini.setOnClickListener(v -> {
            if(mListener != null) {
                mListener.onGameWebViewClickMini();
            }
        });

        ivClose = view.findViewById(R.id.iv_close);
        // Close goes through showCloseGameTipDialog, and the listener hears about it only after
        // the user confirms.
        ivClose.setOnClickListener(v -> showCloseGameTipDialog(v.getContext()));

        tvShare = view.findViewById(R.id.tv_share);
        tvShare.setOnClickListener(v -> {
            if(mListener != null) {
                mListener.onGameWebViewClickShare();
            }
        });

        flWeb = view.findViewById(R.id.fl_web);

        // Share text and image are fixed once at construction; every share reuses them.
        initShareSetting();
    }

    /**
     * Called once per new WebView from loadUrl, before the URL is loaded, so the settings and both
     * clients are in place for the first request.
     */
    private void initWebSetting(WebView webView) {

        WebSettings webSettings = webView.getSettings();
        if (webSettings != null) {
            // Reflection tweak; it only has an effect where the classic settings class exists (see
            // setPageCacheCapacity).
            setPageCacheCapacity(webSettings);
            // 设置排版算法
            webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
            // 设置 UserAgent 属性（告诉服务器UA信息，该设置视业务需要,
            webSettings.setUserAgentString(getUserAgent(webSettings));
            //设置 WebView 推荐使用的窗口，使页面自适应手机屏幕（推荐将此属性打开）
            webSettings.setUseWideViewPort(true);
            //设置 WebView 是否加载图片资源
            webSettings.setLoadsImagesAutomatically(true);
            // 设置WebView 支持 JavaScript 脚本
            webSettings.setJavaScriptEnabled(true);
            // 设置默认编码
            webSettings.setDefaultTextEncodingName("utf-8");
            // 设置JavaScript 不可自动打开窗口
            webSettings.setJavaScriptCanOpenWindowsAutomatically(false);

            // 设置最小字体
            webSettings.setMinimumFontSize(MIN_FONT_SIZE);
            // 设置最小的逻辑字体大小
            webSettings.setMinimumLogicalFontSize(MIN_LOGICAL_FONT_SIZE);
            // 设置默认字体大小
            webSettings.setDefaultFontSize(DEFAULT_FONT_SIZE);
            // 设置默认固定字体大小
            webSettings.setDefaultFixedFontSize(DEFAULT_FIXED_FONT_SIZE);
            // 设置文本大小
            webSettings.setTextSize(WebSettings.TextSize.NORMAL);
            // 设置默认缩放大小
            webSettings.setDefaultZoom(WebSettings.ZoomDensity.MEDIUM);

            // 设置 WebView 是否启用轻触
            webSettings.setLightTouchEnabled(false);
            // 设置 WebView 是否保存表单数据
            webSettings.setSaveFormData(true);
            // 设置 WebView 是否保存密码
            webSettings.setSavePassword(true);

            // Together with the wide viewport, this zooms out so the page's full width fits the
            // screen.
            webSettings.setLoadWithOverviewMode(true);
            webSettings.setNeedInitialFocus(false);

            // 设置 WebView 是否支持多窗口
            webSettings.setSupportMultipleWindows(false);
            // 设置 WebView 是否允许访问文件
            webSettings.setAllowFileAccess(true);
            // 设置 WebView 是否启用应用缓存
            webSettings.setAppCacheEnabled(true);
            // 设置 WebView 是否启用 DOM 存储 API
            webSettings.setDomStorageEnabled(true);
            // 设置 WebView 是否启用数据库存储 API
            webSettings.setDatabaseEnabled(true);
            // setMixedContentMode and setAcceptThirdPartyCookies exist only from API 21
            // (LOLLIPOP).
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
                // 接受第三方的cookie兼容5.0
                CookieManager cookieManager = CookieManager.getInstance();
                cookieManager.setAcceptThirdPartyCookies(webView, true);
            }
        }

        //设置 WebViewClient 处理网页跳转
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Every SSL error cancels the load; the page never proceeds past a certificate
                // problem.
                handler.cancel();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // Calls the page's global sharecontent() function through a javascript: URL after
                // each page finishes; nothing here reads its result.
                view.loadUrl("javascript:sharecontent()");
                super.onPageFinished(view, url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // True means parseUrl has handled the URL, so the WebView must not load it.
                boolean parse = parseUrl(view, url);
                if (!parse) {
                    return super.shouldOverrideUrlLoading(view, url);
                } else {
                    return true;
                }
            }
        });

        //设置 WebChromeClient 处理加载进度
        webView.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // The text updates on every callback and is hidden at 100; the next loadUrl shows
                // it again at 0%.
                setProgressText(newProgress);
                if(newProgress >= 100) {
                    tvProgress.setVisibility(GONE);
                }
            }
        });
    }

    private boolean parseUrl(WebView view, String url) {
        mUrl = url;
        if (url.startsWith("http") || url.startsWith("https")) {
            return false;
        }
        if (url.startsWith(OVERLOAD_SHCEME_WX_PAY)) {
            WxPay wxPay = WxPay.getInstance();
            // The cast requires the Context given to the constructor to be an Activity.
            boolean check = wxPay.activity((Activity) mContext)
                    .setWxAppId("YOUR_WX_APP_ID")
                    .checkInstall();

            // When the install check fails, the user only sees a dialog and the pay URL is
            // dropped.
            if (!check) {
                SingleButtonDialog dialog = new SingleButtonDialog(mContext);
                dialog.setMessage(StringUtils.getString(R.string.install_wxchat_tips));
                dialog.show();
            } else {
                startIntentView(view.getContext(), url);
            }
            return true;
        }
        if (url.startsWith(OVERLOAD_SHCEME_PAY_RESULT)) {
            return true;
        }

        // Any other non-http scheme is handed to whichever app claims it.
        startIntentView(view.getContext(), url);
        return true;
    }

    /**
     * Builds a BROWSABLE ACTION_VIEW intent with its component and selector cleared, so the system
     * resolves it by the URI alone. Any failure, such as no app handling the scheme, is logged and
     * never thrown to the WebViewClient.
     */
    private void startIntentView(Context context, String url) {
        try {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            intent.addCategory(Intent.CATEGORY_BROWSABLE);
            intent.setComponent(null);
            // Intent.setSelector is only available from API 15.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
                intent.setSelector(null);
            }
            intent.setData(Uri.parse(url));
            context.startActivity(intent);
        } catch (Exception e) {
            PLog.logCommon(TAG, "start intent view excation, e:" + e.getMessage() + ", url:" + url);
        }
    }

    private void setProgressText(int progress) {
        tvProgress.setText(progress + "%");
    }

    /**
     * Calls setPageCacheCapacity(5) by reflection on the settings object. A missing
     * WebSettingsClassic class is silently ignored. If the settings object is not of that class,
     * invoke throws IllegalArgumentException, which is only printed.
     */
    private void setPageCacheCapacity(WebSettings webSettings) {
        Class<?> c;
        try {
            c = Class.forName("android.webkit.WebSettingsClassic");
            Method tt = c.getMethod("setPageCacheCapacity", int.class);
            tt.invoke(webSettings, 5);
        } catch (ClassNotFoundException e) {

        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }
    }

    /**
     * Appends "ppchat/" and the app version name directly onto the default UA, with no separator.
     * So "<default UA>" becomes "<default UA>ppchat/<versionName>".
     */
    private String getUserAgent(WebSettings webSettings) {
        String userAgent = webSettings.getUserAgentString();
        StringBuilder builder = new StringBuilder(userAgent);
        builder.append("ppchat/");
        builder.append(CommonUtils.getAppVersionName(getContext()));
        LogUtils.f(TAG, "userAgent = " + builder.toString());
        return builder.toString();
    }

    private void initShareSetting() {
        mShareTitle = StringUtils.getString(R.string.text_game_share_title);
        mShareDesc = StringUtils.getString(R.string.text_game_share_desc);
        mShareImage = "https://res.example/game_share.png";
    }

    public void setListener(IGameWebViewListener listener) {
        mListener = listener;
    }

    /**
     * Each call replaces the whole WebView, so history, cookies in memory and JS state from the
     * previous game do not carry over. The teardown is skipped on the first call, when mGameId is
     * still null.
     */
    public void loadUrl(String gameId, String title, String url) {
        if(!TextUtils.isEmpty(mGameId)) {
            destroy();
        }

        mGameId = gameId;
        mTitle = title;
        mUrl = url;

        // Resets the progress display before the new page reports any progress; the chrome client
        // hides it again at 100.
        tvProgress.setVisibility(VISIBLE);
        setProgressText(0);

        tvTitle.setText(mTitle);

        mWebView = new WebView(mContext);
        initWebSetting(mWebView);

        // Clears the container so only the new WebView remains in it.
        flWeb.removeAllViews();
        flWeb.addView(mWebView);

        mWebView.loadUrl(url);
    }

    /**
     * Returns "" before the first loadUrl (null) and after destroy ("").
     */
    public String getGameId() {
        return mGameId == null ? "" : mGameId;
    }

    /**
     * Resets all game fields, then tears down the WebView: children removed, cache cleared
     * including disk files, history cleared, destroyed, and the reference set to null. Exceptions
     * during teardown are only printed, and the container is emptied either way.
     */
    public void destroy() {
        isGameMaxWindow = false;
        mGameId = "";
        mTitle = "";
        mUrl = "";
        try {
            if (mWebView != null) {
                mWebView.removeAllViews();
                mWebView.clearCache(true);
                mWebView.clearHistory();
                mWebView.destroy();
                mWebView = null;

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        flWeb.removeAllViews();
    }

    /**
     * Forwards to the current WebView; it needs a loadUrl with no destroy since, because mWebView
     * is null otherwise.
     */
    public void onResumeWebView() {
        mWebView.onResume();
    }

    public void onPauseWebView() {
        mWebView.onPause();
    }

    public void setGameMaxWindow(boolean gameMaxWindow) {
        isGameMaxWindow = gameMaxWindow;
    }

    public boolean isGameMaxWindow() {
        return isGameMaxWindow;
    }

    /**
     * Type 7 is handled in-app. It builds an invitation titled, for a user named A, "“A”" + share
     * title + "，" + share desc, with the current room id, and opens the friend picker. Every other
     * type goes to linkMeShare.
     */
    public void showShareDialog(Activity activity) {
        LiveShareDialog shareDialog = new LiveShareDialog(activity);
        shareDialog.setOnShareListener(type -> {
            if(type == 7) {//站内分享给好友
                String myName = "“" + LiveDataManager.getInstance().getMyName() + "”";
                String titles = myName + StringUtils.getString(R.string.text_game_share_title) + "，" + StringUtils.getString(R.string.text_game_share_desc);
                // The room id becomes a String by concatenation with "".
                LiveInvitationMessage invitationMessage = new LiveInvitationMessage("" + LiveDataManager.getInstance().getRoomId(), titles, mShareImage);
                FansAttentionListActivity.startShareActivity(activity, invitationMessage);
                return;
            }
            linkMeShare(type, activity);
        });
        shareDialog.show();
    }

    /**
     * Tags the link with the logged-in uid and asks for a short URL asynchronously. On success,
     * the short URL is appended as the linkedme query parameter of the download page and shared
     * through the chosen channel with mShareTitle and mShareDesc. On failure, it only logs.
     */
    private void linkMeShare(int type, Activity activity) {
        LinkProperties linkProperties = new LinkProperties();
        linkProperties.setFeature("Share");
        linkProperties.addTag(StringUtils.getString(R.string.text_game_lnked_me_tag));
        linkProperties.setStage("Live");
        linkProperties.setH5Url("https://h5.example/download_lm.html");
        linkProperties.addControlParameter("uid",String.valueOf( LoginUserManager.instance().getUid()));
        LMUniversalObject lmUObject = new LMUniversalObject();
        lmUObject.generateShortUrl(activity, linkProperties, (shortURL, linkedMeError) -> {
            if (linkedMeError == null) {
                Log.i("linkedme", "创建深度链接成功！创建的深度链接为：" + shortURL);
                String finalUrl = "https://h5.example/download_lm.html?linkedme=" + shortURL;
                // Only onSuccess gives feedback (a toast); onComplete is left empty.
                ShareUtil.linkMe((Activity) mContext, type, finalUrl, mShareTitle, mShareDesc, new SocializeListeners.ShareListenerAdapter() {
                    @Override
                    protected void onComplete(SocializeMedia type, int errCode, Throwable error) {

                    }

                    @Override
                    public void onSuccess(SocializeMedia platform, int eCode) {
                        ToastUtils.showToastShortNoContext(R.string.bili_share_sdk_share_success);
                    }
                });
            } else {
                Log.i("linkedme", "创建深度链接失败！失败原因：" + linkedMeError.getMessage());
            }
        });
    }

    /**
     * Button roles do not follow the getter names. getCancelButton carries the "ok" text,
     * dismisses the dialog and fires onGameWebViewClickClose. getOkButton carries the "cancel"
     * text and only dismisses.
     */
    private void showCloseGameTipDialog(Context context) {
        CenterContainerDialog dialog = new CenterContainerDialog(context);
        dialog.getTitle().setVisibility(GONE);
        dialog.getTitleDesc().setText(StringUtils.getString(R.string.text_game_desc));
        dialog.getTitleDesc().setVisibility(VISIBLE);

        dialog.getBottomLeftRightRoot().setVisibility(VISIBLE);
        dialog.getButton().setVisibility(GONE);
        dialog.getCancelButton().setText(StringUtils.getString(R.string.text_game_ok));
        dialog.getCancelButton().setTextColor(getResources().getColor(R.color.color_b8b8b8));
        dialog.getCancelButton().setOnClickListener(v -> {
            dialog.dismissCustomDialog();
            if(mListener != null) {
                mListener.onGameWebViewClickClose();
            }
        });

        dialog.getOkButton().setText(StringUtils.getString(R.string.text_game_cancel));
        dialog.getOkButton().setTextColor(getResources().getColor(R.color.color_ffc426));
        dialog.getOkButton().setOnClickListener(v -> dialog.dismissCustomDialog());

        dialog.show();
    }

    /**
     * Receives the three header actions; the implementer decides what minimise, share and close
     * do. Close fires only after the user confirms.
     */
    public interface IGameWebViewListener {
        void onGameWebViewClickMini();
        void onGameWebViewClickShare();
        void onGameWebViewClickClose();
    }
}
