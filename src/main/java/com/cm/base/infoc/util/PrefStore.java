/*
 * Keeps one process-wide SharedPreferences file, named after the package plus "infoc_config_pref",
 * for long values. init must run before putLong or getLong, which otherwise log an error and do
 * nothing.
 */
package com.cm.base.infoc.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

public final class PrefStore {

  private static SharedPreferences prefs = null;

  public static void init(Context context) {
    if (context == null) {
      InfocLogger.logError("init error ，context is null");
      return;
    }

    String prefStoreID = context.getPackageName() + "_" + "infoc_config_pref";
    prefs = context.getSharedPreferences(prefStoreID, Context.MODE_PRIVATE);
  }



  /**
   * key 不管存不存在，都会更新key对应的value，没有就保存
   */
  public static void putLong(String key, long value) {
    if (TextUtils.isEmpty(key)) {
      return;
    }

    if (prefs == null) {
      InfocLogger.logError("操作异常：SPUtils  mShardPreferences == null");
      return;
    }
    // commit writes synchronously, so the value is stored by the time putLong returns.
    prefs.edit().putLong(key, value).commit();
  }



  /**
   * 统一获取long值
   */
  public static long getLong(String key) {
    if (TextUtils.isEmpty(key)) {
      return 0L;
    }
    if (prefs == null) {
      InfocLogger.logError("操作异常：SPUtils.getLongValue  mShardPreferences == null");
      // -1 marks "not initialised", unlike the 0 returned for an empty or absent key.
      return -1L;
    }
    return prefs.getLong(key, 0L);
  }
}
