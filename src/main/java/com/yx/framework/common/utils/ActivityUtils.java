/*
 * Answers foreground questions through ActivityManager, starts activities without letting launch
 * errors escape, and keeps a static list of BaseActivity instances that can be finished as a
 * group. Foreground checks read the first entry of getRunningTasks(1). On newer API levels the
 * package check also reads the first running app process. The list is shared by all callers: add
 * and remove maintain it, its last entry is treated as the top, and destoryAllOpenedActvity
 * finishes the entries and empties it.
 */
package com.yx.framework.common.utils;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import com.yx.framework.common.utils.log.PLog;
import com.yx.framework.main.base.component.BaseActivity;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class ActivityUtils {
    private final static String TAG = "ActivityUtils";
    /**
     * Insertion order is kept, so the last element is what getTopActivity() returns.
     */
    private static ArrayList<BaseActivity> sDestoryActivityList = new ArrayList<BaseActivity>();
    /**
     * Set only while destoryAllOpenedActvity iterates; add and remove then return at once, so the
     * list is not modified during the loop.
     */
    private static boolean isDestoryActivity = false;

    public static boolean isForeground(Context context) {
        String pkgName = context.getApplicationContext().getPackageName();
        return isForeground(context, pkgName);
    }


    public static boolean isForeground(Context context, String pkgName) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        boolean isFore = false;
        if (am != null) {
            // 兼容有的手机getRunningTasks返回null引发空指针异常
            List<ActivityManager.RunningTaskInfo> runningTaskInfos = null;
            try {
                // A SecurityException is treated like an empty result, so the method answers
                // false.
                runningTaskInfos = am.getRunningTasks(1);
            } catch (SecurityException e) {
                runningTaskInfos = null;
            }
            if (runningTaskInfos != null && runningTaskInfos.size() > 0) {
                // True only when the package of the top task's top activity matches pkgName.
                isFore = pkgName.equals(runningTaskInfos.get(0).topActivity.getPackageName());
            }
            // Above API 19 a matching task alone is not enough: the first running process must
            // also pass the checks below, or isFore is cleared.
            if (android.os.Build.VERSION.SDK_INT > 19 && isFore) {
                String packageName = "";
                List<ActivityManager.RunningAppProcessInfo> pis = am.getRunningAppProcesses();
                if (pis != null && pis.size() > 0) {
                    ActivityManager.RunningAppProcessInfo topAppProcess = pis.get(0);
                    // Importance 100 is ActivityManager's IMPORTANCE_FOREGROUND. The processState
                    // field is read by reflection and must equal 2 before the process's first
                    // package is taken.
                    if (topAppProcess != null && topAppProcess.importance == 100 && topAppProcess.importanceReasonCode == 0) {
                        try {
                            Field processStateField = ActivityManager.RunningAppProcessInfo.class.getDeclaredField("processState");
                            if (processStateField.getInt(topAppProcess) == 2) {
                                String[] packname = topAppProcess.pkgList;
                                packageName = packname[0];
                            }
                        } catch (Exception e) {
                            PLog.d(TAG, e.getMessage());
                            // When reflection fails, packageName is set to pkgName, so the earlier
                            // task-based answer stands.
                            packageName = pkgName;
                        }

                    }
                }
                // Unless a process check above set packageName to pkgName, the result is cleared.
                if (!pkgName.equals(packageName)) {
                    isFore = false;
                }
            }
        }

        return isFore;
    }

    public static boolean isForeground(Activity activity) {
        return isForeground(activity, activity.getClass());
    }


    public static boolean isForeground(Context context, Class<?> cls) {
        // Compares the fully qualified class name with the class name of the top task's top
        // activity.
        String foreground = getForegroundActivityName(context);
        String clsName = cls.getName();
        return clsName.equals(foreground);
    }


    public static String getTopActivity(Context context) {
        String activityName = "";
        // The class name is looked up only when this app's package is in the foreground; otherwise
        // the result stays empty.
        if (isForeground(context)) {
            ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            if (am != null) {
                // 兼容有的手机getRunningTasks返回null引发空指针异常
                List<ActivityManager.RunningTaskInfo> runningTaskInfos = null;
                try {
                    runningTaskInfos = am.getRunningTasks(1);
                } catch (SecurityException e) {
                    runningTaskInfos = null;
                }
                if (runningTaskInfos != null && runningTaskInfos.size() > 0) {
                    activityName = runningTaskInfos.get(0).topActivity.getClassName();
                }
            }
        }
        return activityName;
    }

    public static String getForegroundActivityName(Context context) {

        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am != null) {
            // 兼容有的手机getRunningTasks返回null引发空指针异常
            List<ActivityManager.RunningTaskInfo> runningTaskInfos = null;
            try {
                runningTaskInfos = am.getRunningTasks(1);
            } catch (SecurityException e) {
                runningTaskInfos = null;
            }
            if (runningTaskInfos != null && runningTaskInfos.size() > 0) {
                return runningTaskInfos.get(0).topActivity.getClassName();
            }
        }

        return "";
    }

    /**
     * 真正的跳转界面
     */
    public static boolean startActivity(Context context, Intent intent) {
        // Returns false instead of throwing for a null argument, a missing activity or any other
        // launch exception, and logs each exception.
        if (null != context && null != intent) {
            try {
                context.startActivity(intent);
                return true;
            } catch (ActivityNotFoundException e) {
                Log.e(TAG, "start() don't find activity", e);
                return false;
            } catch (Exception e) {
                Log.e(TAG, "start() exception!!!", e);
                return false;
            }
        }
        return false;
    }

    /**
     * 添加到销毁 统一管理中
     */

    public static void addActivityToDestoryList(BaseActivity activity) {
        // Ignored during a bulk finish; see isDestoryActivity.
        if (isDestoryActivity) {
            return;
        }
        if (sDestoryActivityList != null) {
            PLog.d(TAG, "addActivity name = " + activity.getClass().getSimpleName());
            sDestoryActivityList.add(activity);
        }
    }

    /**
     * 从销毁列表中移取掉该activity
     */

    public static void removeActivityFromDestoryList(BaseActivity activity) {
        if (isDestoryActivity) {
            return;
        }
        // Activities not in the list are skipped without logging.
        if (sDestoryActivityList != null && sDestoryActivityList.contains(activity)) {
            PLog.d(TAG, "removeActivity name = " + activity.getClass().getSimpleName());
            sDestoryActivityList.remove(activity);
        }
    }

    /**
     * 销毁所有打开的界面
     */
    public static void destoryAllOpenedActvity() {
        if (sDestoryActivityList != null && sDestoryActivityList.size() > 0) {
            PLog.d(TAG, "mActivitys.size() = " + sDestoryActivityList.size());
            // The flag is raised before the loop so add and remove cannot change the list while
            // the for-each iterates; it is lowered only after clear.
            isDestoryActivity = true;
            for (BaseActivity activity : sDestoryActivityList) {
                // The activity whose class is the current foreground top activity is not finished,
                // and activities already finishing are left alone; clear below still drops both
                // kinds from the list.
                if (activity != null && !activity.getClass().getName().equals(getTopActivity(activity))) {
                    if (!activity.isFinishing()) {
                        activity.finish();
                    }
                }

            }
            sDestoryActivityList.clear();
            isDestoryActivity = false;
        }
    }

    public static boolean isDestroyed(Context context) {
        // A null or non-Activity context counts as destroyed. Below API 17 isFinishing is used
        // instead of isDestroyed.
        if (context != null && context instanceof Activity) {
            Activity activity = (Activity) context;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                return activity.isDestroyed();
            } else {
                return activity.isFinishing();
            }
        }
        return true;
    }

    public static ArrayList<BaseActivity> getAllStackActivity() {
        // Returns the live shared list, not a copy, so changes made by a caller affect every later
        // call.
        return sDestoryActivityList;
    }

    public static BaseActivity getTopActivity(){
        if (sDestoryActivityList != null && sDestoryActivityList.size() > 0) {
            // The most recently added activity, or null when the list is empty.
            return   sDestoryActivityList.get(sDestoryActivityList.size()-1);
        }
        return null;
    }
}
