/*
 * Common settings screen holding the voice and shake switches and disk-cache clearing. Both
 * switches are read from and written to the "user" preferences file, under VOICE_STATUS and
 * SHAKE_STATUS, and are shown through each view's selected state. On open, CalculateDiskCacheTask
 * reports a size label and a byte size asynchronously. The last positive size is kept and passed
 * to ClearDiskCacheTask when the user clears the cache; if no positive size was reported, a "no
 * need to clean" toast is shown instead.
 */
package com.yx.paopao.user.setting;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;

import com.yx.framework.common.utils.ActivityUtils;
import com.yx.framework.common.utils.StringUtils;
import com.yx.framework.common.utils.ToastUtils;
import com.yx.framework.main.base.component.BaseApplication;
import com.yx.framework.repository.sp.SpCache;
import com.yx.paopao.R;
import com.yx.paopao.base.PaoPaoBindActivity;
import com.yx.paopao.databinding.ActivitySettingCommonBinding;
import com.yx.ui.navigationbar.DefaultNavigationBar;

public class SettingCommonActivity extends PaoPaoBindActivity<ActivitySettingCommonBinding> {

    /**
     * Last positive size reported by CalculateDiskCacheTask. While it is 0, either because the
     * task has not reported yet or because it found nothing, clearCache only shows a toast.
     */
    private long mBeginDiskCacheLong = 0;
    private String mCacheFormatStr;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_setting_common;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mBinding.setActivity(this);
        new DefaultNavigationBar.Builder(this).titleText(getString(R.string.app_text_setting_common)).fitsStatusBar().create();
        getWindow().getDecorView().setBackgroundColor(ContextCompat.getColor(this, R.color.app_color_background));

        //获得声音开关
        boolean isVoiceOpen = BaseApplication.get().getRepositoryComponent().repositoryManager().obtainSpService(new SpCache.Config().fileName("user")).getBoolean("VOICE_STATUS");

        //获得摇一摇开关
        boolean isShakeOpen = BaseApplication.get().getRepositoryComponent().repositoryManager().obtainSpService(new SpCache.Config().fileName("user")).getBoolean("SHAKE_STATUS");

        mBinding.voiceSwitchIv.setSelected(isVoiceOpen);

        mBinding.shakeSwitchIv.setSelected(isShakeOpen);

        new CalculateDiskCacheTask(mContext, (msg, size, isFinish) -> {
            if (mBinding != null && !TextUtils.isEmpty(msg)) {
                mBinding.cacheSizeTv.setText(msg);
            }
            // Only positive sizes are stored, so a later report of 0 does not erase a size already
            // recorded.
            if (size > 0) {
                mBeginDiskCacheLong = size;
            }
        })
                .execute();
    }

    /**
     * 清除磁盘缓存
     */
    public void clearCache() {
        if (mBeginDiskCacheLong!=0){
            new ClearDiskCacheTask(mContext, mBeginDiskCacheLong, (msg, size, isFinish) -> {
                // Also checks that the activity is not destroyed, because the clear task reports
                // back asynchronously, possibly after the screen has closed.
                if (!ActivityUtils.isDestroyed(mContext) && mBinding != null && !TextUtils.isEmpty(msg)) {
                    mBinding.cacheSizeTv.setText(msg);
                }
            }, true)
                    .execute();
        }else{
            ToastUtils.showToastShort(mContext, StringUtils.getString(R.string.app_text_setting_common_cache_not_need_clean));
        }


    }

    /**
     * 消息摇一摇
     */
    public void shakeSwitch(View view) {
        // The view's selected state is the source of truth: flip it, then persist it under
        // SHAKE_STATUS. The key must match the one read in initData.
        boolean isChecked = !view.isSelected();
        view.setSelected(isChecked);
        BaseApplication.get().getRepositoryComponent().repositoryManager().obtainSpService(new SpCache.Config().fileName("user")).put("SHAKE_STATUS", view.isSelected());
    }

    /**
     * 消息进场
     */
    public void voiceSwitch(View view) {
        // Same toggle-then-persist pattern as shakeSwitch, using the VOICE_STATUS key.
        boolean isChecked = !view.isSelected();
        view.setSelected(isChecked);
        BaseApplication.get().getRepositoryComponent().repositoryManager().obtainSpService(new SpCache.Config().fileName("user")).put("VOICE_STATUS", view.isSelected());
    }

}
