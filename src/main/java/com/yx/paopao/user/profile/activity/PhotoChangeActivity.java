/*
 * Shows the current avatar and lets the user pick a replacement, returning the new image path to
 * the caller. startChangePhotoForResult passes the current head in EXTRA_HEAD, and initData loads
 * it into the image view. Tapping change checks the storage permission, then opens a single-choice
 * image selector. The selector's answer comes back through onActivityResult, which stores the
 * path, marks mChanged and redraws. save, reached from the back icon or the back key, returns the
 * path only if a new image was picked.
 */
package com.yx.paopao.user.profile.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.yx.framework.common.utils.StringUtils;
import com.yx.paopao.R;
import com.yx.paopao.base.PaoPaoBindActivity;
import com.yx.paopao.databinding.ActivityPhotoChangeBinding;
import com.yx.paopao.util.ImageLoadUtil;
import com.yx.paopao.view.imageselector.MultiImageSelector;
import com.yx.permission.PermissionUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 个人头像
 */
public class PhotoChangeActivity extends PaoPaoBindActivity<ActivityPhotoChangeBinding> implements PermissionUtils.PermissionsCallback {
    /**
     * 头像
     */
    public static final String EXTRA_HEAD = "head";

    /**
     * This has the same value as PERMISSION_STORAGE_CODE, but the two codes arrive through
     * different callbacks (onActivityResult and the permission callbacks), so they are never
     * compared with each other.
     */
    private final static int REQUEST_CODE_MULTI_IMAGE_SELECT = 100;
    private final static int PERMISSION_STORAGE_CODE         = 100;

    public static void startChangePhotoForResult(int requestCode, Activity activity, String head) {
        Intent intent = new Intent(activity, PhotoChangeActivity.class);
        intent.putExtra(EXTRA_HEAD, head);
        activity.startActivityForResult(intent, requestCode);
    }

    private String    mHead;
    private boolean   mChanged       = false;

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
        return R.layout.activity_photo_change;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        getBundleData();
        showHead(mHead);
        mNavigationBar.setTitleText(StringUtils.getString(R.string.user_pfofile_edit_head));
        mNavigationBar.leftIconClickListener(v -> save());
    }

    private void getBundleData() {
        mHead = getIntent().getStringExtra(EXTRA_HEAD);
    }

    private void showHead(String head) {
        ImageLoadUtil.loadCornerImage(mBinding.head, head, R.drawable.blankpage_man, 2);
    }

    @Override
    public void onBackPressed() {
        save();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_CODE_MULTI_IMAGE_SELECT && resultCode == Activity.RESULT_OK) {
            // The selector runs in single mode, so only the first entry of "select_result" is
            // used.
            ArrayList<String> avatar = data.getStringArrayListExtra("select_result");
            if (avatar != null && avatar.size() > 0) {
                String url = avatar.get(0);
                if (mHead != url) {
                    // mChanged is the only thing save checks, so picking an image is what turns a
                    // plain close into a RESULT_OK result.
                    mChanged = true;
                    mHead = url;
                    showHead(mHead);
                }
            }
        }

        // The result is still passed on to the base class after this activity has handled its own
        // request code.
        super.onActivityResult(requestCode, resultCode, data);
    }

    public void onClickChange(View view) {
        // When the permission is not yet held, the selector is opened later from
        // onPermissionsGranted under the same request code.
        if (PermissionUtils.checkPermissions(this, null, PERMISSION_STORAGE_CODE, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            showImageSelector();
        }
    }

    private void showImageSelector(){
        MultiImageSelector selector = MultiImageSelector.create(mContext);
        selector.showCamera(true);
        selector.single();
        selector.start(this, REQUEST_CODE_MULTI_IMAGE_SELECT);
    }

    private void save() {
        // If no image was picked, no result is set, and the caller keeps its old avatar.
        if (mChanged) {
            Intent intent = new Intent();
            intent.putExtra(EXTRA_HEAD, mHead);
            setResult(Activity.RESULT_OK, intent);
        }
        finish();
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        if (requestCode == PERMISSION_STORAGE_CODE && perms.contains(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            showImageSelector();
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        if (requestCode == PERMISSION_STORAGE_CODE && perms.contains(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            // A denial only shows the storage rationale tip. The selector stays closed until the
            // user taps change again.
            PermissionUtils.showTipDialog(mContext, StringUtils.getString(R.string.permission_rationale_storage), null);
        }
    }
}
