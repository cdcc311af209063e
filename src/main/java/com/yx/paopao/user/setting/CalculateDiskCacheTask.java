/*
 * Measures the disk cache off the main thread and reports to a listener twice. Before the work it
 * sends a calculating text, -1 and a disabled button; afterwards it sends the formatted size, the
 * raw long value and an enabled button. That raw value is the starting size that
 * ClearDiskCacheTask takes in to work out how much was freed.
 */
package com.yx.paopao.user.setting;

import android.content.Context;
import android.os.AsyncTask;

import com.yx.framework.common.utils.StringUtils;
import com.yx.paopao.R;
import com.yx.paopao.util.DiskCacheUtil;

/**
 * 计算硬盘缓存的task
 */
public class CalculateDiskCacheTask extends AsyncTask<Void, Void, Long> {

    private Context mContext;
    private CalculateDiskCacheTask.OnRefreshClearListener mListener;
    /**
     * Written in doInBackground and read in onPostExecute; AsyncTask runs these in that order, so
     * the text is set before it is delivered.
     */
    private String diskCacheSize;

    /**
     * 计算后刷新界面的监听
     */
    public interface OnRefreshClearListener {
        /**
         *
         * @param disCacheTextStr string for textview， 刷新TextView 的text
         * @param longForRandomCall long value，清理功能用
         * @param isSubmitEnable button是否可以点击
         */
        void onRefresh(String disCacheTextStr, long longForRandomCall, boolean isSubmitEnable);
    }


    public CalculateDiskCacheTask(Context context, CalculateDiskCacheTask.OnRefreshClearListener listener) {
        super();
        mContext = context;
        mListener = listener;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        if (mListener != null) {
            mListener.onRefresh(StringUtils.getString(R.string.app_text_cache_calculating), -1, false);
        }
    }

    @Override
    protected Long doInBackground(Void... params) {
        diskCacheSize = DiskCacheUtil.calDiskCacheSize(mContext);
        // Returned so onPostExecute gets it as result and passes it on as the raw value.
        long mBeginDiskCacheLong = DiskCacheUtil.calDiskCacheLongForRandomCall(mContext);
        return mBeginDiskCacheLong;
    }

    @Override
    protected void onPostExecute(Long result) {
        super.onPostExecute(result);
        if (mListener != null) {
            mListener.onRefresh(diskCacheSize, result, true);
        }
    }
}
