/*
 * Shows a user's album as a three-column grid and, when the viewer is the owner, lets them add and
 * delete photos. The caller passes an AlbumList, an owner flag and a title name. initData builds
 * the PhotoAdapter, and only for the owner it adds an edit toggle to the navigation bar. Adding
 * runs a permission check, a single-image selector, a FileUploader upload built from
 * AliOssUploadConfig, and then UserRequest.setAlbum; only the Picture the server returns is put
 * into mAlbumList. Deleting calls deleteAlbum first and then removes the entry locally. Both paths
 * post a PhotoChangeEvent over EventBus, and mAlbumList.data is the list that the grid contents
 * and the index arithmetic both depend on.
 */
package com.yx.paopao.user.profile.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;

import com.yx.framework.common.utils.CommonUtils;
import com.yx.framework.common.utils.ScreenUtil;
import com.yx.framework.common.utils.StringUtils;
import com.yx.framework.common.utils.ToastUtils;
import com.yx.framework.common.utils.log.PLog;
import com.yx.framework.repository.http.BaseResponseObserver;
import com.yx.framework.repository.http.EmptyData;
import com.yx.framework.repository.http.NetException;
import com.yx.paopao.R;
import com.yx.paopao.app.PaoPaoApplication;
import com.yx.paopao.base.PaoPaoBindActivity;
import com.yx.paopao.databinding.ActivityUserPhotoBinding;
import com.yx.paopao.umeng.UmengStatistics;
import com.yx.paopao.user.http.UserRequest;
import com.yx.paopao.user.profile.adapter.PhotoAdapter;
import com.yx.paopao.user.profile.bean.AlbumList;
import com.yx.paopao.user.profile.decoration.PhotoGridDecoration;
import com.yx.paopao.view.activity.ImageShowActivity;
import com.yx.paopao.view.imageselector.MultiImageSelector;
import com.yx.paopaobase.data.login.LoginUserManager;
import com.yx.paopaobase.uploader.BaseUploaderConfig;
import com.yx.paopaobase.uploader.FileUploader;
import com.yx.paopaobase.uploader.IUploadListener;
import com.yx.paopaobase.uploader.aliyun.AliOssUploadConfig;
import com.yx.permission.PermissionUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 用户相册
 */
public class UserPhotoActivity extends PaoPaoBindActivity<ActivityUserPhotoBinding> implements PhotoAdapter.OnClickItemListener, PermissionUtils.PermissionsCallback {
    /**
     * Shares the value 100 with REQUEST_CODE_MULTI_IMAGE_SELECT, but permission answers and
     * activity results come through separate callbacks.
     */
    private static final int         PERMISSION_STORAGE_CODE         = 100;
    /**
     * Used for both the grid column count and the cell size in getImageSize, so cells fill exactly
     * one row of this many columns.
     */
    private        final int         IMAGE_SPAN_COUNT                = 3;
    private static final int         REQUEST_CODE_MULTI_IMAGE_SELECT = 100;
    private              PhotoAdapter mPhotoAdapter;
    private              AlbumList    mAlbumList;
    private              boolean      bSelf                           = false;
    private              String       mUserName;

    /**
     * The extras "photo", "self" and "name" are read back under the same keys in getBundleData. No
     * result is expected from this screen.
     */
    public static void startUserPhotoAcitivity(Context context, boolean self, String userName, AlbumList albumList) {
        Intent intent = new Intent(context, UserPhotoActivity.class);
        intent.putExtra("photo", albumList);
        intent.putExtra("self", self);
        intent.putExtra("name", userName);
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
        return R.layout.activity_user_photo;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        getBundleData();
        mNavigationBar.setTitleText(mUserName);
        if (bSelf) {
            mNavigationBar.setRightText(StringUtils.getString(R.string.user_profile_edit));
            enableRight();
            // The label names the action the next tap will perform: while edit mode is on it reads
            // edit, and otherwise it reads cancel.
            mNavigationBar.rightTextClickListener(v -> {
                String text;
                if (mPhotoAdapter.getEditMode()) {
                    text = StringUtils.getString(R.string.user_profile_edit);
                } else {
                    text = StringUtils.getString(R.string.user_profile_edit_cancel);
                }
                mPhotoAdapter.setEditMode(!mPhotoAdapter.getEditMode());
                mNavigationBar.setRightText(text);
                // The full refresh lets every cell redraw in the new mode.
                mPhotoAdapter.notifyDataSetChanged();
            });
        }

        mPhotoAdapter = new PhotoAdapter(R.layout.item_profile_photo, bSelf, getImageSize(), 1, null);
        mPhotoAdapter.setOnClickItemListener(this);
        mBinding.rvPhoto.setAdapter(mPhotoAdapter);
        mBinding.rvPhoto.setLayoutManager(new GridLayoutManager(mContext, IMAGE_SPAN_COUNT));
        // The 14dp spacing here must match the gap subtracted in getImageSize, or the three cells
        // will not fit the row.
        mBinding.rvPhoto.addItemDecoration(new PhotoGridDecoration(ScreenUtil.dip2px(mContext, 14.0F)));
        if (mAlbumList != null) {
            mPhotoAdapter.addDatas(mAlbumList.data);
        }
    }

    private void getBundleData() {
        mAlbumList = (AlbumList) getIntent().getSerializableExtra("photo");
        bSelf = getIntent().getBooleanExtra("self", false);
        mUserName = getIntent().getStringExtra("name");
    }

    private void selectPicture() {
        MultiImageSelector selector = MultiImageSelector.create(mContext);
        selector.showCamera(true);
        selector.single();
        selector.start(this, REQUEST_CODE_MULTI_IMAGE_SELECT);
    }

    private void enableRight() {
        // Editing is disabled while the album is empty. This runs again after every add and
        // delete.
        if (mAlbumList == null || CommonUtils.isEmpty(mAlbumList.data)) {
            mNavigationBar.setRightTextEnable(false);
        } else {
            mNavigationBar.setRightTextEnable(true);
        }
    }

    private List<String> getPictures() {
        List<String> pictures = new ArrayList<>();
        if (mAlbumList != null && mAlbumList.data != null && mAlbumList.data.size() > 0) {
            for (AlbumList.Picture picture : mAlbumList.data) {
                pictures.add(picture.url);
            }
        }

        return pictures;
    }

    private void deletePicture(int index) {
        if (mAlbumList != null) {
            if (mAlbumList.data != null && mAlbumList.data.size() > 0) {
                // The adapter position passed in is one higher than the list index while the list
                // is below PhotoAdapter.MAX_PHOTO_NUM, matching the shift in onClickPicture. For
                // example, with two photos below the limit, position 1 removes data[0]. At the
                // limit, the position is used as is.
                if (mAlbumList.data.size() < PhotoAdapter.MAX_PHOTO_NUM) {
                    mAlbumList.data.remove(index - 1);
                } else {
                    mAlbumList.data.remove(index);
                }
            }

            mPhotoAdapter.addDatas(mAlbumList.data);
        }

        enableRight();

        // Once the last photo is removed, enableRight has disabled the toggle, so edit mode is
        // switched off and the label reset here; otherwise the grid would stay in edit mode with
        // no way out.
        if (mAlbumList == null || CommonUtils.isEmpty(mAlbumList.data)) {
            mPhotoAdapter.setEditMode(false);
            mNavigationBar.setRightText(StringUtils.getString(R.string.user_profile_edit));
            mPhotoAdapter.notifyDataSetChanged();
        }
    }

    private void addPicture(AlbumList.Picture picture) {
        if (mAlbumList != null) {
            if (mAlbumList.data == null) {
                mAlbumList.data = new ArrayList<>();
            }
            // The new picture goes to the front of the list. If mAlbumList is null, the server's
            // Picture is not shown.
            mAlbumList.data.add(0, picture);
            mPhotoAdapter.addDatas(mAlbumList.data);
        }

        enableRight();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_CODE_MULTI_IMAGE_SELECT && resultCode == RESULT_OK) {
            ArrayList<String> photo = data.getStringArrayListExtra("select_result");
            if (photo != null && photo.size() > 0) {
                // The selector runs in single mode, so only the first path is uploaded.
                uploadPicture(photo.get(0));
            }
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClickAdd() {
        if (PermissionUtils.checkPermissions(this, null, PERMISSION_STORAGE_CODE, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            selectPicture();
        }
    }

    @Override
    public void onClickPicture(int index) {
        List<String> pictures = getPictures();
        // Only the owner below the photo limit gets the one-position shift, keeping the index
        // aligned with getPictures. For example, with three photos, position 1 opens pictures[0].
        // Viewers and full albums use the position unchanged.
        if (bSelf && pictures.size() < PhotoAdapter.MAX_PHOTO_NUM) {
            index = index - 1;
        }
        ImageShowActivity.goToImageShowActivity(mContext, pictures, index);
        UmengStatistics.getInstance().onEvent(mContext, "personal_picclick");
    }

    @Override
    public void onDeletePicture(final int index, long uid, int resId) {
        // The loading dialog is dismissed in both the success and the exception callback.
        showLoadingDialog(StringUtils.getString(R.string.user_profile_photo_deleting));
        UserRequest.getInstance().deleteAlbum(uid, resId).subscribe(new BaseResponseObserver<EmptyData>() {
            @Override
            public void onResponse(EmptyData response) {
                EventBus.getDefault().post(new PhotoChangeEvent());
                // index is still the adapter position here; deletePicture converts it to a list
                // index.
                deletePicture(index);
                dismissLoadingDialog();
                ToastUtils.showToastShortNoContext(StringUtils.getString(R.string.user_profile_photo_delete_success));
            }

            @Override
            public void onException(NetException e) {
                dismissLoadingDialog();
            }
        });
    }

    private void uploadPicture(String path) {
        List<String> filePaths = new ArrayList<>();
        filePaths.add(path);

        showLoadingDialog(StringUtils.getString(R.string.user_profile_photo_uploading));
        FileUploader.getInstance().uploadFile(
                AliOssUploadConfig
                        .builder()
                        .filePaths(filePaths)
                        .resType(1) //待上传的文件资源类型
                        .fileType(BaseUploaderConfig.FileType.IMAGE)
                        .build(),
                new IUploadListener() {
                    @Override
                    public void onBatchProgress(int current, int totalSize) {

                    }

                    @Override
                    public void complete(List<String> objectKeys, List<String> urls) {
                        // Only one file was queued, so the first object key identifies it. The
                        // key, not the url, is what gets registered with setAlbum.
                        String url = objectKeys.get(0);
                        long uid = LoginUserManager.instance().getUid();
                        UserRequest.getInstance().setAlbum(uid, url, "user photo").subscribe(new BaseResponseObserver<AlbumList.Picture>() {
                            @Override
                            public void onResponse(AlbumList.Picture response) {
                                EventBus.getDefault().post(new PhotoChangeEvent());
                                addPicture(response);
                                dismissLoadingDialog();
                                ToastUtils.showToastShortNoContext(StringUtils.getString(R.string.user_profile_photo_upload_success));
                            }

                            @Override
                            public void onException(NetException e) {
                                dismissLoadingDialog();
                            }
                        });

                        // This event is logged when the file upload completes, before setAlbum
                        // answers, so it is counted even if the server registration then fails.
                        UmengStatistics.getInstance().onEvent(mContext, "personal_uploadpicsuccess");
                    }

                    @Override
                    public void onFail(String reason) {
                        //reason 失败原因
                        PLog.logCommon(TAG, "upload fail,reason:" + reason);
                        // The dialog and toast touch the UI, so they are posted to the main
                        // thread.
                        PaoPaoApplication.postInMainThread(() -> {
                            dismissLoadingDialog();
                            ToastUtils.showToastShortNoContext(StringUtils.getString(R.string.user_profile_photo_upload_fail));
                        });
                    }
                });
    }

    private int getImageSize() {
        int screenWidth = ScreenUtil.getScreenWidth(mContext);
        // The cell width is the screen width minus 18dp of margin on each side and a 14dp gap
        // between each pair of columns, split three ways. For example, on a 1080px screen at
        // density 3: (1080 − 54×2 − 42×2) / 3 = 888 / 3 = 296px.
        int size = (screenWidth - ScreenUtil.dip2px(mContext, 18) * 2 - ScreenUtil.dip2px(mContext, 14.0F) * (IMAGE_SPAN_COUNT - 1)) / IMAGE_SPAN_COUNT;
        return size;
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        if (requestCode == PERMISSION_STORAGE_CODE && perms.contains(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            selectPicture();
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        if (requestCode == PERMISSION_STORAGE_CODE && perms.contains(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            PermissionUtils.showTipDialog(mContext, StringUtils.getString(R.string.permission_rationale_storage), null);
        }
    }

    /**
     * Carries no data; subscribers only learn that this user's album changed.
     */
    public class PhotoChangeEvent {
    }
}
