/*
 * Shows a centered, half-dimmed dialog for the new-user sign-in flow; it first fetches sign data
 * and shows the sign calendar view. When the user taps sign, the view model's request result is
 * observed, and on success the data is fetched again, the success view replaces the calendar, and
 * a per-user flag is written to the "live" preferences file. Both close buttons dismiss the
 * dialog, and destruction posts a close event on the default EventBus. initData calls getSignData,
 * which needs the mViewModel that initView assigns.
 */
package com.yx.paopao.main.sign;

import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.yx.framework.main.base.component.BaseApplication;
import com.yx.framework.repository.sp.SpCache;
import com.yx.paopao.R;
import com.yx.paopao.base.PaoPaoMvvmDialogFragment;
import com.yx.paopao.databinding.FragmentNewUserSignBinding;
import com.yx.paopao.main.event.CloseNewUserSignDialogEvent;
import com.yx.paopao.main.sign.bean.ResponseSignData;
import com.yx.paopao.main.sign.mvvm.NewUserSignViewModel;
import com.yx.paopao.main.sign.widget.NewUserSignView;
import com.yx.paopao.main.sign.widget.SignSuccessView;
import com.yx.paopaobase.data.login.LoginUserManager;

import org.greenrobot.eventbus.EventBus;

public class NewUserSignFragment extends PaoPaoMvvmDialogFragment<FragmentNewUserSignBinding, NewUserSignViewModel>
    implements NewUserSignView.INewUserSignListener, SignSuccessView.ISignSuccessListener {
    public static final String TAG = "NewUserSignFragment";

    public static NewUserSignFragment newInstance() {
        NewUserSignFragment fragment = new NewUserSignFragment();
        return fragment;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // The provider built from the injected mViewModelFactory creates or reuses the view model
        // scoped to this fragment.
        mViewModel = ViewModelProviders.of(this, mViewModelFactory).get(NewUserSignViewModel.class);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mBinding.newUserSignView.setNewUserSignListener(this);
        mBinding.signSuccessView.setSignSuccessListener(this);
        // Passing false selects the calendar branch in getSignData rather than the success view.
        getSignData(false);
    }

    @Override
    protected int getContentLayoutID() {
        return R.layout.fragment_new_user_sign;
    }

    @Override
    protected int getWindowWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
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
    public void onNewUserSignCloseClick() {
        dismissFragment();
    }

    @Override
    public void onNewUserSignRequestClick() {
        // Each tap creates a new LiveData from the model and a new observer tied to this
        // fragment's lifecycle; a false result leaves the dialog unchanged.
        mViewModel.requestSign().observe(this, isSuccess -> {
            if (isSuccess) {
                //顺便更新下签到信息
                getSignData(true);
                //新用户签到成功标记
                BaseApplication.get().getRepositoryComponent().repositoryManager().obtainSpService(new SpCache.Config()
                    .fileName("live")).put("user_sign_success" + LoginUserManager.instance().getUid(), true);
            }
        });
    }

    /**
     * Fetches sign data, and isNeedShowSuccessView picks which of the two views becomes visible
     * while the other is hidden. For example, true shows the success tip for data.currentDay and
     * hides the calendar. Null data leaves both views as they are.
     */
    private void getSignData(boolean isNeedShowSuccessView) {
        mViewModel.getSignData().observe(this, data -> {
            if (data != null) {
                if (isNeedShowSuccessView) {
                    mBinding.signSuccessView.updateSignDaySuccessTip(data.currentDay);
                    mBinding.signSuccessView.setVisibility(View.VISIBLE);
                    mBinding.newUserSignView.setVisibility(View.GONE);
                } else {
                    mBinding.newUserSignView.updateNewUserSignUi(data.info, data.currentDay);
                    mBinding.newUserSignView.setVisibility(View.VISIBLE);
                    mBinding.signSuccessView.setVisibility(View.GONE);
                }
            }
        });
    }

    //======================签到成功以后View==================

    @Override
    public void onSignSuccessCloseClick() {
        dismissFragment();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy, so listeners learn the dialog is gone whichever close button
        // or other path destroyed it.
        EventBus.getDefault().post(new CloseNewUserSignDialogEvent());
    }
}
