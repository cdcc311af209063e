/*
 * Checks the server for a newer app version, downloads the package and installs it. query fetches
 * version info and compares it with the installed version name. When the server version is newer
 * it shows the update dialog, at most once a day for automatic checks unless the update is forced.
 * downloadApk saves the package to a file named after the version. Its listener shows notification
 * progress only for manual updates, posts installation when the download finishes, and deletes the
 * file on cancel or failure. mVersion and mAutoUpdate are shared by these steps, so the last call
 * that sets them decides which version is checked by MD5 before installing and whether
 * notifications appear.
 */
package com.yx.paopao.app.handler;

import android.app.Application;
import android.text.TextUtils;

import com.yx.framework.common.utils.CommonUtils;
import com.yx.framework.common.utils.DateUtil;
import com.yx.framework.common.utils.FileHelper;
import com.yx.framework.common.utils.StringUtils;
import com.yx.framework.common.utils.ToastUtils;
import com.yx.framework.common.utils.encrypt.MD5;
import com.yx.framework.common.utils.log.PLog;
import com.yx.framework.repository.http.BaseResponseObserver;
import com.yx.framework.repository.http.HttpRequestFile;
import com.yx.framework.repository.http.NetException;
import com.yx.framework.repository.sp.SpCache;
import com.yx.paopao.R;
import com.yx.paopao.app.PaoPaoApplication;
import com.yx.paopao.main.http.MainRequest;
import com.yx.paopao.main.update.UpdateData;
import com.yx.paopao.main.update.UpdateDialog;
import com.yx.paopaobase.data.PathUtil;
import com.yx.shell.ShellConfig;

import java.io.File;

import javax.inject.Inject;

public class UpdateHandler {
    private static final String TAG = "UpdateHandler";
    private boolean mAutoUpdate = false;
    /**
     * True while a version query is running; a second query during that time only shows a toast.
     * Both response callbacks reset it.
     */
    private boolean isChecking = false;
    private UpdateData.Version mVersion;
    private HttpRequestFile mHttpRequestFile;
    Application mApplication;


    @Inject
    public UpdateHandler(Application mApplication) {
        this.mApplication = mApplication;
    }

    public void query(boolean isAutoUpdate) {
        mAutoUpdate = isAutoUpdate;
        if (isChecking) {
            ToastUtils.showToastShortNoContext(StringUtils.getString(R.string.text_latest_version_checking));
            return;
        }
        isChecking = true;
        MainRequest.getInstance().queryUpdateInfo().subscribe(new BaseResponseObserver<UpdateData>(!isAutoUpdate) {
            @Override
            public void onResponse(UpdateData updateData) {
                // A missing versionControl is treated as up to date; the up-to-date toast appears
                // only for manual checks.
                if (updateData.versionControl != null) {
                    mVersion = updateData.versionControl;
                    if (isNew(mVersion)) {
                        showUpdateDialog(isAutoUpdate, mVersion);
                    } else {
                        if (!isAutoUpdate)
                            ToastUtils.showToastShortNoContext(StringUtils.getString(R.string.text_latest_version_tip));
                    }
                } else {
                    if (!isAutoUpdate)
                        ToastUtils.showToastShortNoContext(StringUtils.getString(R.string.text_latest_version_tip));
                }
                isChecking = false;
            }

            @Override
            public void onException(NetException e) {
                if (!isAutoUpdate)
                    ToastUtils.showToastShortNoContext(StringUtils.getString(R.string.text_latest_version_tip));
                isChecking = false;
            }
        });
    }

    private void showUpdateDialog(boolean auto, UpdateData.Version mVersion) {
        // The last day a dialog was shown is kept under KEY_UPDATE_CHECK_TIME in the "login"
        // preferences and compared as the whole day string from getDateByYMD.
        String lastTime = PaoPaoApplication.getInstance().getRepositoryComponent().repositoryManager().obtainSpService(SpCache.builder().fileName("login")).getString("KEY_UPDATE_CHECK_TIME");
        String currentTime = DateUtil.getDateByYMD();
        PLog.logCommon(TAG, "auto:" + auto + " current:" + currentTime + " last:" + lastTime);
        // Automatic checks skip the dialog if one was already shown today, unless forceUpdate is
        // 1. Manual checks always show it, and every shown dialog stores today's day.
        if (auto && currentTime.equals(lastTime) && mVersion.forceUpdate != 1) {
            PLog.logCommon(TAG, "is in interval");
        } else {
            PaoPaoApplication.getInstance().getRepositoryComponent().repositoryManager().obtainSpService(SpCache.builder().fileName("login")).put("KEY_UPDATE_CHECK_TIME", currentTime);
            UpdateDialog.showUpdateDialog(mVersion);
        }
    }

    private boolean isNew(UpdateData.Version data) {
        boolean isNew = false;
        // The server's currentVersion is compared with the installed version name; an empty server
        // value never counts as an update.
        String currentVerion = CommonUtils.getAppVersionName(mApplication);
        if (!TextUtils.isEmpty(data.currentVersion)) {
            // Dot-separated components are compared numerically when both are numbers, so "1.10.0"
            // counts as newer than "1.9.0". Other components are compared as text ignoring case.
            isNew = compareVersion(data.currentVersion, currentVerion) > 0;
        }
        return isNew;
    }

    /**
     * Returns negative, zero or positive, like compareTo. A component missing on one side counts
     * as "0", so "1.2" equals "1.2.0". Up to 18 digits always fit in a long, so for "1.10" against
     * "1.9" it compares 10 with 9 and returns positive.
     */
    private static int compareVersion(String a, String b) {
        String[] pa = a.split("\\.");
        String[] pb = b.split("\\.");
        for (int i = 0; i < Math.max(pa.length, pb.length); i++) {
            String x = i < pa.length ? pa[i] : "0";
            String y = i < pb.length ? pb[i] : "0";
            int c;
            if (x.matches("\\d{1,18}") && y.matches("\\d{1,18}")) {
                c = Long.compare(Long.parseLong(x), Long.parseLong(y));
            } else {
                // Used when either side has a non-digit or more than 18 digits, e.g. "2b" against
                // "2a" gives a positive result.
                c = x.compareToIgnoreCase(y);
            }
            if (c != 0) {
                return c;
            }
        }
        return 0;
    }

    /**
     * True only while a download started by downloadApk is still running.
     */
    public boolean isUpdating() {
        if (mHttpRequestFile != null) {
            return mHttpRequestFile.isRunning();
        }
        return false;
    }

    /**
     * 请求服务器下载安装文件
     */
    public void downloadApk(UpdateData.Version data, boolean isAutoUpdate) {
        mVersion = data;
        mAutoUpdate = isAutoUpdate;
        // Only a file whose MD5 differs from the server value is removed; deleteApk does nothing
        // when no file exists.
        if (!checkFileValide(data)) // Delete old files
        {
            deleteApk(data);
        }
        File downloadFile = getFile(data);
        // A running download is left alone, so repeated calls do not start a second transfer to
        // the same path.
        if (!isUpdating()) {
            mHttpRequestFile = new HttpRequestFile(mApplication, data.downloadUrl, downloadFile.getAbsolutePath(),mInnerListener);
            mHttpRequestFile.request();
        }
    }

    public void install(UpdateData.Version data) {
        mVersion = data;
        File file = getFile(data);
        install(file);
    }

    public void install(File file) {
        // For manual updates the download notification is cleared before installing.
        if (!mAutoUpdate)
            PaoPaoApplication.getInstance().getNotifyManager().cancelUpdateInner();
        if (mVersion != null) {
            // The FileProvider authority is the configured package name plus ".provider" and is
            // passed to installApk.
            String fileProvider = ShellConfig.getInstance().getPackageName() + ".provider";
            // Validity is checked on the file derived from mVersion, not on the file argument; a
            // mismatch shows a toast asking the user to download again.
            if (checkFileValide(mVersion)) { //安装
                FileHelper.installApk(mApplication, file, fileProvider);
            }else{
                ToastUtils.showToastShortNoContext(R.string.text_update_redownload_tips);
            }
        }
    }

    /**
     * 删除本地文件夹的下载安装包
     */
    public boolean deleteApk(UpdateData.Version data) {
        File file = getFile(data);
        return file.exists() && file.delete();
    }

    /**
     * The name depends only on currentVersion, so each version maps to one path under
     * PathUtil.PATH_BASE; for example "1.2.0" gives paopao_v1.2.0.apk.
     */
    private String getFileName(UpdateData.Version version) {
        return "paopao_v" + version.currentVersion + ".apk";
    }

    private File getFile(UpdateData.Version data) {
        return new File(PathUtil.PATH_BASE, getFileName(data));
    }

    public boolean checkFileExist(UpdateData.Version data) {
        File file = getFile(data);
        if (file.exists()) {
            return true;
        }
        return false;
    }

    /**
     * 检查文件是否有效
     */
    public boolean checkFileValide(UpdateData.Version data) {
        if (checkFileExist(data)) {
            File file = getFile(data);
            String md5 = MD5.getMD5(file);
            PLog.logCommon(TAG, "localMd5:" + md5 + " server:" + data.md5);
            // The local hash must be non-empty and must equal the server's md5 string exactly.
            if (!TextUtils.isEmpty(md5) && md5.equals(data.md5)) {
                return true;
            }
        }
        return false;
    }

    /**
     * One listener serves every download; it reads mAutoUpdate when each callback fires, not when
     * the download starts.
     */
    private HttpRequestFile.RequestFileListener mInnerListener = new HttpRequestFile.RequestFileListener() {
        @Override
        public void onRequestFileStart(int id, String filePath) {
            PLog.logHttp("start download update apk: " + filePath);
            if (!mAutoUpdate) {
                PaoPaoApplication.getInstance().getNotifyManager().cancelUpdateInner();
                // Cancelling first clears any earlier update notification before a fresh one is
                // posted.
                PaoPaoApplication.getInstance().getNotifyManager().notifyUpdateInner();
            }
        }

        @Override
        public void onRequestFileProgress(int id, int cur, int sum) {
            if (!mAutoUpdate) {
                PaoPaoApplication.getInstance().getNotifyManager().notifyUpdateInner(cur, sum);
            }
        }

        @Override
        public void onRequestFileFinished(int id, final String filePath) {
            PLog.logCommon(TAG, "download update apk: " + filePath + ", is successed!!!");
            if (!mAutoUpdate)
                PaoPaoApplication.getInstance().getNotifyManager().cancelUpdateInner();
            // Installation is handed to the main-thread handler rather than run inside the
            // download callback.
            PaoPaoApplication.getMainHanlder().post(new Runnable() {
                @Override
                public void run() {
                    install(new File(filePath));
                }
            });
        }

        @Override
        public void onRequestFileCanceled(int id, String filePath) {
            PLog.logCommon(TAG, "download update apk: " + filePath + ", is canceled!!!");
            interruptUpdate(filePath);
        }

        @Override
        public void onRequestFileException(int id, String filePath, Exception e) {
            PLog.logCommon(TAG, "download update apk: " + filePath + ", failed!!!", e);
            interruptUpdate(filePath);
        }
    };

    /**
     * Deletes the partial file so a later validity check cannot find it and the next download
     * starts from nothing.
     */
    private void interruptUpdate(String filePath) {
        File file = new File(filePath);
        if (file.exists()) {
            file.delete();
        }
        if (!mAutoUpdate)
            PaoPaoApplication.getInstance().getNotifyManager().cancelUpdateInner();
    }

}
