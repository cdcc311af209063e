/*
 * Tells whether the app is being opened for the first time today by the current user. It compares
 * today's date string with the one saved in a per-user preferences store, and on the first call of
 * a day it saves today's string before returning true.
 */
package com.yx.paopao.datareport.util;

import com.yx.framework.main.base.component.BaseApplication;
import com.yx.framework.repository.sp.SpCache;
import com.yx.paopao.datareport.sp.SpReport;
import com.yx.paopaobase.data.login.LoginUserManager;

import java.text.SimpleDateFormat;
import java.util.Date;

public class ReportUtil {
    private ReportUtil() {
    }
    /**
     * 当前日期是否为今日首次运行
     * KEY_TODAY_FIRST_OPEN["yy-MM-dd"]
     */
    public static final boolean isFirstOpenInToday() {
        // Only the day is kept and the time of day is dropped, so every launch on the same
        // calendar day produces the same string.
        SimpleDateFormat df = new SimpleDateFormat("yy-MM-dd");//设置日期格式
        String todayDateStr = df.format(new Date(System.currentTimeMillis()));

        String cacheMyWalletStr = BaseApplication.get().getRepositoryComponent().repositoryManager()
                .obtainSpService(new SpCache.Config().fileName(SpReport.FILE_NAME).userId(LoginUserManager.instance().getUid() + "")).getString(SpReport.KEY_TODAY_FIRST_OPEN);
        // A stored value equal to today's string means this user has already been recorded today.
        if (todayDateStr.equals(cacheMyWalletStr)) return false;

        // Today's date is written before returning true, so later calls on the same day for the
        // same uid return false until the date string changes.
        BaseApplication.get().getRepositoryComponent().repositoryManager()
                .obtainSpService(new SpCache.Config().fileName(SpReport.FILE_NAME).userId(LoginUserManager.instance().getUid() + "")).put(SpReport.KEY_TODAY_FIRST_OPEN, todayDateStr);
        return true;
    }
}
