/*
 * Holds the wallet balance and caches it per logged-in user, under the current uid turned into a
 * string, in the shared response cache.
 */
package com.yx.paopao.user.http.bean;

import com.yx.framework.repository.http.BaseData;
import com.yx.paopao.util.ResponseDataCacheUtil;
import com.yx.paopaobase.data.login.LoginUserManager;

public class MyWalletResponse implements BaseData {

    public String golds;
    public long uid;
    public long rechargeDiamond; // 荣耀钻石

    public String getGolds() {
        return golds;
    }

    public long getRechargeDiamond() {
        return rechargeDiamond;
    }

    /**
     * The key is read at call time, so after an account switch this looks up the new user's entry,
     * not the previous one.
     */
    public static MyWalletResponse getCacheMyWallet() {
        return ResponseDataCacheUtil.getCache(MyWalletResponse.class, String.valueOf(LoginUserManager.instance().getUid()));
    }

    public static void saveCacheMyWallet(MyWalletResponse data) {
        ResponseDataCacheUtil.cacheData(data, String.valueOf(LoginUserManager.instance().getUid()));
    }

}
