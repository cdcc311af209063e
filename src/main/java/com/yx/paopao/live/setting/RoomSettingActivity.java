/*
 * Shows and edits a live room's settings: title, tag, password, HD audio and the phoneMicRenqi
 * switch. jump opens it with a LiveRoomWrapperBean extra. initData fills the views from that bean,
 * hides the management entries from anyone but the anchor, and loads the tag list into
 * RoomTagFlowAdapter. Every change goes through RoomSettingActivityViewModel, and this screen
 * observes the LiveData it returns. Title and tag are saved together from the navigation bar's
 * save button and post a LiveRoomInfoUpdateEvent on the default EventBus. Password, HD audio and
 * the switch are sent as soon as the user confirms them.
 */
package com.yx.paopao.live.setting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.yx.framework.common.utils.CommonUtils;
import com.yx.framework.common.utils.StringUtils;
import com.yx.framework.common.utils.ToastUtils;
import com.yx.paopao.R;
import com.yx.paopao.base.PaoPaoMvvmActivity;
import com.yx.paopao.databinding.ActivityRoomSettingBinding;
import com.yx.paopao.live.event.LiveRoomInfoUpdateEvent;
import com.yx.paopao.live.http.bean.LiveRoomWrapperBean;
import com.yx.paopao.live.manager.LiveDataManager;
import com.yx.paopao.live.setting.adapter.RoomTagFlowAdapter;
import com.yx.paopao.live.setting.background.RoomBackGroundSettingActivity;
import com.yx.paopao.live.setting.blacklist.BlackListActivity;
import com.yx.paopao.live.setting.manager.RoomManagerActivity;
import com.yx.paopao.umeng.UmengStatistics;
import com.yx.paopao.view.SimpleTextWatcher;
import com.yx.paopaobase.data.login.LoginUserManager;
import com.yx.ui.dialog.CommonDialog;
import com.yx.ui.dialog.MessageDialog;
import com.yx.ui.navigationbar.DefaultNavigationBar;

import org.greenrobot.eventbus.EventBus;

public class RoomSettingActivity extends PaoPaoMvvmActivity<ActivityRoomSettingBinding, RoomSettingActivityViewModel> {
    private static final String ROOM_INFO_EXTRA = "ROOM_INFO_EXTRA";
    private static final long SOFT_INPUT_SHOW_DELAY = 50L;

    /**
     * A trimmed title shorter than this is rejected before any request is sent.
     */
    private static final int ROOM_NAME_MIN_LENGTH = 3;
    /**
     * After trimming, a password must be exactly this many characters.
     */
    private static final int ROOM_PASSWORD_LENGTH = 4;

    /**
     * 数据存储
     */
    private LiveRoomWrapperBean mRoomInfo;
    /**
     * Stays 0 if the extra or its roomResp is missing; every request made here then uses room id
     * 0.
     */
    private long mRoomId;
    /**
     * Decides whether the management entries stay visible and is passed to the manager and black
     * list screens; stays 0 when the bean has no userResp.
     */
    private long mAnchorUid;
    private RoomTagFlowAdapter mTagFlowAdapter;
    /**
     * Id of the room's first tag at launch, or empty if it had none; saveSetting compares it with
     * the adapter's selection.
     */
    private String mTagId = "";
    /**
     * Rebuilt each time the password dialog is opened; savePassword reads mDialogPasswordEt from
     * it and dismisses it.
     */
    private CommonDialog mPasswordSetDialog;
    private EditText mDialogPasswordEt;
    private int mNameEtInputType;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_room_setting;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mViewModel = mViewModelFactory.create(RoomSettingActivityViewModel.class);
        mBinding.setActivity(this);
        new DefaultNavigationBar.Builder(this)
                .titleText(getString(R.string.text_room_setting_title))
                .rightText(getString(R.string.text_room_setting_save))
                .rightTextClickListener(v -> saveSetting())
                .fitsStatusBar()
                .create();
        //设置窗口背景色
        getWindow().getDecorView().setBackgroundColor(ContextCompat.getColor(this, R.color.app_color_background));
        mBinding.roomNameEt.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // INVISIBLE keeps the clear button's space in the layout while the title is empty.
                mBinding.clearContentIv.setVisibility(s.toString().isEmpty() ? View.INVISIBLE : View.VISIBLE);
            }
        });

        // The extra may be absent; the blocks below accept a null bean or null parts and then
        // leave the defaults in place.
        mRoomInfo = (LiveRoomWrapperBean) getIntent().getSerializableExtra(ROOM_INFO_EXTRA);
        if (null != mRoomInfo) {
            if (mRoomInfo.roomResp != null) {
                // Only a non-empty password marks the switch as on; otherwise the layout's default
                // text and state stay.
                if (!TextUtils.isEmpty(mRoomInfo.roomResp.password)) {
                    mBinding.roomPasswordTv.setText(StringUtils.getString(R.string.app_text_room_setting_password_set, mRoomInfo.roomResp.password));
                    mBinding.passwordSwitchIv.setSelected(true);
                }
                mBinding.roomNameEt.setText(mRoomInfo.roomResp.title);
                //移动输入光标
                CommonUtils.cursorToEnd(mBinding.roomNameEt);
                if (!CommonUtils.isEmpty(mRoomInfo.roomResp.tagList)) {
                    // Only the first tag counts: tags [a, b] give mTagId = a.id.
                    mTagId = mRoomInfo.roomResp.tagList.get(0).id;
                }
                mRoomId = mRoomInfo.roomResp.roomId;
                // Room type 2 shows HD audio as on; any other type shows it as off.
                mBinding.hdAudioIv.setSelected(mRoomInfo.roomResp.type == 2);
            }
            if (mRoomInfo.userResp != null) {
                mAnchorUid = mRoomInfo.userResp.uid;
                if (mAnchorUid != LoginUserManager.instance().getUid()) {
                    //非主播身份隐藏管理入口
                    mBinding.manageContainerView.setVisibility(View.GONE);
                }
            }
        }
        // The switch shows as on only when the stored value equals 1.
        mBinding.phoneMicRenqiIv.setSelected(LiveDataManager.getInstance().getPhoneRenqiSwitch() == 1);
        mNameEtInputType = mBinding.roomNameEt.getInputType();
        // The adapter exists only once tags arrive; until then saveSetting takes the path that
        // keeps the original tag.
        mViewModel.queryTagList().observe(this, roomTags -> {
            if (roomTags != null) {
                mTagFlowAdapter = new RoomTagFlowAdapter(RoomSettingActivity.this, roomTags, mTagId);
                mBinding.roomTagFl.setAdapter(mTagFlowAdapter);
            }
        });
    }

    @Override
    protected boolean isNeedImmersion() {
        return true;
    }

    @Override
    protected boolean isTopImageBackground() {
        return true;
    }

    /**
     * Checks the title, then takes one of three paths. With no tag list yet, it saves with the
     * original tag. If the tag changes to or from id "50006", it asks for confirmation first.
     * Otherwise it saves at once through realSaveSetting.
     */
    private void saveSetting() {
        String roomNameStr = mBinding.roomNameEt.getText().toString().trim();
        // Length is measured after trimming, so "  ab  " counts as 2 and is refused with a toast
        // that shows the minimum.
        if (roomNameStr.length() < ROOM_NAME_MIN_LENGTH) {
            ToastUtils.showToastShortNoContext(getString(R.string.app_text_romm_name_input_error, ROOM_NAME_MIN_LENGTH));
            return;
        }
        //标签列表尚未加载
        if (mTagFlowAdapter == null) {
            // Without tags loaded, the title is sent with the original tag; the screen closes only
            // after the server confirms.
            mViewModel.saveRoomSetInfo(mRoomId, roomNameStr, mTagId, "", "").observe(this, saveResult -> {
                if (saveResult) {
                    EventBus.getDefault().post(new LiveRoomInfoUpdateEvent(0, 0L, roomNameStr, "", mTagId));
                    ToastUtils.showToastShortNoContext(R.string.app_text_room_setting_save_succeed);
                    finish();
                }
            });
            return;
        }
        // The dialog is shown only when both ids are non-empty and differ. Old "50006" with any
        // other new id asks first; an empty original tag never asks.
        if (!TextUtils.isEmpty(mTagId) &&
                !TextUtils.isEmpty(mTagFlowAdapter.getCurrentTagId()) &&
                !mTagId.equals(mTagFlowAdapter.getCurrentTagId())) {
            if (mTagId.equals("50006")
                    || mTagFlowAdapter.getCurrentTagId().equals("50006")) {
                MessageDialog messageDialog = new MessageDialog(this);
                messageDialog.setMessage(getString(R.string.text_radio_mode_save_tip));
                messageDialog.setPositiveText(getString(R.string.app_text_dialog_sure));
                messageDialog.setNegativeListener(v -> messageDialog.dismiss());
                // The save runs only from the positive button; the negative button just dismisses
                // and the screen stays open with the edits unsaved.
                messageDialog.setPositiveListener(v -> {
                    realSaveSetting(roomNameStr);
                });
                messageDialog.show();
                return;
            }
        }
        realSaveSetting(roomNameStr);
    }

    /**
     * Sends the adapter's current selection. On success it posts the title, tag icon and tag id,
     * then closes. A false result leaves the screen open with no message from this method.
     */
    private void realSaveSetting(String roomNameStr) {
        mViewModel.saveRoomSetInfo(mRoomId, roomNameStr, mTagFlowAdapter.getCurrentTagId(), "", "").observe(this, saveResult -> {
            if (saveResult) {
                EventBus.getDefault().post(new LiveRoomInfoUpdateEvent(0, 0L, roomNameStr, mTagFlowAdapter.getCurrentTagIcon(), mTagFlowAdapter.getCurrentTagId()));
                ToastUtils.showToastShortNoContext(R.string.app_text_room_setting_save_succeed);
                finish();
            }
        });
    }

    /**
     * A selected view means a password is set, so a tap asks to cancel it; otherwise the tap opens
     * a dialog to enter a new password.
     */
    public void passwordSwitch(View view) {
        if (view.isSelected()) {
            MessageDialog messageDialog = new MessageDialog(this);
            messageDialog.setMessage(getString(R.string.app_text_room_setting_cancel_password));
            messageDialog.setPositiveText(getString(R.string.app_text_dialog_sure));
            messageDialog.setNegativeListener(v -> messageDialog.dismiss());
            messageDialog.setPositiveListener(v -> {
                // The views and the event change right away without waiting for the cancel
                // request's result, unlike savePassword, which waits for success.
                mViewModel.cancelRoomPassword(mRoomId);
                mBinding.roomPasswordTv.setText(StringUtils.getString(R.string.app_text_room_setting_password));
                view.setSelected(false);
                LiveRoomInfoUpdateEvent updateEvent = new LiveRoomInfoUpdateEvent();
                // This event carries only the password field, set to an empty string.
                updateEvent.setPassword("");
                EventBus.getDefault().post(updateEvent);
            });
            messageDialog.show();
        } else {
            mPasswordSetDialog = new CommonDialog.Builder(this)
                    .setContentView(R.layout.dialog_room_setting_password)
                    .setOnclickListener(R.id.cancel_bt, v -> mPasswordSetDialog.dismiss())
                    .setOnclickListener(R.id.sure_bt, v -> savePassword())
                    .setOnDismissListener(dialog -> {
                        //弹框关闭，键盘也需隐藏
                        getWindow().getDecorView().postDelayed(() -> CommonUtils.hideSoftInputFromWindow(getWindow().getDecorView()), SOFT_INPUT_SHOW_DELAY);
                    })
                    .create();
            mDialogPasswordEt = (EditText) mPasswordSetDialog.findViewById(R.id.password_et);
            mDialogPasswordEt.getText().clear();
            mPasswordSetDialog.show();
            //弹框展示，键盘也需展示
            getWindow().getDecorView().postDelayed(() -> CommonUtils.showSoftInputFromWindow(mDialogPasswordEt), SOFT_INPUT_SHOW_DELAY);
        }
    }

    /**
     * Anything other than exactly four trimmed characters ("123", "12345") gets a toast with the
     * field's hint and keeps the dialog open. A valid entry closes the dialog before the request,
     * so a failed save leaves the switch off and shows nothing.
     */
    private void savePassword() {
        String password = mDialogPasswordEt.getText().toString().trim();
        if (password.length() != ROOM_PASSWORD_LENGTH) {
            ToastUtils.showToastShortNoContext(mDialogPasswordEt.getHint());
            return;
        }
        mPasswordSetDialog.dismiss();
        mViewModel.saveRoomPassword(mRoomId, password).observe(this, saveResult -> {
            if (saveResult) {
                ToastUtils.showToastShortNoContext(getString(R.string.app_text_room_password_set_succeed));
                mBinding.roomPasswordTv.setText(StringUtils.getString(R.string.app_text_room_setting_password_set, password));
                mBinding.passwordSwitchIv.setSelected(true);
                // Records a "room_lock" statistics event with the current user's uid as a string.
                UmengStatistics.getInstance().onEvent(mContext, "room_lock", LoginUserManager.instance().getUid() + "");
                LiveRoomInfoUpdateEvent updateEvent = new LiveRoomInfoUpdateEvent();
                updateEvent.setPassword(password);
                EventBus.getDefault().post(updateEvent);
            }
        });
    }

    public void jumpRoomBgSetting() {
        startActivity(RoomBackGroundSettingActivity.class);
    }

    public void jumpManagerList() {
        // Both list screens get the anchor uid, which is 0 if the bean had no userResp.
        RoomManagerActivity.jump(this, mAnchorUid);
    }

    public void jumpBlackList() {
        BlackListActivity.jump(this, mAnchorUid);
    }

    /**
     * The bean travels as a Serializable extra and initData reads it back under ROOM_INFO_EXTRA.
     */
    public static void jump(Context context, LiveRoomWrapperBean roomInfo) {
        Intent intent = new Intent(context, RoomSettingActivity.class);
        intent.putExtra(ROOM_INFO_EXTRA, roomInfo);
        context.startActivity(intent);
    }

    /**
     * 一键清空直播间标题
     */
    public void clearRoomTitle() {
        mBinding.roomNameEt.setText("");
    }

    /**
     * 切换高品音质
     */
    public void hdAudioSwitch(View view) {
        // A selected view means HD is on. Confirming sends type 1 to turn it off, otherwise type 2
        // to turn it on, which matches the type == 2 check in initData. The view changes only
        // after a successful result.
        if (view.isSelected()) {
            MessageDialog messageDialog = new MessageDialog(this);
            messageDialog.setMessage(getString(R.string.app_text_room_setting_cancel_hd_audio));
            messageDialog.setPositiveText(getString(R.string.app_text_dialog_sure));
            messageDialog.setNegativeListener(v -> messageDialog.dismiss());
            messageDialog.setPositiveListener(v -> {
                mViewModel.changeHdAudioType(mRoomId, 1).observe(this, isSuccess -> {
                    if (isSuccess) {
                        ToastUtils.showToastShortNoContext(StringUtils.getString(R.string.app_text_room_setting_cancel_hd_audio_success));
                        if (mBinding != null && mBinding.hdAudioIv != null) {
                            mBinding.hdAudioIv.setSelected(false);
                        }
                    }
                });
            });
            messageDialog.show();
        } else {
            MessageDialog messageDialog = new MessageDialog(this);
            messageDialog.setMessage(getString(R.string.app_text_room_setting_hd_audio));
            messageDialog.setPositiveText(getString(R.string.app_text_dialog_sure));
            messageDialog.setNegativeListener(v -> messageDialog.dismiss());
            messageDialog.setPositiveListener(v -> {
                mViewModel.changeHdAudioType(mRoomId, 2).observe(this, isSuccess -> {
                    if (isSuccess) {
                        ToastUtils.showToastShortNoContext(StringUtils.getString(R.string.app_text_room_setting_hd_audio_success));
                        if (mBinding != null && mBinding.hdAudioIv != null) {
                            mBinding.hdAudioIv.setSelected(true);
                        }
                    }
                });
            });
            messageDialog.show();
        }
    }

    /**
     * Sends the opposite of what is shown: selected sends 0 and unselected sends 1. The view flips
     * only after success, and the value in LiveDataManager is not updated here.
     */
    public void renqiSwitch(View view) {
        //0或1
        int value = view.isSelected() ? 0 : 1;
        mViewModel.switchPhoneRenqi(mRoomId, value).observe(this, isSuccess -> {
            if (isSuccess) {
                mBinding.phoneMicRenqiIv.setSelected(value == 1);
                if (value == 1) {
                    ToastUtils.showToastShortNoContext(StringUtils.getString(R.string.app_text_room_setting_phone_renqi));
                } else {
                    ToastUtils.showToastShortNoContext(StringUtils.getString(R.string.app_text_room_setting_cancel_phone_renqi));
                }

            }
        });
    }
}
