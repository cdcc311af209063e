/*
 * Shows a web page given by an intent extra in a configured WebView, with subclasses supplying
 * page-specific logic through three hooks. initData reads the URL and back-behaviour flag, runs
 * the subclass setup hook, configures settings, and writes login cookies for the app's H5 host. It
 * then registers subclass JavaScript interfaces and starts the load behind a loading dialog. A
 * long press on an image offers to save it to the gallery, first asking for storage permission if
 * needed; the URL is held until the permission callback arrives. Back presses walk the page
 * history unless forced back or at the history start.
 */
package com.yx.paopao.base.web;

import android.Manifest;
import android.annotation.SuppressLint;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebBackForwardList;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.yx.framework.common.utils.CommonUtils;
import com.yx.framework.common.utils.FileHelper;
import com.yx.framework.common.utils.StringUtils;
import com.yx.framework.common.utils.ToastUtils;
import com.yx.framework.common.utils.log.LogUtils;
import com.yx.framework.common.utils.log.PLog;
import com.yx.framework.main.base.component.BaseApplication;
import com.yx.paopao.R;
import com.yx.paopao.app.PBuild;
import com.yx.paopao.base.PaoPaoActivity;
import com.yx.paopao.util.ImageLoadUtil;
import com.yx.paopao.util.MultiChannelUtil;
import com.yx.paopaobase.data.PathUtil;
import com.yx.paopaobase.data.login.LoginUserManager;
import com.yx.permission.PermissionUtils;
import com.yx.shell.ShellConfig;
import com.yx.ui.dialog.ListItemDialog;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

/**
 * webview
 */
public abstract class BaseWebViewActivity extends PaoPaoActivity implements PermissionUtils.PermissionsCallback {

    /**
     * Intent extra keys: the first carries the page URL, the second a boolean that, when true,
     * makes the back key close the activity even when the WebView has history.
     */
    protected static final String WEB_URL_EXTRA = "WEB_URL_EXTRA";
    protected static final String WEB_FORCE_BACK = "WEB_FORCE_BACK";

    /**
     * Request code passed to PermissionUtils when storage access is needed to save a long-pressed
     * image.
     */
    private static final int PERMISSION_STORAGE_CODE_SAVE_PIC = 100;

    //重定向后的链接
    private String url_302 = "";

    /**
     * Set in initData from R.id.web_view; mContainView is its parent, kept so onDestroy can detach
     * the WebView before destroying it.
     */
    protected WebView mWebView;
    protected ViewGroup mContainView;
    protected String mUrl;
    protected boolean mForceBack;
    // 需要下载的图片url
    private String mDownloadUrl = "";

    /**
     * 设置初始的字体大小
     */
    private static final int DEFAULT_FONT_SIZE = 16;
    /**
     * Font sizes handed straight to WebSettings, which accepts values from 1 to 72.
     */
    private static final int DEFAULT_FIXED_FONT_SIZE = 13;
    private static final int MIN_FONT_SIZE = 8;
    private static final int MIN_LOGICAL_FONT_SIZE = 8;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_webview;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Fields are filled before initDataLogic so the subclass hook can already read mUrl and
        // mForceBack; the settings, cookies and load all follow it.
        mWebView = findViewById(R.id.web_view);
        mContainView = (ViewGroup) mWebView.getParent();
        // urlTrim passes null or empty input through unchanged, so mUrl may still be null here.
        mUrl = urlTrim(getIntent().getStringExtra(WEB_URL_EXTRA));
        mForceBack = getIntent().getBooleanExtra(WEB_FORCE_BACK, false);
        initDataLogic();

        WebSettings webSettings = mWebView.getSettings();
        if (webSettings != null) {
            setPageCacheCapacity(webSettings);
            webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
            webSettings.setUserAgentString(getUserAgent(webSettings));
            //支持javascript
            webSettings.setJavaScriptEnabled(true);
            webSettings.setUseWideViewPort(true);
            webSettings.setLoadsImagesAutomatically(true);
            // 设置默认编码
            webSettings.setDefaultTextEncodingName("utf-8");
            webSettings.setJavaScriptCanOpenWindowsAutomatically(false);
            // 最小字体大小
            webSettings.setMinimumFontSize(MIN_FONT_SIZE);
            webSettings.setMinimumLogicalFontSize(MIN_LOGICAL_FONT_SIZE);
            webSettings.setDefaultFontSize(DEFAULT_FONT_SIZE);
            webSettings.setDefaultFixedFontSize(DEFAULT_FIXED_FONT_SIZE);
            webSettings.setTextSize(WebSettings.TextSize.NORMAL);
            webSettings.setDefaultZoom(WebSettings.ZoomDensity.MEDIUM);
            webSettings.setLightTouchEnabled(false);
            webSettings.setSaveFormData(true);
            webSettings.setSavePassword(true);
            // 网页自适应屏幕大小；此方法可以申请js页面的缩放类型：将网页内容缩放到包含在屏幕上，这取决于WebView的显示宽度和内容的宽度的关系
            webSettings.setLoadWithOverviewMode(true);
            webSettings.setNeedInitialFocus(false);
            webSettings.setSupportMultipleWindows(false);
            webSettings.setAllowFileAccess(true);
            webSettings.setAppCacheEnabled(true);
            webSettings.setDomStorageEnabled(true);
            webSettings.setDatabaseEnabled(true);
            if (Build.VERSION.SDK_INT >= 21) {
                // Only on API 21+, where these calls exist: an HTTPS page may not load HTTP
                // sub-resources, and cookies from other domains are accepted for this WebView.
                webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
                CookieManager cookieManager = CookieManager.getInstance();
                cookieManager.setAcceptThirdPartyCookies(mWebView, true);
            }
        }
        // Must run after mUrl is set and before handleWebBusiness calls loadUrl, so the cookies go
        // out with the first request.
        syncCookie();
        addJavascriptInterface();
        // Remote Chrome debugging of page contents is switched on only in builds where
        // PBuild.PUBLISHED is false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && !PBuild.PUBLISHED) {
            WebView.setWebContentsDebuggingEnabled(true);
        }
        handleWebBusiness();
        longPressSaveImage();
    }

    /**
     * 长按保存图片
     */
    private void longPressSaveImage() {
        // Returning true consumes the long press, so the WebView's default long-press handling
        // does not run for images; every other hit type returns false and keeps the default.
        mWebView.setOnLongClickListener(v -> {
            WebView.HitTestResult result = ((WebView) v).getHitTestResult();
            int hitType = result.getType();
            if (hitType == WebView.HitTestResult.IMAGE_TYPE
                || hitType == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE) {
                // For both image hit types getExtra holds the image's source URL.
                String picUrl = result.getExtra();
                showSaveDialog(picUrl);
                return true;
            }
            return false;
        });
    }

    private void showSaveDialog(String url) {
        ListItemDialog dialog = new ListItemDialog(mContext);
        ArrayList<String> menus = new ArrayList<>();
        menus.add(StringUtils.getString(R.string.save_pic_to_gallery));
        dialog.setItems(menus);
        // The menu has a single entry, so any click position starts the save. If permission is not
        // yet granted, the URL is kept in mDownloadUrl for onPermissionsGranted to use once the
        // request returns.
        dialog.setItemClickListener(position -> {
            if (PermissionUtils.checkPermissions(BaseWebViewActivity.this, null,
                PERMISSION_STORAGE_CODE_SAVE_PIC, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE)) {
                saveImage2Album(url);
            } else {
                mDownloadUrl = url;
            }
        });
        dialog.show();
    }

    /**
     * 保存图片到相册
     */
    private void saveImage2Album(String picUrl) {
        // Glide downloads the image to a local File. Both callbacks return false, so Glide still
        // runs its own failure and success handling after these listeners.
        ImageLoadUtil.downloadImage(mContext, picUrl, new RequestListener<File>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<File> target, boolean isFirstResource) {
                ToastUtils.showToastShortNoContext(StringUtils.getString(R.string.save_pic_to_gallery_fail));
                return false;
            }

            @SuppressLint("CheckResult")
            @Override
            public boolean onResourceReady(File resource, Object model, Target<File> target, DataSource dataSource, boolean isFirstResource) {
                // The copy runs on a background scheduler instead of the thread Glide calls back
                // on; toasts are sent back through postMessage.
                Observable.just(resource).subscribeOn(Schedulers.io()).observeOn(Schedulers.newThread()).subscribe(new Consumer<File>() {
                    @Override
                    public void accept(File file) throws Exception {
                        if (file != null) {
                            // The target name is the current epoch milliseconds plus ".png", so
                            // 1700000000000 becomes 1700000000000.png in the gallery path; saves
                            // in separate milliseconds therefore don't overwrite each other.
                            final String fileName = System.currentTimeMillis() + ".png";
                            final String resultFile = FileHelper.copyFile(file.getAbsolutePath(), PathUtil.getGalleryPath() + File.separator + fileName);
                            // An empty result from copyFile is treated as a failed copy and
                            // reported with the failure toast.
                            if (!TextUtils.isEmpty(resultFile)) {
                                // The new file is handed to the media scanner so it appears in the
                                // gallery; the success toast, showing the saved path, is posted
                                // only from the scan callback.
                                MediaScannerConnection.scanFile(mContext, new String[]{resultFile}, null, (path, uri) -> {
                                    postMessage(new Runnable() {
                                        @Override
                                        public void run() {
                                            ToastUtils.showToastShortNoContext(StringUtils.getString(R.string.save_pic_to_gallery_success, resultFile));
                                        }
                                    });
                                });
                            } else {
                                postMessage(new Runnable() {
                                    @Override
                                    public void run() {
                                        ToastUtils.showToastShortNoContext(StringUtils.getString(R.string.save_pic_to_gallery_fail));
                                    }
                                });
                            }
                        } else {
                            postMessage(new Runnable() {
                                @Override
                                public void run() {
                                    ToastUtils.showToastShortNoContext(StringUtils.getString(R.string.save_pic_to_gallery_fail));
                                }
                            });
                        }
                    }
                });
                return false;
            }
        });
    }

    /**
     * 去掉链接首尾的空白
     */
    private String urlTrim(String url) {
        if (!TextUtils.isEmpty(url)) {
            return url.trim();
        }
        return url;
    }

    private void handleWebBusiness() {
        // The loading dialog shown here is dismissed by onProgressChanged once loading reaches
        // 80%.
        showLoadingDialog(StringUtils.getString(R.string.webview_text_loading));
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Cancelling the handler stops loading any resource whose certificate check fails,
                // instead of proceeding.
                handler.cancel();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // Each finished page gets a call to its sharecontent() JavaScript function; it
                // only does something when the page defines one.
                view.loadUrl("javascript:sharecontent()");
                super.onPageFinished(view, url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // The subclass gets first chance at every navigation: true means it handled the
                // URL and the WebView does not load it; false falls back to the default client,
                // which lets the WebView load it.
                boolean parse = parseUrl(view, url);
                if (!parse) {
                    return super.shouldOverrideUrlLoading(view, url);
                }
                return true;
            }
        });

        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Example: progress 79 keeps the dialog; 80 and each later update dismiss it, so
                // dismissLoadingDialog may be called more than once per load.
                if (newProgress >= 80) {
                    dismissLoadingDialog();
                }
            }
        });
        mWebView.loadUrl(mUrl);
    }

    /**
     * 同步cookie
     */
    private void syncCookie() {
        LoginUserManager mLoginInfoManager = LoginUserManager.instance();
        // Cookies are written only when a login manager exists, mUrl is non-empty, and mUrl's host
        // equals the host of the configured H5 URL.
        if (mLoginInfoManager == null || TextUtils.isEmpty(mUrl)
                || !TextUtils.equals(getDomain(mUrl), getDomain(ShellConfig.getInstance().getH5Url()))) {
            return;
        }
        try {
            CookieManager cookieManager = CookieManager.getInstance();
            //cookie设值
            String ac = LoginUserManager.instance().getAc();
            // The ac value has its first two characters dropped before URL encoding, so "abcdef"
            // is stored as ac=cdef; values of two characters or fewer write no ac cookie.
            if (!TextUtils.isEmpty(ac) && ac.length() > 2) {
                ac = ac.substring(2);
                cookieManager.setCookie(mUrl, "ac=" + URLEncoder.encode(ac, "UTF-8"));
            }
            cookieManager.setCookie(mUrl, "appid=200");
            cookieManager.setCookie(mUrl, "uid=" + LoginUserManager.instance().getUid());
            cookieManager.setCookie(mUrl, "c=2");
            cookieManager.setCookie(mUrl, "vn=" + BaseApplication.getVersionName());
            cookieManager.setCookie(mUrl, "u=" + MultiChannelUtil.getChannelValue());
        } catch (Exception e) {
            PLog.logHttp("WebView sync cookie exception, message:" + e.getMessage());
        }
    }

    private String getDomain(String url) {
        // Empty input yields "", while Uri.getHost can return null for a URL without a host part.
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        Uri parse = Uri.parse(url);
        return parse.getHost();
    }

    private String getUserAgent(WebSettings webSettings) {
        String ua = webSettings.getUserAgentString();
        // The app token "ppchat/" plus the version name is appended with no separator, so it joins
        // the last character of the WebView's default agent string.
        StringBuilder userAgent = new StringBuilder(ua);
        userAgent.append("ppchat/");
        userAgent.append(CommonUtils.getAppVersionName(this));
        LogUtils.f(TAG, "userAgent = " + userAgent.toString());
        return userAgent.toString();
    }

    /**
     * 通过反射设置页面缓存容量，类不存在时忽略
     */
    protected void setPageCacheCapacity(WebSettings mWebSettings){
        try {
            // The class is looked up by name; when it does not exist the ClassNotFoundException is
            // ignored silently, while the other reflection errors are printed. When found, the
            // cache capacity is set to 5.
            Class<?> forName = Class.forName("android.webkit.WebSettingsClassic");
            Method tt = forName.getMethod("setPageCacheCapacity", new Class[] { int.class });
            tt.invoke(mWebSettings, new Object[] { 5 });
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
     * Called after settings are applied and JavaScript is enabled, and before the first loadUrl,
     * so interfaces added here are present on the first page.
     */
    protected abstract void addJavascriptInterface();

    /**
     * Runs before any WebView settings are applied, with mWebView, mContainView, mUrl and
     * mForceBack already set.
     */
    protected abstract void initDataLogic();

    /**
     * Returns true when the URL has been handled and the WebView must not load it.
     */
    protected abstract boolean parseUrl(WebView webView, String url);

    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            // The WebView is removed from its parent and cleared before destroy(); any exception
            // during this teardown is printed rather than thrown.
            if (mContainView != null && mWebView != null) {
                mContainView.removeView(mWebView);
                mWebView.removeAllViews();
                mWebView.clearCache(true);
                mWebView.clearHistory();
                mWebView.destroy();
                mWebView.setVisibility(View.GONE);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    private boolean isGoBack() {
        // Reads the entry one step behind the current one from a copy of the history. It returns
        // true only when that entry's URL equals url_302, and false at the first entry.
        WebBackForwardList mWebBackForwardList = mWebView.copyBackForwardList();
        if (mWebBackForwardList.getCurrentIndex() > 0) {
            String historyUrl = mWebBackForwardList.getItemAtIndex(mWebBackForwardList.getCurrentIndex() - 1).getUrl();
            if (url_302.equals(historyUrl)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onBackPressed() {
        // Steps back in page history only when the WebView has history, mForceBack is false and
        // isGoBack is false; otherwise the activity handles back as usual.
        if (mWebView.canGoBack() && !mForceBack && !isGoBack()) {
            mWebView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // Runs the save deferred by showSaveDialog; an empty mDownloadUrl means no save was
        // waiting.
        if (!TextUtils.isEmpty(mDownloadUrl)) {
            saveImage2Album(mDownloadUrl);
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // A storage-permission refusal shows a tip dialog explaining why gallery saving needs it;
        // the image is not saved.
        if (perms.contains(Manifest.permission.WRITE_EXTERNAL_STORAGE)|| perms.contains(Manifest.permission.READ_EXTERNAL_STORAGE)) {
            PermissionUtils.showTipDialog(mContext, StringUtils.getString(R.string.permission_rationale_storage_gallery), null);
        }
    }
}
