/*
 * Deletes the cache directory in the background, then takes a fresh size reading and compares it
 * with the starting size given at construction to toast how much was freed. The listener first
 * gets a cleaning text, -1 and a disabled button, then the new formatted size, -1 and an enabled
 * button. Toasts appear only when isShowToast is true.
 */
package com.yx.paopao.user.setting;

import android.content.Context;
import android.os.AsyncTask;

import com.yx.framework.common.utils.StringUtils;
import com.yx.framework.common.utils.ToastUtils;
import com.yx.paopao.R;
import com.yx.paopao.util.DiskCacheUtil;
import com.yx.paopaobase.data.PathUtil;

import java.io.File;

/**
 * 清除硬盘缓存的task
 */
public class ClearDiskCacheTask extends AsyncTask {
    private static final String TAG = "ClearDiskCacheTask";
    private Context mContext;
    /**
     * Starting size, the baseline that the freed amount is measured from.
     */
    private long mBeginDiskCacheLong;
    private CalculateDiskCacheTask.OnRefreshClearListener mListener;
    private boolean isShowToast;

    public ClearDiskCacheTask(Context context, long beginDiskCacheLong, CalculateDiskCacheTask.OnRefreshClearListener listener, boolean isShowToast) {
        super();
        mContext = context;
        mBeginDiskCacheLong = beginDiskCacheLong;
        mListener = listener;
        this.isShowToast = isShowToast;
    }

    @Override
    protected Object doInBackground(Object[] params) {
        // Deletes the file or directory at PATH_CACHE_DELETE; the task has no result.
        DiskCacheUtil.deleteFile(new File(PathUtil.PATH_CACHE_DELETE));
        return null;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        if (mListener != null) {
            mListener.onRefresh(StringUtils.getString(R.string.app_text_setting_common_cache_cleaning), -1, false);
        }
    }

    @Override
    protected void onPostExecute(Object result) {
        super.onPostExecute(result);

        // This second measurement runs on the main thread, in onPostExecute.
        long afterDiskCacheLong = DiskCacheUtil.calDiskCacheLongForRandomCall(mContext);
        String disFormated;
        // Example: a baseline of 5000000 and 1000000 after the clear give 4000000, formatted by
        // DiskCacheUtil for the toast.
        long disLong = mBeginDiskCacheLong - afterDiskCacheLong;
        // Zero is shown as a literal "0" rather than through the formatter.
        if (disLong == 0) {
            if (isShowToast) ToastUtils.showToastShort(mContext, String.format(StringUtils.getString(R.string.app_text_clear_cache_tip), "0"));
        } else {
            if (isShowToast){
                disFormated = DiskCacheUtil.formatLong2String(disLong);
                ToastUtils.showToastShort(mContext, String.format(StringUtils.getString(R.string.app_text_clear_cache_tip), disFormated));
            }
        }

        if (mListener != null) {
            mListener.onRefresh(DiskCacheUtil.calDiskCacheSize(mContext), -1, true);
        }
        // The baseline is reset to the size that remains after the clear.
        mBeginDiskCacheLong = DiskCacheUtil.calDiskCacheLongForRandomCall(mContext);
    }
}
