/*
 * Centered dialog that inflates the recording-voice layout at a width taken from a dimension
 * resource, with wrap-content height and the background dimmed by half. It opts in to EventBus and
 * closes itself when a teenager-mode event arrives while the youth-model flag is set in the login
 * preferences.
 */
package com.yx.paopao.user.order;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.Gravity;
import android.view.WindowManager;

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

public class RecordingVoiceDialog extends PaoPaoMvvmDialogFragment<FragmentDialogTeenagersBinding, LoginViewModel> {

	/**
	 * Used only as the fragment tag passed to FragmentUtil in show.
	 */
	private static final String TAG = "RealNameDialog";

	public static void show(FragmentActivity activity) {
		RecordingVoiceDialog recordingVoiceDialog = new RecordingVoiceDialog();
		FragmentUtil.showFragment(activity, TAG, recordingVoiceDialog);
	}

	@Override
	protected int getWindowWidth() {
		return ScreenUtil.getDimenPixel(R.dimen.dimen_real_name_dialog_width);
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
		return R.layout.fragment_dialog_recording_voice;
	}

	@Override
	protected void initViews(Bundle savedInstanceState) {

	}

	/**
	 * Opts in to EventBus so onEventTeenagers can receive TeenagersEvent.
	 */
	@Override
	public boolean useEventBus() {
		return true;
	}

	/**
	 * Runs on the main thread; the flag comes from the "login" preferences file and defaults to
	 * false, and the dialog is dismissed only when the flag is on and the dialog is currently
	 * visible.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEventTeenagers(TeenagersEvent event) {
		boolean isTeenagers = BaseApplication.get().getRepositoryComponent().repositoryManager()
				.obtainSpService(new SpCache.Config().fileName("login"))
				.getBoolean("KEY_USER_YOUTH_MODEL", false);
		if (isTeenagers && isVisible()) {
			dismissFragment();
		}
	}
}
