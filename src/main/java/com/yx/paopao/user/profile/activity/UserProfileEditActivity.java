/*
 * Edits the profile of the user passed in through the launching Intent and sends only the changed
 * fields to the server when the user saves. Each edit handler writes its new value into the shared
 * mUserInfo object and sets a matching flag or selection field, and getProfileChanged reads those
 * to decide whether leaving should save, prompt or just finish. save copies the flagged fields
 * into mChangedMap. When a new voice clip was recorded it is uploaded first, and then
 * UserProfileTask runs. On success the updated user is posted on the EventBus and the map is
 * returned to the caller. Specialty options load asynchronously through TaAccompanyViewModel, and
 * the specialty picker opens only once they have arrived.
 */
package com.yx.paopao.user.profile.activity;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.yx.framework.common.utils.CommonUtils;
import com.yx.framework.common.utils.DateUtil;
import com.yx.framework.common.utils.StringUtils;
import com.yx.framework.common.utils.ToastUtils;
import com.yx.framework.common.utils.log.PLog;
import com.yx.framework.repository.http.NetException;
import com.yx.paopao.R;
import com.yx.paopao.base.PaoPaoBindActivity;
import com.yx.paopao.databinding.ActivityProfileEditBinding;
import com.yx.paopao.ta.accompany.activity.VoiceRecordActivity;
import com.yx.paopao.ta.accompany.http.bean.SpecialListResponse;
import com.yx.paopao.ta.accompany.mvvm.TaAccompanyModel;
import com.yx.paopao.ta.accompany.mvvm.TaAccompanyViewModel;
import com.yx.paopao.user.profile.UserProfileTask;
import com.yx.paopao.util.AgeUtil;
import com.yx.paopao.view.pickerview.builder.TimePickerBuilder;
import com.yx.paopao.view.pickerview.listener.OnTimeSelectListener;
import com.yx.paopao.view.pickerview.view.TimePickerView;
import com.yx.paopao.view.wheelview.WheelView;
import com.yx.paopao.view.wheelview.adapter.WheelAdapter;
import com.yx.paopaobase.data.login.UserInfoResult;
import com.yx.paopaobase.uploader.BaseUploaderConfig;
import com.yx.paopaobase.uploader.FileUploader;
import com.yx.paopaobase.uploader.IUploadListener;
import com.yx.paopaobase.uploader.aliyun.AliOssUploadConfig;
import com.yx.permission.PermissionUtils;
import com.yx.ui.dialog.CommonDialog;
import com.yx.ui.dialog.ListItemDialog;
import com.yx.ui.dialog.MessageDialog;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

/**
 * @description 用户资料编辑页
 */

public class UserProfileEditActivity extends PaoPaoBindActivity<ActivityProfileEditBinding> implements OnTimeSelectListener, PermissionUtils.PermissionsCallback {

    /**
     * Request codes that onActivityResult uses to tell results apart; all five codes (0x100 to
     * 0x104) are distinct, so its branches never overlap.
     */
    private final int REQUEST_CHANGE_PHOTO = 0X100;
    private final int REQUEST_CHANGE_NICKNAME = 0X101;
    private final int REQUEST_CHANGE_SIGNATURE = 0X102;
    /**
     * Each flag is set only when a child screen or picker returns a different or non-empty value,
     * and nothing here clears them, so a set flag keeps its field in every later save attempt.
     */
    private boolean bHeadChanged = false;
    private boolean bNickNameChanged = false;
    private boolean bBirthDayChanged = false;
    private boolean bGenderChanged = false;
    private boolean bSignatureChanged = false;

    /**
     * Birth date in Calendar form, with a zero-based month (0 = January) to match Calendar.set;
     * getBirthDay overwrites these defaults during initData.
     */
    private int mBirthYear = 1999;
    private int mBirthMonth = 0;
    private int mBirthDays = 1;
    private UserInfoResult.UserInfo mUserInfo;

    private UserProfileTask mUserProfileTask;
    /**
     * Fields to send on save; it is reused across attempts, so keys written by a failed save are
     * still present on the next one.
     */
    Map<String, Object> mChangedMap = new HashMap<>();
    /**
     * Holds one of three states: null means the voice was not touched, "" means the user deleted
     * the recording, and a non-empty value is the local path of a new recording to upload. save
     * and getProfileChanged both rely on this distinction.
     */
    private String mRecordVoicePath = null;
    /**
     * Recording length in whole seconds, sent alongside the voice URL or as 0 on delete.
     */
    private int mRecordDuration = 0;

    private static final int REQUEST_RECORD_PERMISSION_CODE = 0x103;
    private static final int REQUEST_CODE_RECORD_AUDIO = 0x104;
    private TaAccompanyViewModel mViewModel;
    /**
     * Stays null until the view model's LiveData emits; while it is empty, clickSelectSpecialty
     * does nothing.
     */
    private List<SpecialListResponse.TaSpecial> mTaSpecials;
    private CommonDialog mSelectSpecialtyDialog;
    /**
     * -1 means no selection; any other value is sent as taSpecialId on save.
     */
    private int mSelectSpecialtyId = -1;
    private CommonDialog mSelectChargeDialog;
    /**
     * -1 means unset; save and getProfileChanged skip both charge fields while they hold -1.
     */
    private int mSelectChargeDiamond = -1;
    private int mSelectChargeTime = -1;

    /**
     * The user is stored under the "userInfo" key that getBundleData reads back with
     * getSerializableExtra; on success the caller receives the changed map under "edit" for
     * requestCode.
     */
    public static void startEditProfileActivity(Activity context, UserInfoResult.UserInfo user, int requestCode) {
        Intent intent = new Intent(context, UserProfileEditActivity.class);
        intent.putExtra("userInfo", user);
        context.startActivityForResult(intent, requestCode);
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
        return R.layout.activity_profile_edit;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Must run first, because the binding, getBirthDay and showTaAccompanyInfo all read
        // mUserInfo.
        getBundleData();
        mBinding.setUserInfo(mUserInfo);
        getBirthDay();
        mNavigationBar.setTitleText(StringUtils.getString(R.string.user_profile_edit));
        mNavigationBar.setRightText(StringUtils.getString(R.string.user_profile_save));
        // The Save text saves without asking, while the back icon below and the hardware back
        // button go through the confirm dialog.
        mNavigationBar.rightTextClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkSave(false);
            }
        });
        mNavigationBar.leftIconClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkSave(true);
            }
        });
        showTaAccompanyInfo();
        requestTBSpecialtyList();
    }

    /**
     * 获取专长列表
     */
    private void requestTBSpecialtyList() {
        Application application = getApplication();
        TaAccompanyModel model = new TaAccompanyModel(application);
        mViewModel = new TaAccompanyViewModel(application, model);
        // The observer is tied to this activity's lifecycle, and each emission replaces the list
        // wholesale.
        mViewModel.getTBSpecialtyList().observe(this, taSpecials -> {
            mTaSpecials = taSpecials;
        });
    }

    private void showTaAccompanyInfo() {
        if (mUserInfo != null) {
            // Shows the stored specialty text, or a hint prompting the user to fill it in when it
            // is empty.
            if (!TextUtils.isEmpty(mUserInfo.taSpecialDesc)) {
                mBinding.selectSpecialtyTv.setText(mUserInfo.taSpecialDesc);
            } else {
                mBinding.selectSpecialtyTv.setHint(StringUtils.getString(R.string.app_ta_accompany_complete_specialty));
            }
            // When a voice intro already exists, the record text is swapped for the voice icon;
            // startRecordVoice(View) checks the same field to choose between the add and delete
            // dialogs.
            if (!TextUtils.isEmpty(mUserInfo.taVoiceIntroduce)) {
                mBinding.recordVoiceTv.setVisibility(View.GONE);
                mBinding.recordVoiceIv.setVisibility(View.VISIBLE);
            }
        }
    }

    private void getBundleData() {
        mUserInfo = (UserInfoResult.UserInfo) getIntent().getSerializableExtra("userInfo");
    }

    /**
     * Resets to the defaults first, then overrides them when the birthday splits into at least
     * three parts. For example, if getBirthArray returns ["1995","07","20"], the result is year
     * 1995, month 6 and day 20. A non-numeric part makes parseInt throw NumberFormatException.
     */
    private void getBirthDay() {
        String birthDay = null;
        mBirthYear = DateUtil.getDefaultBirthYear();
        mBirthMonth = 0;
        mBirthDays = 1;
        if (mUserInfo != null) {
            birthDay = mUserInfo.birthday;
            if (!TextUtils.isEmpty(birthDay)) {
                String[] birthArray = AgeUtil.getBirthArray(birthDay);
                if (birthArray != null && birthArray.length >= 3) {
                    mBirthYear = Integer.parseInt(birthArray[0]);
                    mBirthMonth = Integer.parseInt(birthArray[1]) - 1;
                    mBirthDays = Integer.parseInt(birthArray[2]);
                }
            }
        }

    }


    @Override
    public void onBackPressed() {
        // Routes the hardware back button through the same prompt-before-leaving path as the
        // navigation back icon.
        checkSave(true);
    }

    /**
     * 判断是否有变更
     */
    private void checkSave(boolean dialog) {
        // With no changes the page closes directly. Otherwise, dialog=true asks the user first and
        // dialog=false saves at once.
        if (getProfileChanged()) {
            if (dialog) {
                showComfirmDialog();
            } else {
                save();
            }
        } else {
            finishActivity();
        }
    }

    private void save() {
        // Values come from mUserInfo, which the edit handlers have already updated, so only
        // flagged fields are copied across.
        if (bHeadChanged) {
            mChangedMap.put("headPortraitUrl", mUserInfo.headPortraitUrl);
        }
        if (bNickNameChanged) {
            mChangedMap.put("nickname", mUserInfo.nickname);
        }
        if (bGenderChanged) {
            mChangedMap.put("gender", mUserInfo.gender);
        }
        if (bBirthDayChanged) {
            mChangedMap.put("birthday", mUserInfo.birthday);
        }
        if (bSignatureChanged) {
            mChangedMap.put("signature", mUserInfo.signature);
        }
        if (mSelectSpecialtyId != -1) {
            mChangedMap.put("taSpecialId", mSelectSpecialtyId);
        }
        if (mSelectChargeDiamond != -1) {
            mChangedMap.put("taChargeDiamond", mSelectChargeDiamond);
        }
        if (mSelectChargeTime != -1) {
            mChangedMap.put("taChargeTime", mSelectChargeTime);
        }
        mChangedMap.put("uid", mUserInfo.uid);
        if (mChangedMap.size() > 0) {
            showLoadingDialog(StringUtils.getString(R.string.user_profile_updating));
            // A new recording must be uploaded before its URL can be sent, so saveUserInfo is
            // chained from the upload callback. A deletion ("") sends an empty voice value with
            // duration 0 straight away. A null path adds nothing about the voice.
            if (!TextUtils.isEmpty(mRecordVoicePath)) {
                uploadRecordVoice();
            } else {
                if ("".equals(mRecordVoicePath)) { //删除录音
                    mChangedMap.put("taVoiceIntroduce", mRecordVoicePath);
                    mChangedMap.put("taVoiceDuration", mRecordDuration);
                }
                saveUserInfo();
            }
        }
    }

    /**
     * Uploads one audio file; the listener fires after this method returns, and only complete
     * continues on to the profile save.
     */
    private void uploadRecordVoice() {
        List<String> files = new ArrayList<>();
        files.add(mRecordVoicePath);
        FileUploader.getInstance().uploadFile(AliOssUploadConfig.builder()
                .filePaths(files)
                .fileType(BaseUploaderConfig.FileType.AUDIO)
                .resType(7)
                .build(), new IUploadListener() {
            @Override
            public void onFail(String reason) {
                PLog.logCommon(TAG, "upload record voice fail, reason:" + reason);
                dismissLoadingDialog();
            }

            @Override
            public void onBatchProgress(int currentUpload, int totalUpload) {

            }

            @Override
            public void complete(List<String> localPath, List<String> url) {
                // Only the first URL is used because exactly one file was submitted.
                if (!CommonUtils.isEmpty(url)) {
                    mChangedMap.put("taVoiceIntroduce", url.get(0));
                    mChangedMap.put("taVoiceDuration", mRecordDuration);
                } else {
                    PLog.logCommon(TAG, "upload head fail, url is null");
                    dismissLoadingDialog();
                    return;
                }
                saveUserInfo();
            }
        });
    }

    /**
     * A new task is created on each call. Success shows a toast and closes with the server's user;
     * failure only logs and leaves the page open for another try.
     */
    private void saveUserInfo() {
        mUserProfileTask = new UserProfileTask(mChangedMap, new UserProfileTask.SetUserInfoResultListener() {
            @Override
            public void onSuccess(UserInfoResult.UserInfo userInfo) {
                ToastUtils.showToastShortNoContext(StringUtils.getString(R.string.user_profile_update_success));
                dismissLoadingDialog();
                finishResult(userInfo);
            }

            @Override
            public void onFail(NetException netException) {
                dismissLoadingDialog();
                PLog.logCommon(TAG, "save user info fail, " + netException.getMessage());
            }
        });
        mUserProfileTask.setUserInfo();
    }

    /**
     * 自定义确认弹框
     */
    private void showComfirmDialog() {
        // Save runs save(), which closes the page only after the server succeeds; the negative
        // button discards all edits by finishing without saving.
        MessageDialog dialog = new MessageDialog(mContext);
        dialog.setMessage(StringUtils.getString(R.string.user_profile_changed));
        dialog.setPositiveText(StringUtils.getString(R.string.user_profile_save));
        dialog.setPositiveListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                save();
            }
        });
        dialog.setNegativeListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishActivity();
            }
        });
        dialog.show();
    }

    //任意更改关注标志位是否更改，true则表示改变
    private boolean getProfileChanged() {
        // A non-null mRecordVoicePath counts as a change for both a new recording and a deletion.
        return bBirthDayChanged || bNickNameChanged || bHeadChanged || bGenderChanged || bSignatureChanged || mRecordVoicePath != null ||
                mSelectChargeDiamond != -1 || mSelectSpecialtyId != -1 || mSelectChargeTime != -1;
    }

    public void onClickHead(View v) {
        if (mUserInfo != null) {
            // The chosen photo comes back under REQUEST_CHANGE_PHOTO with the "head" extra.
            PhotoChangeActivity.startChangePhotoForResult(REQUEST_CHANGE_PHOTO, this, mUserInfo.headPortraitUrl);
        } else {
            ToastUtils.showToastShortNoContext("oops photo");
        }
    }

    public void startRecordVoice(View view) {
        // The add dialog appears only when there is neither a pending recording nor a stored
        // intro; every other case, including a pending deletion whose server clear has not arrived
        // yet, shows the delete dialog.
        if (TextUtils.isEmpty(mRecordVoicePath) && TextUtils.isEmpty(mUserInfo.taVoiceIntroduce)) { //添加语音
            MessageDialog addDialog = new MessageDialog(mContext);
            addDialog.setMessage(StringUtils.getString(R.string.app_ta_accompany_add_voice));
            addDialog.setPositiveListener(v -> {
                startRecordVoice();
            });
            addDialog.setNegativeListener(v -> {
                addDialog.dismiss();
            });
            addDialog.show();
        } else {
            MessageDialog deleteDialog = new MessageDialog(mContext);
            deleteDialog.setMessage(StringUtils.getString(R.string.app_ta_accompany_delete_voice));
            deleteDialog.setPositiveListener(v -> {
                // Restores the record prompt right away, even though the server-side delete may
                // still be in progress.
                deleteRecordVoice();
                mBinding.recordVoiceTv.setVisibility(View.VISIBLE);
                mBinding.recordVoiceIv.setVisibility(View.GONE);
            });
            deleteDialog.setNegativeListener(v -> {
                deleteDialog.dismiss();
            });
            deleteDialog.show();
        }

    }

    private void deleteRecordVoice() {
        // Marks the deletion locally with "" so that save sends empty voice fields; an existing
        // intro is also deleted on the server at once, and the local field is cleared when the
        // LiveData emits, whatever Boolean it carries.
        mRecordVoicePath = "";
        mRecordDuration = 0;
        if (!TextUtils.isEmpty(mUserInfo.taVoiceIntroduce) && mViewModel != null) {
            mViewModel.deleteRecordVoice(mUserInfo.uid).observe(this, aBoolean -> {
                mUserInfo.taVoiceIntroduce = null;
            });
        }
    }

    public void startRecordVoice() {
        // The recorder opens only when checkPermissions returns true. onPermissionsGranted calls
        // this method again for REQUEST_RECORD_PERMISSION_CODE, so the recorder opens after the
        // user grants access.
        if (PermissionUtils.checkPermissions(mContext, StringUtils.getString(R.string.permission_rationale_daodao),
                REQUEST_RECORD_PERMISSION_CODE, Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE
        )) {
            VoiceRecordActivity.startVoiceRecordActivityForResult(this, REQUEST_CODE_RECORD_AUDIO);
        }
    }

    public void onClickNickName(View v) {
        if (mUserInfo != null) {
            NickNameActivity.startChangeNickNameForResult(REQUEST_CHANGE_NICKNAME, this, mUserInfo.nickname);
        } else {
            ToastUtils.showToastShortNoContext("oops nickname");
        }
    }

    public void onClickGender(View v) {
        showGenderSelectDialog();
    }

    public void clickSelectSpecialty(View view) {
        if (!CommonUtils.isEmpty(mTaSpecials)) {
            if (mSelectSpecialtyDialog == null) {
                // The dialog is built once and reused, borrowing the time-picker layout with only
                // the year wheel visible. The adapter reads mTaSpecials live, but the initial
                // position is computed only at build time.
                mSelectSpecialtyDialog = new CommonDialog.Builder(this).setContentView(R.layout.pickerview_time)
                        .setText(R.id.tvTitle, StringUtils.getString(R.string.app_ta_accompany_specialty))
                        .setViewVisible(R.id.month, View.GONE)
                        .setViewVisible(R.id.day, View.GONE)
                        .setViewVisible(R.id.hour, View.GONE)
                        .setViewVisible(R.id.min, View.GONE)
                        .setViewVisible(R.id.second, View.GONE)
                        .fullWidth().fromBottom().create();
                WheelView timeWv = (WheelView) mSelectSpecialtyDialog.findViewById(R.id.year);
                timeWv.setAdapter(new WheelAdapter<String>() {
                    @Override
                    public int getItemsCount() {
                        return mTaSpecials.size();
                    }

                    @Override
                    public String getItem(int index) {
                        return mTaSpecials.get(index).desc;
                    }

                    @Override
                    public int indexOf(String o) {
                        // Always returns 0; the wheel is positioned through setCurrentItem
                        // instead.
                        return 0;
                    }
                });
                timeWv.setCyclic(false);
                timeWv.setTextSize(16);
                timeWv.setLineSpacingMultiplier(3);
                // Preselects the user's current specialty by matching its description.
                int position = getSelectSpecialPosition(mTaSpecials, mUserInfo.taSpecialDesc);
                timeWv.setCurrentItem(position);

                mSelectSpecialtyDialog.setOnclickListener(R.id.btnCancel, v -> {
                    mSelectSpecialtyDialog.dismiss();

                });
                mSelectSpecialtyDialog.setOnclickListener(R.id.btnSubmit, v -> {
                    mSelectSpecialtyDialog.dismiss();
                    int selectPosition = timeWv.getCurrentItem();
                    // Stores the id of the highlighted entry; submitting always counts as a
                    // change, even when it matches the current specialty.
                    mSelectSpecialtyId = mTaSpecials.get(selectPosition).id;
                    mBinding.selectSpecialtyTv.setText(mTaSpecials.get(selectPosition).desc);
                });
            }
            mSelectSpecialtyDialog.show();
        }
    }

    /**
     * Linear search by description, where Objects.equals tolerates null descriptions. It returns 0
     * when nothing matches, for example when taSpecialDesc is null, so the wheel starts at the
     * first entry.
     */
    private int getSelectSpecialPosition(List<SpecialListResponse.TaSpecial> taSpecials, String taSpecialDesc) {
        for (int i = 0; i < taSpecials.size(); i++) {
            if (Objects.equals(taSpecials.get(i).desc, taSpecialDesc)) {
                return i;
            }
        }
        return 0;
    }

    private void showGenderSelectDialog() {
        List<String> genderMenu = new ArrayList<>();
        genderMenu.add(StringUtils.getString(R.string.app_text_user_complete_info_sex_boy));
        genderMenu.add(StringUtils.getString(R.string.app_text_user_complete_info_sex_girl));

        ListItemDialog dialog = new ListItemDialog(mContext);
        dialog.setItems(genderMenu);
        dialog.setItemClickListener(new ListItemDialog.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Maps menu rows to gender codes: position 0 becomes 1 and position 1 becomes 2. A
                // change is flagged only when the code differs from the stored one.
                int gender = 0;
                switch (position) {
                    case 0:
                        gender = 1;
                        break;
                    case 1:
                        gender = 2;
                        break;
                }
                if (mUserInfo != null && mUserInfo.gender != gender) {
                    bGenderChanged = true;
                    mUserInfo.setGender(gender);
                }
            }
        });
        dialog.show();
    }


    public void onClickAge(View v) {
        showBirthday();
    }

    private void showBirthday() {
        Calendar selected = Calendar.getInstance();
        // Opens the picker on the last chosen date; mBirthMonth is already zero-based, as
        // Calendar.set expects.
        selected.set(mBirthYear, mBirthMonth, mBirthDays);
        // This activity is the OnTimeSelectListener, so onTimeSelect receives the pick. Only the
        // year, month and day columns are shown, and the range is bounded by DateUtil's min and
        // max birth calendars.
        TimePickerView pickerView = new TimePickerBuilder(mContext, this)
                .setDate(selected)
                .setRangDate(DateUtil.getMinBirthCalendar(), DateUtil.getMaxBirthCalendar())
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLineSpacingMultiplier(3f)
                .isDialog(true)
                .build();
        pickerView.show();
    }

    public void onClickSignature(View v) {
        if (mUserInfo != null) {
            SignatureActivity.startChangeSignatureForResult(REQUEST_CHANGE_SIGNATURE, this, mUserInfo.signature);
        } else {
            ToastUtils.showToastShortNoContext("oops");
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // resultCode is not checked, so any result carrying data is applied. Photo and nickname
        // ignore empty values, but the signature accepts "" so the user can clear it.
        if (requestCode == REQUEST_CHANGE_PHOTO) {
            if (data != null) {
                String head = data.getStringExtra("head");
                if (!TextUtils.isEmpty(head)) {
                    bHeadChanged = true;
                    mUserInfo.setHeadPortraitUrl(head);
                }
            }
        } else if (requestCode == REQUEST_CHANGE_NICKNAME) {
            if (data != null) {
                String nickname = data.getStringExtra("nickname");
                if (!TextUtils.isEmpty(nickname)) {
                    bNickNameChanged = true;
                    mUserInfo.setNickname(nickname);
                }
            }
        } else if (requestCode == REQUEST_CHANGE_SIGNATURE) {
            if (data != null) {
                String signature = data.getStringExtra("signature");
                if (signature != null) {
                    bSignatureChanged = true;
                    mUserInfo.setSignature(signature);
                }
            }
        } else if (requestCode == REQUEST_CODE_RECORD_AUDIO) {
            if (data != null) {
                String voicePath = data.getStringExtra("audio_path");
                // The path is null if the extra is missing. The duration arrives in milliseconds
                // and is truncated to whole seconds, so 15500 ms becomes 15.
                mRecordVoicePath = voicePath;
                mRecordDuration = (int) (data.getLongExtra("audio_duration", 0) / 1000);
                mBinding.recordVoiceTv.setVisibility(View.GONE);
                mBinding.recordVoiceIv.setVisibility(View.VISIBLE);
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }


    @Override
    public void onTimeSelect(Date date, View v) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);

        int year = calendar.get(Calendar.YEAR);
        int monthOfYear = calendar.get(Calendar.MONTH);
        int dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);
        mBirthYear = year;
        mBirthMonth = monthOfYear;
        mBirthDays = dayOfMonth;

        String birthday;
        SimpleDateFormat formatter = new SimpleDateFormat(StringUtils.getString(com.yx.framework.R.string.text_birthday_format_year_month_day));
        birthday = formatter.format(date);

        if (mUserInfo != null && !birthday.equals(mUserInfo.birthday)) {
            bBirthDayChanged = true;
            mUserInfo.setBirthday(birthday);
        }

    }

    /**
     * 处理变更
     */
    private void finishResult(UserInfoResult.UserInfo result) {
        // The EventBus post and the result Intent happen only when the map has entries; the page
        // finishes either way.
        if (mChangedMap != null && mChangedMap.size() > 0) {
            EventBus.getDefault().post(result);

            Intent intent = new Intent();
            // HashMap is Serializable, and the cast selects the putExtra(String, Serializable)
            // overload.
            intent.putExtra("edit", (Serializable) mChangedMap);
            setResult(RESULT_OK, intent);
        }
        finishActivity();
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        if (requestCode == REQUEST_RECORD_PERMISSION_CODE) {
            startRecordVoice();
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // On denial, the rationale tip is shown only when its string resource is non-empty; the
        // recorder is not opened.
        String rationale = StringUtils.getString(R.string.permission_rationale_daodao);
        if (!TextUtils.isEmpty(rationale)) {
            PermissionUtils.showTipDialog(mContext, rationale, null);
        }
    }
}
