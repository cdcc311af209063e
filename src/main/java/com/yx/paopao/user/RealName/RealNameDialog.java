/*
 * A centered, half-dimmed dialog fragment that inflates the real-name layout, takes its width from
 * a dimension resource and wraps its content height. It reuses the teenagers dialog binding type
 * with the login view model. The dialog is shown through FragmentUtil under a fixed tag. It takes
 * part in the event bus and closes itself when a TeenagersEvent arrives, but only if youth mode is
 * on in the "login" preferences.
 */
package com.yx.paopao.user.RealName;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.Gravity;
import android.view.ViewGroup;

import com.yx.framework.common.utils.ScreenUtil;
import com.yx.framework.main.base.component.BaseApplication;
import com.yx.framework.repository.sp.SpCache;
import com.yx.paopao.R;
import com.yx.paopao.activity.teenagers.event.TeenagersEvent;
import com.yx.paopao.base.PaoPaoMvvmDialogFragment;
import com.yx.paopao.databinding.FragmentDialogTeenagersBinding;
import com.yx.paopao.login.model.LoginViewModel;
import com.yx.paopao.util.FragmentUtil;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RealNameDialog extends PaoPaoMvvmDialogFragment<FragmentDialogTeenagersBinding, LoginViewModel> {
    private static final String TAG = "RealNameDialog";

    /**
     * Each call builds a fresh instance, and TAG is the tag FragmentUtil receives for it.
     */
    public static void show(FragmentActivity activity) {
        RealNameDialog realNameDialog = new RealNameDialog();
        FragmentUtil.showFragment(activity, TAG, realNameDialog);
    }

    @Override
    protected int getWindowWidth() {
        return ScreenUtil.getDimenPixel(R.dimen.dimen_real_name_dialog_width);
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
        return R.layout.fragment_dialog_real_name;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {

    }

    @Override
    public boolean useEventBus() {
        // True opts the fragment in to event-bus handling, which is what lets onEventTeenagers
        // receive TeenagersEvent.
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventTeenagers(TeenagersEvent event) {
        // The flag is read fresh from preferences rather than from the event, with false as the
        // default, so a missing key keeps the dialog open.
        boolean isTeenagers = BaseApplication.get().getRepositoryComponent()
                .repositoryManager()
                .obtainSpService(new SpCache.Config().fileName("login"))
                .getBoolean("KEY_USER_YOUTH_MODEL", false);
        // Both conditions must hold: youth mode on and the dialog currently visible, so an event
        // arriving while it is hidden does nothing.
        if (isTeenagers && isVisible()) {
            dismissFragment();
        }
    }
}
