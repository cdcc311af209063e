/*
 * Chat settings screen for one friend, whose uid arrives in the "uid" extra set by startActivity.
 * initData reads that uid first, then loads a per-friend reminder flag from the "user" preference
 * store into the remind icon's selected state. onClickRemind flips and saves that flag, and
 * onClickBlack adds the friend to the blacklist after the user confirms a dialog. Both store
 * operations build the same key, "USER_MESSAGE_REMINDER_" plus the uid, so they stay in step.
 */
package com.yx.paopao.im.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.yx.framework.common.utils.StringUtils;
import com.yx.framework.common.utils.ToastUtils;
import com.yx.framework.repository.http.BaseResponseObserver;
import com.yx.framework.repository.http.EmptyData;
import com.yx.framework.repository.http.NetException;
import com.yx.framework.repository.sp.SpCache;
import com.yx.paopao.R;
import com.yx.paopao.app.PaoPaoApplication;
import com.yx.paopao.base.PaoPaoBindActivity;
import com.yx.paopao.databinding.ActivityMessageSettingBinding;
import com.yx.paopao.live.http.LiveHttpRequest;
import com.yx.paopao.umeng.UmengStatistics;
import com.yx.paopaobase.data.black.ForbidManager;
import com.yx.paopaobase.data.login.LoginUserManager;
import com.yx.ui.dialog.MessageDialog;

public class MessageSettingActivity extends PaoPaoBindActivity<ActivityMessageSettingBinding> {

	/**
	 * Set from the intent; -1 when the extra is missing, giving the key
	 * "USER_MESSAGE_REMINDER_-1".
	 */
	private long mFriendUid;

	public static void startActivity(Context context, long uid) {
		Intent intent = new Intent(context, MessageSettingActivity.class);
		intent.putExtra("uid", uid);
		context.startActivity(intent);
	}

	@Override
	protected boolean isCreateTitle() {
		return true;
	}

	@Override
	protected void initTitle() {
		super.initTitle();
		mNavigationBar.fitsStatusBar();
	}

	@Override
	public int initView(Bundle savedInstanceState) {
		return R.layout.activity_message_setting;
	}

	@Override
	public void initData(Bundle savedInstanceState) {
		// Must run before the preference lookup below, or the key would be built from the default
		// uid 0.
		getBundleData();
		mNavigationBar.setTitleText(StringUtils.getString(R.string.im_message_activity_title));

		boolean remind = PaoPaoApplication.get().getRepositoryComponent()
				.repositoryManager().obtainSpService(SpCache.builder().fileName("user"))
				.getBoolean("USER_MESSAGE_REMINDER_" + mFriendUid);

		mBinding.ivRemind.setSelected(remind);
	}

	private void getBundleData() {
		mFriendUid = getIntent().getLongExtra("uid", -1);
	}

	public void onClickRemind(View view) {
		// The view is toggled first, so the saved value and the analytics event name both reflect
		// the new state; selected sends "im_nodisturbopen".
		view.setSelected(!view.isSelected());
		PaoPaoApplication.get().getRepositoryComponent()
				.repositoryManager().obtainSpService(SpCache.builder().fileName("user"))
				.put("USER_MESSAGE_REMINDER_" + mFriendUid, view.isSelected());
		UmengStatistics.getInstance().onEvent(mContext, view.isSelected() ? "im_nodisturbopen" : "im_nodisturbclose");
	}

	public void onClickBlack(View v) {
		MessageDialog dialog = new MessageDialog(mContext);
		dialog.setMessage(StringUtils.getString(R.string.im_message_black_tips));
		dialog.setPositiveListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Sends the logged-in user's uid, the friend's uid and the constant 2; nothing is
				// sent unless the dialog's positive button is pressed.
				LiveHttpRequest.getInstance().addBlackList(LoginUserManager.instance().getUid(), mFriendUid, 2)
						.subscribe(new BaseResponseObserver<EmptyData>() {
							@Override
							public void onResponse(EmptyData response) {
								// The friend is recorded locally only after the server call
								// succeeds.
								ForbidManager.getInstance().add(mFriendUid);
								ToastUtils.showToastShortNoContext(StringUtils.getString(R.string.live_set_black_success));
								UmengStatistics.getInstance().onEvent(mContext, "im_blacklistclick");
							}

							// Failures are ignored: no toast, no local record, and the dialog has
							// already been dismissed or not by its own logic.
							@Override
							public void onException(NetException e) {

							}
						});
			}
		});
		dialog.show();
	}
}
