/*
 * Shows a centred update prompt over the top activity, built from a version record passed in the
 * fragment arguments under the key "version". showUpdateDialog packs the record into a Bundle, and
 * initViews and isCancelableDialog each read it back from there. When forceUpdate is 1 the close
 * icon is hidden and the dialog cannot be cancelled; otherwise the close icon dismisses it.
 * Tapping update dismisses the prompt and then hands off to the application's update handler. The
 * handler then installs an existing file, reports an update in progress, downloads on Wi-Fi, or
 * asks before downloading on any other connection.
 */
package com.yx.paopao.main.update;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.text.method.ScrollingMovementMethod;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import com.yx.framework.common.utils.NetworkUtils;
import com.yx.framework.common.utils.ScreenUtil;
import com.yx.framework.common.utils.StringUtils;
import com.yx.framework.common.utils.ToastUtils;
import com.yx.framework.common.utils.log.PLog;
import com.yx.paopao.R;
import com.yx.paopao.app.PaoPaoApplication;
import com.yx.paopao.app.handler.UpdateHandler;
import com.yx.paopao.base.PaoPaoBindDialogFragment;
import com.yx.paopao.databinding.FragmentDialogUpdateBinding;
import com.yx.paopao.util.FragmentUtil;
import com.yx.ui.dialog.MessageDialog;

/**
 * 版本更新弹窗
 */

public class UpdateDialog extends PaoPaoBindDialogFragment<FragmentDialogUpdateBinding> {
    private static final String TAG = "UPDATE_DIALOG";

    private UpdateData.Version mVersion;

    public static void showUpdateDialog(UpdateData.Version version) {
        UpdateDialog updateDialog = new UpdateDialog();
        Bundle bundle = new Bundle();
        bundle.putSerializable("version", version);
        updateDialog.setArguments(bundle);
        // The cast below needs a FragmentActivity, so any other top activity, or none, only logs
        // and the dialog is never shown.
        Activity topActivity = PaoPaoApplication.get().getLifecycleComponent().appManager().getTopActivity();
        if (topActivity != null && topActivity instanceof FragmentActivity) {
            FragmentUtil.showFragment((FragmentActivity) topActivity, TAG, updateDialog);
        } else {
            PLog.logCommon(TAG, "show update dialog error");
        }
    }

    @Override
    protected int getWindowWidth() {
        // Fixed 327dp width converted to pixels for the current screen density.
        return ScreenUtil.dip2px(mContext, 327);
    }

    @Override
    protected int getWindowHeight() {
        return WindowManager.LayoutParams.WRAP_CONTENT;
    }

    @Override
    protected float getDimAmount() {
        return 0.5f;
    }

    @Override
    protected int getGravity() {
        return Gravity.CENTER;
    }

    @Override
    protected boolean isNeedFullScreen() {
        return false;
    }

    @Override
    protected int getContentLayoutID() {
        return R.layout.fragment_dialog_update;
    }

    @Override
    protected boolean isCancelableDialog() {
        // Reads the arguments directly rather than mVersion, so the answer does not depend on
        // initViews having run first.
        UpdateData.Version version = getArguments() != null ? (UpdateData.Version) getArguments().get("version") : null;
        // A missing record or any forceUpdate other than 1 allows cancelling; for example 0 gives
        // true and 1 gives false.
        return version == null || version.forceUpdate != 1;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        if (getArguments() != null) {
            mVersion = (UpdateData.Version) getArguments().get("version");
        }
        // Without a record there is nothing to show, so the else branch logs and closes the
        // dialog.
        if (mVersion != null) {
            mBinding.tvVersion.setText("v" + mVersion.currentVersion);
            mBinding.tvMessage.setText(mVersion.tips);
            mBinding.tvMessage.setMovementMethod(ScrollingMovementMethod.getInstance());

            // A forced update leaves no close control, so the update button is the only way out
            // besides the non-cancelable dialog itself.
            if (mVersion.forceUpdate == 1) {
                mBinding.closeIv.setVisibility(View.GONE);
            } else {
                mBinding.closeIv.setVisibility(View.VISIBLE);
                mBinding.closeIv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismissFragment();
                    }
                });
            }

            mBinding.btnUpdate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The prompt is dismissed before update() runs, so it is gone before any
                    // toast, install or confirmation dialog appears.
                    dismissFragment();
                    update();
                }
            });
        } else {
            PLog.logCommon(TAG, "param error");
            dismissFragment();
        }
    }

    /**
     * If the handler is null nothing happens; otherwise an existing file decides between
     * installing and the in-progress toast, and a missing file decides between downloading and
     * asking.
     */
    private void update() {
        UpdateHandler updateHandler = PaoPaoApplication.getInstance().getUpdateHandler();
        if (updateHandler != null) {
            if (updateHandler.checkFileExist(mVersion)) {
                // A file that exists while a download is still running is not installed; the user
                // only sees the in-progress toast.
                if (updateHandler.isUpdating()) {
                    //显示正在更新中的提示
                    ToastUtils.showToastShortNoContext(R.string.text_updating_ing);
                } else {
                    //安装
                    updateHandler.install(mVersion);
                }
            } else {
                // Only Wi-Fi downloads without asking; any other connection goes through the
                // confirmation dialog.
                if (NetworkUtils.isWifi(mContext)) {
                    //自动下载
                    updateHandler.downloadApk(mVersion, false);
                } else {
                    //蜂窝网络提示用户
                    showConfirmDownloadDialog(updateHandler);
                }
            }
        }
    }

    /**
     * Only the positive button starts the download, using the same call and false flag as the
     * Wi-Fi path; dismissing the dialog downloads nothing.
     */
    private void showConfirmDownloadDialog(final UpdateHandler handler) {
        MessageDialog messageDialog = new MessageDialog(mContext);
        messageDialog.setMessage(StringUtils.getString(R.string.text_update_not_in_wifi));
        messageDialog.setPositiveListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handler.downloadApk(mVersion, false);
            }
        });
        messageDialog.show();
    }
}
