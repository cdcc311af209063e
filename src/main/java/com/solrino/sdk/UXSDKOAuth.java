/*
 * Supplies the app id and account type for the SDK login, either from a table keyed by run type or
 * from one shared mutable instance.
 */
package com.solrino.sdk;

public class UXSDKOAuth {
    public String appId;
    public String appAccountType;
    public String userId;
    public String appIdAt3rd;

    /**
     * Indexed by the RuntimeType values: dev 0, test 1, release 2.
     */
    private static final UXSDKOAuth[] AUTHS = new UXSDKOAuth[]{
            new UXSDKOAuth("YOUR_DEV_SDK_APP_ID", "YOUR_DEV_ACCOUNT_TYPE"),
            new UXSDKOAuth("YOUR_TEST_SDK_APP_ID", "YOUR_TEST_ACCOUNT_TYPE"),
            new UXSDKOAuth("YOUR_RELEASE_SDK_APP_ID", "YOUR_RELEASE_ACCOUNT_TYPE")
    };

    private UXSDKOAuth() {
        appId = "YOUR_TEST_SDK_APP_ID";
        appAccountType = "YOUR_TEST_ACCOUNT_TYPE";
    }

    private UXSDKOAuth(String appId, String accountType) {
        this.appId = appId;
        this.appAccountType = accountType;
    }

    private static UXSDKOAuth instance;

    /**
     * Creates the shared instance or overwrites its fields in place, so every holder of that
     * object sees the new values.
     */
    public static UXSDKOAuth getInstance(String appId, String accountType) {
        if (instance == null) {
            instance = new UXSDKOAuth(appId, accountType);
        } else {
            instance.appId = appId;
            instance.appAccountType = accountType;
        }
        return instance;
    }

    /**
     * Out-of-range run types fall back to dev, e.g. 5 gives the entry at index 0; negative values
     * are not remapped and throw ArrayIndexOutOfBoundsException.
     */
    public static UXSDKOAuth getInstance(int option) {
        if (option >= AUTHS.length) {
            option = UXSDKOption.RuntimeType.RUN_TYPE_DEV;
        }
        return AUTHS[option];
    }

    /**
     * Only the first call decides the shared instance; later calls return it whatever option they
     * pass. The instance then is a table entry, so the String overload afterwards overwrites that
     * entry.
     */
    public static UXSDKOAuth getInstance(UXSDKOption option) {
        if (instance == null) {
            if (option != null) {
                instance = getInstance(option.runType);
            } else {
                instance = getInstance(UXSDKOption.RuntimeType.RUN_TYPE_DEV);
            }
        }
        return instance;
    }

    public void login() {

    }

    public void loginOut() {

    }
}
