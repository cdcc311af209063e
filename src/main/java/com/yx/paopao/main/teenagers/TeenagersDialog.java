/*
 * Shows a centred, half-dimmed dialog about teenager mode, with its texts and OK action chosen
 * from three boolean arguments. initViews reads those arguments and wires OK either to leave
 * through the host activity or to close the dialog. It then asks the server for the user's
 * teenager-mode status, which picks one of two icons and enables a row that opens
 * TeenagersActivity. While visible, the dialog listens on EventBus and closes itself once the
 * saved youth-mode flag reads true.
 */
package com.yx.paopao.main.teenagers;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.yx.framework.common.utils.ScreenUtil;
import com.yx.framework.main.base.component.BaseActivity;
import com.yx.framework.main.base.component.BaseApplication;
import com.yx.framework.repository.http.BaseResponseObserver;
import com.yx.framework.repository.http.NetException;
import com.yx.framework.repository.sp.SpCache;
import com.yx.paopao.R;
import com.yx.paopao.activity.teenagers.TeenagersActivity;
import com.yx.paopao.activity.teenagers.event.TeenagersEvent;
import com.yx.paopao.base.PaoPaoMvvmDialogFragment;
import com.yx.paopao.databinding.FragmentDialogTeenagersBinding;
import com.yx.paopao.login.entity.TeensStatusResult;
import com.yx.paopao.login.http.LoginRequest;
import com.yx.paopao.login.model.LoginViewModel;
import com.yx.paopao.util.FragmentUtil;
import com.yx.paopaobase.data.login.LoginUserManager;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TeenagersDialog extends PaoPaoMvvmDialogFragment<FragmentDialogTeenagersBinding, LoginViewModel> {

    private static final String TAG = "TeenagersDialog";
    private static final String KEY_TEENAGERS_INFO = "KEY_TEENAGERS_INFO";

    /**
     * Shows the dialog with no arguments, so all three flags read false and OK just closes it.
     */
    public static void show(FragmentActivity activity){
        TeenagersDialog teenagersDialog = new TeenagersDialog();
        FragmentUtil.showFragment(activity,TAG,teenagersDialog);
    }
    /**
     * isAppOut decides what OK does. isOvertime and isLimitedtime only change the texts and are
     * ignored unless isAppOut is true. If both are true, the overtime text wins.
     */
    public static void show(FragmentActivity activity,boolean isAppOut,boolean isOvertime,boolean isLimitedtime){
        TeenagersDialog teenagersDialog = new TeenagersDialog();
        Bundle args = new Bundle();
        args.putBoolean("isAppOut",isAppOut);
        args.putBoolean("isOvertime",isOvertime);
        args.putBoolean("isLimitedtime",isLimitedtime);
        teenagersDialog.setArguments(args);
        FragmentUtil.showFragment(activity,TAG,teenagersDialog);
    }

    @Override
    protected int getWindowWidth() {
        return ScreenUtil.getDimenPixel(R.dimen.dimen_dialog_width);
    }

    @Override
    protected int getWindowHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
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
        return R.layout.fragment_dialog_teenagers;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // show(activity) sets no arguments
        Bundle args = getArguments();
        boolean isAppOut = args != null && args.getBoolean("isAppOut");
        boolean isOvertime = args != null && args.getBoolean("isOvertime");
        boolean isLimitedtime = args != null && args.getBoolean("isLimitedtime");
        // With isAppOut false, or isAppOut true but neither reason flag set, the layout's default
        // texts stay.
        if(isAppOut&&isOvertime){
            mBinding.tvOk.setText("退出");
            mBinding.tvContent.setText("由于您处于青少年模式下，使用时间超长  请退出泡泡语音");
        }else if(isAppOut&&isLimitedtime){
            mBinding.tvOk.setText("退出");
            mBinding.tvContent.setText("由于您处于青少年模式下泡泡语音\n 22:00-6:00 无法使用");
        }
        mBinding.tvOk.setOnClickListener(view -> {
            // The host activity must be a BaseActivity for the cast below to succeed.
            if(isAppOut){
                ((BaseActivity)getActivity()).onBackpressdOut();
            }else{
                dismissFragment();
            }
        });

        // The user id is passed to the request as an int. Until a response arrives, the icons keep
        // their layout visibility and the row has no click handler. A failed request leaves them
        // that way.
        LoginRequest.getInstance().queryTeensStatus((int) LoginUserManager.instance().getUid()).subscribe(new BaseResponseObserver<TeensStatusResult>() {
            @Override
            public void onResponse(TeensStatusResult response) {
                if(response!=null){
                    // Only 0 counts as off; any other value shows the on icon.
                    if(response.isTeensOpen==0){
                        mBinding.ivTeenagersClose.setVisibility(View.VISIBLE);
                        mBinding.ivTeenagersOpen.setVisibility(View.GONE);
                    }else{
                        mBinding.ivTeenagersClose.setVisibility(View.GONE);
                        mBinding.ivTeenagersOpen.setVisibility(View.VISIBLE);
                    }
                    mBinding.rlTeenagers.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            startActivity(TeenagersActivity.class);
                        }
                    });
                }
            }

            @Override
            public void onException(NetException e) {

            }
        });
    }

    /**
     * Registers the dialog with EventBus so that onEventTeenagers receives each TeenagersEvent on
     * the main thread.
     */
    @Override
    public boolean useEventBus() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventTeenagers(TeenagersEvent event) {
        // The youth-mode flag is read from the login preferences, defaulting to false, rather than
        // from the event itself.
        boolean isTeenagers = BaseApplication.get().getRepositoryComponent().repositoryManager()
                .obtainSpService(new SpCache.Config().fileName("login"))
                .getBoolean("KEY_USER_YOUTH_MODEL", false);
        // A hidden dialog is not dismissed, and a false flag leaves it open.
        if (isTeenagers && isVisible()) {
            dismissFragment();
        }
    }
}
