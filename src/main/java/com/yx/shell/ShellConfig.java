/*
 * Answers the app shell's configuration from three sources: values fixed in code (splash class and
 * icon resources), the application context (package and app name), and keyed lookups. A keyed
 * lookup goes through get(), which first makes sure init has run. It then takes a JVM system
 * property named "shell." plus the key over the value from the assets file. The object is one
 * instance, created when the class loads.
 */
package com.yx.shell;

import android.content.Context;
import android.text.TextUtils;

import com.yx.framework.main.base.component.BaseApplication;
import com.yx.paopao.R;
import com.yx.ppchat.splash.Splash;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * 壳配置：包名、应用名、图标、第三方appId、启动页延时、H5与接口地址等。
 * Values the code cannot tell are read from assets/shell.properties; a Java system property
 * "shell.&lt;key&gt;" overrides a key of the file.
 */
public class ShellConfig {

    private static final String FILE_NAME = "shell.properties";

    private static final String PROPERTY_PREFIX = "shell.";

    private static final ShellConfig INSTANCE = new ShellConfig();

    private final Properties mProperties = new Properties();

    private Context mContext;

    public static ShellConfig getInstance() {
        return INSTANCE;
    }

    private ShellConfig() {
    }

    /**
     * 初始化，需在Application创建时调用
     */
    public void init(Context context) {
        // Prefers the application context, so the kept reference does not hold an activity; if
        // that is null, the given context is used.
        mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        // Once any property is present, the file is not loaded again; an empty or missing file
        // leaves the set empty, so the next init tries again.
        if (mProperties.isEmpty()) {
            try {
                load(mContext.getAssets().open(FILE_NAME));
            } catch (IOException e) {
                // A missing file is only printed; lookups then see only system properties and
                // otherwise null.
                e.printStackTrace();
            }
        }
    }

    private void load(InputStream in) {
        try {
            mProperties.load(in);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                // The stream is closed in finally, so it is released even when parsing fails.
                in.close();
            } catch (IOException ignored) {
            }
        }
    }

    /**
     * Settings may be read before init(), e.g. the base url while the repository configuration is
     * applied; the application is already attached then.
     */
    private Context context() {
        if (mContext == null) {
            init(BaseApplication.get());
        }
        return mContext;
    }

    private String get(String key) {
        context();
        // Example: if the system property shell.api_url is set, it wins over api_url in the file;
        // if neither is set, the result is null.
        return System.getProperty(PROPERTY_PREFIX + key, mProperties.getProperty(key));
    }

    /**
     * 接口地址（不含版本路径），如 http://127.0.0.1:18080
     */
    public String getApiUrl() {
        return get("api_url");
    }

    /**
     * H5页面地址前缀
     */
    public String getH5Url() {
        return get("h5_url");
    }

    /**
     * OSS上传地址
     */
    public String getOssEndpoint() {
        return get("oss_endpoint");
    }

    public String getPackageName() {
        return context().getPackageName();
    }

    public String getAppName() {
        return context().getString(R.string.app_name);
    }

    /**
     * 是否为主进程（进程名与包名相同）
     */
    public boolean trunkProcess(String processName) {
        // A null or empty name counts as the main process.
        return TextUtils.isEmpty(processName) || processName.equals(getPackageName());
    }

    public String getSplashName() {
        return Splash.class.getName();
    }

    /**
     * 启动页停留时间(ms)
     */
    public long getSplashDelayTime() {
        // Throws NumberFormatException when the key is missing or is not a whole number;
        // getWxPayType behaves the same way.
        return Long.parseLong(get("splash_delay_ms"));
    }

    public int getIcon() {
        return R.drawable.ic_launcher;
    }

    public int getSmallNotificationIcon() {
        return R.drawable.ic_notification_small;
    }

    public int getLiveWaterMarkIcon() {
        return R.drawable.ic_live_water_mark;
    }

    public String getWxAppId() {
        return get("wx_app_id");
    }

    public String getQQAppId() {
        return get("qq_app_id");
    }

    public String getBuglyAppId() {
        return get("bugly_app_id");
    }

    /**
     * 微信支付的支付类型（支付宝为239）
     */
    public int getWxPayType() {
        return Integer.parseInt(get("wx_pay_type"));
    }

    /**
     * 用户服务条款
     */
    public String getTermsOfService() {
        // The path is appended to the H5 prefix as it is, so any separator between them has to be
        // in one of the two values.
        return getH5Url() + get("terms_of_service_path");
    }

    /**
     * 用户隐私政策
     */
    public String getUserPrivacyUrl() {
        return getH5Url() + get("user_privacy_path");
    }

    /**
     * 帮助中心第index项的页面
     */
    public String getHelpUrlByIndex(int index) {
        // The key is built from the index, e.g. index 2 reads help_path_2.
        return getH5Url() + get("help_path_" + index);
    }
}
