/*
 * Screen where a freshly logged-in user sets a nickname, gender, birthday and avatar, then submits
 * them through UserProfileTask. initData builds the navigation bar and view model, asks for a
 * random nickname, wires the six preset avatar tiles and reads the "KEY_USER_NEED_COMPLETE_INFO"
 * flag from the "login" preferences. The click handlers, the date picker callback and
 * onActivityResult write the shared fields gender, mBirthDay and mImagePath, and saveUserInfo
 * reads them. While the flag is set, back presses do nothing. A successful save clears the flag,
 * posts LoginSucceedEvent and opens MainActivity.
 */
package com.yx.paopao.login;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.FileProvider;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import com.yx.framework.common.utils.CommonUtils;
import com.yx.framework.common.utils.DateUtil;
import com.yx.framework.common.utils.StringUtils;
import com.yx.framework.common.utils.ToastUtils;
import com.yx.framework.main.base.component.BaseApplication;
import com.yx.framework.main.imageloader.glide.ImageConfigImpl;
import com.yx.framework.repository.http.NetException;
import com.yx.framework.repository.sp.SpCache;
import com.yx.paopao.R;
import com.yx.paopao.base.PaoPaoMvvmActivity;
import com.yx.paopao.databinding.ActivityUserCompleteInfoSpringBinding;
import com.yx.paopao.login.event.LoginSucceedEvent;
import com.yx.paopao.login.model.UserCompleteViewModel;
import com.yx.paopao.main.MainActivity;
import com.yx.paopao.user.profile.UserProfileTask;
import com.yx.paopao.user.wallet.BindingPhoneActivity;
import com.yx.paopao.util.CropUtil;
import com.yx.paopao.view.SimpleTextWatcher;
import com.yx.paopao.view.imageselector.MultiImageSelector;
import com.yx.paopao.view.pickerview.builder.TimePickerBuilder;
import com.yx.paopao.view.pickerview.listener.OnTimeSelectListener;
import com.yx.paopao.view.pickerview.view.TimePickerView;
import com.yx.paopaobase.data.login.LoginUserManager;
import com.yx.paopaobase.data.login.UserInfoResult;
import com.yx.permission.PermissionUtils;
import com.yx.shell.ShellConfig;
import com.yx.ui.navigationbar.DefaultNavigationBar;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class UserCompleteInfoActivity extends PaoPaoMvvmActivity<ActivityUserCompleteInfoSpringBinding, UserCompleteViewModel>
        implements PermissionUtils.PermissionsCallback, OnTimeSelectListener {

    /**
     * Request codes that tell onActivityResult which step came back: the image selector (106) or
     * the crop screen (109).
     */
    private static final int REQUEST_CODE_SELECT = 106;
    private static final int REQUEST_CODE_PHOTO_CROP = 109;
    private Uri mImageUri;

    /**
     * Calendar-style birth date parts used to preselect the picker; mBirthMonth is zero-based, so
     * the defaults 0 and 1 mean January 1 of the default birth year.
     */
    private int mBirthYear = DateUtil.getDefaultBirthYear();
    private int mBirthMonth = 0;
    private int mBirthDays = 1;
    /**
     * Formatted birthday sent as "birthday"; it keeps this default until onTimeSelect replaces it.
     */
    private String mBirthDay = "2000-01-01";

    /**
     * 1 is set by sexBoyClick and 2 by sexGirlClick; imageCallBack picks the boy or girl avatar
     * view from it.
     */
    private int gender = 1;
    private String mUserHeadPath;

    private boolean mNeedCompleteInfo;

    /**
     * Passed unchanged to CropUtil.startCropImage as its crop settings.
     */
    private int[] valueArray = {1, 1, 1000, 1000};

    /**
     * Preset avatar paths; index i belongs to tile cl0(i+1), and the chosen one is sent as
     * headPortraitUrl.
     */
    String[] headurls = {"headpic/anquanmao%402x.png",
            "headpic/niuzai%402x.png",
            "headpic/yanjing%402x.png",
            "headpic/mawei%402x.png",
            "headpic/duanfa%402x.png",
            "headpic/caomao%402x.png", };
    /**
     * Starts as the first preset, so saving without touching a tile still sends an avatar; tile
     * clicks and gallery picks overwrite it.
     */
    private String mImagePath = headurls[0];

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_user_complete_info_spring;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mNavigationBar = new DefaultNavigationBar.Builder(this)
                .leftIconClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onBackPressed();
                    }
                })
                .fitsStatusBar()
                .create();

        // Built from the factory that UserCompleteInfoActivity_MembersInjector injects, so
        // injection must have run before initData.
        mViewModel = mViewModelFactory.create(UserCompleteViewModel.class);

        randomNickName();
        headersClickLister();
        // Cached once here for saveUserInfo's routing; onBackPressed rereads the preference each
        // time instead.
        mNeedCompleteInfo = BaseApplication
                .get()
                .getRepositoryComponent()
                .repositoryManager()
                .obtainSpService(new SpCache.Config().fileName("login"))
                .getBoolean("KEY_USER_NEED_COMPLETE_INFO");
        mBinding.setActivity(this);
        mUserHeadPath = LoginUserManager.instance().getHead();
        mBinding.userNickNameEt.addTextChangedListener(new EditTextWatcher());
    }

    @Override
    protected boolean isTopImageBackground() {
        return true;
    }


    public void randomNickName() {
        // The observer follows this activity's lifecycle; an empty nickname leaves the field's
        // current text in place.
        mViewModel.getRandomNickName().observe(this, nickName -> {
            if (!TextUtils.isEmpty(nickName)) {
                mBinding.userNickNameEt.setText(nickName);
            }
        });
    }

    /**
     * Hides every checkmark so that the tile handlers can leave exactly one visible.
     */
    private void clearHeaderSelects() {
        mBinding.ivSelect01.setVisibility(View.INVISIBLE);
        mBinding.ivSelect02.setVisibility(View.INVISIBLE);
        mBinding.ivSelect03.setVisibility(View.INVISIBLE);
        mBinding.ivSelect04.setVisibility(View.INVISIBLE);
        mBinding.ivSelect05.setVisibility(View.INVISIBLE);
        mBinding.ivSelect06.setVisibility(View.INVISIBLE);
    }

    /**
     * Each tile hides all marks, shows its own and points mImagePath at the preset with the same
     * index.
     */
    private void headersClickLister() {
        mBinding.cl01.setOnClickListener(v -> {
            clearHeaderSelects();
            mBinding.ivSelect01.setVisibility(View.VISIBLE);
            mImagePath = headurls[0];
        });

        mBinding.cl02.setOnClickListener(v -> {
            clearHeaderSelects();
            mBinding.ivSelect02.setVisibility(View.VISIBLE);
            mImagePath = headurls[1];
        });

        mBinding.cl03.setOnClickListener(v -> {
            clearHeaderSelects();
            mBinding.ivSelect03.setVisibility(View.VISIBLE);
            mImagePath = headurls[2];
        });

        mBinding.cl04.setOnClickListener(v -> {
            clearHeaderSelects();
            mBinding.ivSelect04.setVisibility(View.VISIBLE);
            mImagePath = headurls[3];
        });

        mBinding.cl05.setOnClickListener(v -> {
            clearHeaderSelects();
            mBinding.ivSelect05.setVisibility(View.VISIBLE);
            mImagePath = headurls[4];
        });

        mBinding.cl06.setOnClickListener(v -> {
            clearHeaderSelects();
            mBinding.ivSelect06.setVisibility(View.VISIBLE);
            mImagePath = headurls[5];
        });
    }

    public void sexBoyClick() {
        mBinding.vLineGril.setBackground(getDrawable(R.drawable.v_shape_line_dark));
        mBinding.vLineBoy.setBackground(getDrawable(R.drawable.v_shape_line_yellow));
        gender = 1;
    }

    public void sexGirlClick() {
        mBinding.vLineGril.setBackground(getDrawable(R.drawable.v_shape_line_yellow));
        mBinding.vLineBoy.setBackground(getDrawable(R.drawable.v_shape_line_dark));
        gender = 2;
    }

    /**
     * Turning off focus keeps the keyboard from returning while the dialog is open; nickNameClick
     * turns it back on. The picker opens on the stored date, stays within DateUtil's min and max,
     * shows only year, month and day columns, and reports back through onTimeSelect.
     */
    public void selectBirthday() {
        mBinding.userNickNameEt.setFocusable(false);
        CommonUtils.hideSoftInputFromWindow(mBinding.userNickNameEt);
        Calendar selected = Calendar.getInstance();
        selected.set(mBirthYear, mBirthMonth, mBirthDays);
        TimePickerView pickerView = new TimePickerBuilder(mContext, this)
                .setDate(selected)
                .setRangDate(DateUtil.getMinBirthCalendar(), DateUtil.getMaxBirthCalendar())
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLineSpacingMultiplier(3.0f)
                .isDialog(true)
                .build();
        pickerView.show();
    }

    public void saveUserInfo() {
        // Trimmed, so a nickname made only of spaces counts as empty and stops the save.
        String nickName = mBinding.userNickNameEt.getText().toString().trim();
        if (TextUtils.isEmpty(nickName)) {
            showShortToast(getString(R.string.app_text_user_complete_nick_name_empty));
            return;
        }
        if (TextUtils.isEmpty(mBirthDay)) {
            showShortToast(getString(R.string.app_text_user_complete_birthday_empty));
            return;
        }

        showLoadingDialog(getString(R.string.app_text_user_tion_tip));

        Map<String, Object> params = new HashMap<>();
        params.put("uid", LoginUserManager.instance().getUid());
        params.put("nickname", nickName);
        // Gender is sent only when it differs from the stored one; for example, stored 2 and
        // selected 1 sends gender=1, while stored 1 and selected 1 omits it.
        if (gender != LoginUserManager.instance().getGender()) {
            params.put("gender", gender);
        }
        params.put("uid", LoginUserManager.instance().getUid());
        params.put("uid", LoginUserManager.instance().getUid());
        params.put("birthday", mBirthDay);
        params.put("headPortraitUrl", mImagePath);
        params.put("headPortraitUrlLocal", true);

        UserProfileTask userProfileTask = new UserProfileTask(params, new UserProfileTask.SetUserInfoResultListener() {
            @Override
            public void onSuccess(UserInfoResult.UserInfo response) {
                dismissLoadingDialog();
                // Read before the cached user info is replaced, so the phone-binding check below
                // sees the number from before this save.
                String tempLoginNumber = LoginUserManager.instance().getLoginNumber();
                UserInfoResult userInfoResult = LoginUserManager.instance().getUserInfo();
                // Only the base info block is swapped for the server's response; the rest of the
                // cached result is saved back as it was.
                userInfoResult.baseInfo = response;
                LoginUserManager.instance().saveLoginUserInfo(userInfoResult);
                // First-time completion: clearing the flag lets back presses work again, and the
                // event and MainActivity start take the user into the app.
                if (mNeedCompleteInfo) {
                    BaseApplication
                            .get()
                            .getRepositoryComponent()
                            .repositoryManager()
                            .obtainSpService(new SpCache.Config().fileName("login"))
                            .put("KEY_USER_NEED_COMPLETE_INFO", false);
                    EventBus.getDefault().post(new LoginSucceedEvent());
                    findStartActivity(MainActivity.class);
                }
                finish();
                // No phone number bound yet: open the phone binding screen
                if (TextUtils.isEmpty(tempLoginNumber)) {
                    // Started from mContext after finish(), so the binding screen opens even
                    // though this activity is closing.
                    BindingPhoneActivity.startActivity(mContext, 5, false, false, false, "");
                }
            }

            @Override
            public void onFail(NetException e) {
                // Failure only removes the dialog; the entered values stay so the user can press
                // save again.
                dismissLoadingDialog();
            }
        });
        userProfileTask.setUserInfo();
    }

    /**
     * Reverses setFocusable(false) from selectBirthday and reopens the keyboard on the nickname
     * field.
     */
    public void nickNameClick() {
        mBinding.userNickNameEt.setFocusable(true);
        mBinding.userNickNameEt.setFocusableInTouchMode(true);
        mBinding.userNickNameEt.requestFocus();
        CommonUtils.showSoftInputFromWindow(mBinding.userNickNameEt);
    }

    public void changeUserHead() {
        // Opens the single-image selector only when checkPermissions returns true; otherwise
        // onPermissionsGranted calls this method again once access is given.
        if (PermissionUtils.checkPermissions(this, null, 8,
                new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})) {
            MultiImageSelector.create().single().start(this, REQUEST_CODE_SELECT);
        }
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
        SimpleDateFormat formatter = new SimpleDateFormat(StringUtils.getString(com.yx.framework.R.string.text_birthday_format_year_month_day));
        String str = formatter.format(date);
        mBinding.userBirthdayTv.setText(str);
        mBirthDay = str;
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        changeUserHead();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Two-step flow: the selector result launches the crop screen, and the crop result loads
        // the image into the avatar view.
        switch (requestCode) {
            case REQUEST_CODE_SELECT:
                if (resultCode == RESULT_OK) {
                    ArrayList<String> selectedPhotos = data.getStringArrayListExtra("select_result");
                    // The selector runs in single mode, so only the first path is used.
                    String downloadPath = selectedPhotos.get(0);
                    mImageUri = Uri.fromFile(new File(downloadPath));
                }
                Uri imageUri;
                try {
                    // A cancelled pick can still reach here with an mImageUri left from an earlier
                    // selection.
                    if (resultCode != RESULT_CANCELED && mImageUri != null) {
                        // mImagePath becomes the picked file's path; on Android N and later the
                        // URI is rebuilt as a FileProvider content URI with authority
                        // "<package>.provider".
                        imageUri = Uri.parse(mImageUri.getPath());
                        mImagePath = mImageUri.getPath();
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            imageUri = FileProvider.getUriForFile(getApplicationContext(), ShellConfig.getInstance().getPackageName() + ".provider",
                                    new File(imageUri.getPath()));
                        }
                        CropUtil.startCropImage(mContext, mImageUri, mImageUri, REQUEST_CODE_PHOTO_CROP, valueArray);
                        // Replaced after the crop starts, so the crop branch later checks this
                        // converted URI.
                        mImageUri = imageUri;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // If preparing or starting the crop throws, the picked image is shown directly
                    // without cropping.
                    imageCallBack(mImageUri);
                }
                break;
            case REQUEST_CODE_PHOTO_CROP:
                if (resultCode == RESULT_OK) {
                    // When the stored URI is missing or its file does not exist, the URI in the
                    // result intent is used; with neither, a toast appears and nothing is loaded.
                    if (mImageUri == null || !new File(mImageUri.getPath()).exists()) {
                        if (data != null && data.getData() != null) {
                            mImageUri = data.getData();
                        }
                        if (mImageUri == null) {
                            ToastUtils.showToastShortNoContext(R.string.live_user_complete_profile_get_picture_fail);
                            return;
                        }
                    }
                    imageCallBack(mImageUri);
                }
                break;
        }
    }


    /**
     * Loads the URI into the boy or girl avatar view according to gender, with the matching
     * placeholder; any other gender value loads nothing.
     */
    private void imageCallBack(Uri tempImageUri) {
        mImageUri = tempImageUri;
        if (gender == 1) {
            BaseApplication.get().getMainComponent().imageLoader().loadImage(mContext, ImageConfigImpl
                    .builder()
                    .url(mImageUri.toString())
                    .placeholder(R.drawable.sex_boy)
                    .imageView(mBinding.userHeadCivBoy)
                    .build());
        } else if (gender == 2) {
            BaseApplication.get().getMainComponent().imageLoader().loadImage(mContext, ImageConfigImpl
                    .builder()
                    .url(mImageUri.toString())
                    .placeholder(R.drawable.sex_girl)
                    .imageView(mBinding.userHeadCivGril)
                    .build());
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {

    }

    @Override
    public void onBackPressed() {
        boolean userNeedCompleteInfo = BaseApplication
                .get()
                .getRepositoryComponent()
                .repositoryManager()
                .obtainSpService(new SpCache.Config().fileName("login"))
                .getBoolean("KEY_USER_NEED_COMPLETE_INFO");
        if (userNeedCompleteInfo) {
            return;
        }
        super.onBackPressed();
    }

    /**
     * Strips illegal characters from the nickname: onTextChanged records whether the new text has
     * any, and afterTextChanged rewrites the field with StringUtils.formatString's result only in
     * that case.
     */
    private class EditTextWatcher extends SimpleTextWatcher {
        private boolean needTextReset;

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            needTextReset = StringUtils.isContainIllegalChar(s.toString());
        }

        @Override
        public void afterTextChanged(Editable s) {
            String dest = StringUtils.formatString(s.toString());

            if (TextUtils.isEmpty(dest)) {
                // Empty formatted text hides the check icon and skips the rewrite.
                mBinding.ivCheckTrue.setVisibility(View.GONE);
            } else {
                if (!needTextReset) {
                    return;
                }
                // setText triggers this watcher again; the rewrite repeats only while the new text
                // still reports illegal characters, otherwise the early return ends it.
                mBinding.userNickNameEt.setText(dest);
                CommonUtils.cursorToEnd(mBinding.userNickNameEt);
                mBinding.ivCheckTrue.setVisibility(View.VISIBLE);
            }
        }
    }
}
