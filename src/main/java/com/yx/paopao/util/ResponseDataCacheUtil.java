/*
 * Stores BaseData responses as JSON strings in one preference-backed store named FILE_NAME.
 * Entries are keyed by the class's fully qualified name plus an optional suffix. cacheData
 * serializes with JSONUtils, getCache deserializes into the requested class, and removeCache
 * deletes the key. All three must use the same class and suffix to reach the same entry; for
 * example, "com.x.UserData" with suffix "42" gives key "com.x.UserData42", separate from the
 * unsuffixed entry.
 */
package com.yx.paopao.util;

import android.text.TextUtils;

import com.yx.framework.common.utils.JSONUtils;
import com.yx.framework.main.base.component.BaseApplication;
import com.yx.framework.repository.http.BaseData;
import com.yx.framework.repository.sp.SpCache;

public class ResponseDataCacheUtil {

    private static final String FILE_NAME = "DATA_CACHE_FILE_NAME";

    private ResponseDataCacheUtil() {
    }

    public static final <T extends BaseData> void cacheData(T responseData) {
        cacheData(responseData, "");
    }

    /**
     * The key uses the runtime class, so a subclass instance is stored under the subclass name and
     * must be read back with that class.
     */
    public static final <T extends BaseData> void cacheData(T responseData, String suffixKey) {
        if (responseData == null) {
            return;
        }
        BaseApplication.get().getRepositoryComponent().repositoryManager()
                .obtainSpService(new SpCache.Config()
                        .fileName(FILE_NAME))
                .put(responseData.getClass().getName() + suffixKey, JSONUtils.toJson(responseData));
    }

    public static final <T extends BaseData> T getCache(Class<T> clazz) {
        return getCache(clazz, "");
    }

    public static final <T extends BaseData> T getCache(Class<T> responseClass,
                                                        String suffixKey) {
        T tRespData = null;
        String json = BaseApplication.get().getRepositoryComponent().repositoryManager()
                .obtainSpService(new SpCache.Config()
                        .fileName(FILE_NAME))
                .getString(responseClass.getName() + suffixKey);
        // A missing or empty entry yields null rather than an empty object.
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            tRespData = JSONUtils.fromJson(json, responseClass);
        } catch (Exception e) {
            return null;
        }
        return tRespData;
    }


    public static void removeCache(Class<? extends BaseData> responseClass) {
        removeCache(responseClass, "");
    }

    public static void removeCache(Class<? extends BaseData> responseClass, String suffixKey) {
        BaseApplication.get().getRepositoryComponent().repositoryManager()
                .obtainSpService(new SpCache.Config()
                        .fileName(FILE_NAME))
                .remove(responseClass.getName() + suffixKey);
    }

}
