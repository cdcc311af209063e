/*
 * Screen for composing and publishing a post made of text plus pictures. A text watcher keeps a
 * character counter and the send button's look in step with the field. Tapping the add tile in the
 * horizontal photo list checks storage permission and opens a one-image picker, and
 * onActivityResult hands the chosen file to the uploader. A finished upload appends to imageUrls
 * and adds a thumbnail to the adapter; the send button turns imageUrls into SendDynamicImage
 * entries. Publishing goes through the view model's LiveData, and on success a
 * DaoDaoCreateSuccessEvent is posted on EventBus and the screen closes.
 */
package com.yx.paopao.activity;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.yx.framework.common.utils.ScreenUtil;
import com.yx.framework.common.utils.StringUtils;
import com.yx.framework.common.utils.ToastUtils;
import com.yx.framework.common.utils.log.PLog;
import com.yx.paopao.R;
import com.yx.paopao.app.PaoPaoApplication;
import com.yx.paopao.base.PaoPaoMvvmActivity;
import com.yx.paopao.bean.SendDynamicImage;
import com.yx.paopao.databinding.ActivitySendContentBinding;
import com.yx.paopao.main.dynamic.event.DaoDaoCreateSuccessEvent;
import com.yx.paopao.main.dynamic.mvvm.DynamicViewModel;
import com.yx.paopao.user.profile.adapter.UploadPhotoAdapter;
import com.yx.paopao.user.profile.bean.AlbumList;
import com.yx.paopao.user.profile.decoration.PhotoListDecoration;
import com.yx.paopao.view.imageselector.MultiImageSelector;
import com.yx.paopaobase.uploader.BaseUploaderConfig;
import com.yx.paopaobase.uploader.FileUploader;
import com.yx.paopaobase.uploader.IUploadListener;
import com.yx.paopaobase.uploader.aliyun.AliOssUploadConfig;
import com.yx.permission.PermissionUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Registers itself as the photo adapter's click listener, so add, tap and delete events from the
 * photo list arrive in the three overriding methods at the bottom.
 */
public class SendDynamicActivity extends PaoPaoMvvmActivity<ActivitySendContentBinding, DynamicViewModel> implements UploadPhotoAdapter.OnClickItemListener {
    private EditText etContent;
    private UploadPhotoAdapter mPhotoAdapter;
    private ItemTouchHelper mItemTouchHelper;
    private TextView button_send,tvContentNumber;
    private ImageView ivBack;
    /**
     * Paths from the uploader's complete callback, kept in upload order. Each one becomes a
     * SendDynamicImage when sending, and onDeletePicture removes entries by adapter position minus
     * one, so this list has to stay in step with the adapter's picture items.
     */
    private ArrayList<String> imageUrls = new ArrayList<>();
    Handler handler = new Handler();

    /**
     * Latest picker selection, saved in onActivityResult and passed straight to uploadPicture.
     */
    private ArrayList<String> localimages;

    @Override
    public int initView(Bundle savedInstanceState) {
         return R.layout.activity_send_content;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // mViewModelFactory is filled in by the members injector, and ViewModelProviders returns
        // the same DynamicViewModel for this activity across configuration changes.
        mViewModel = ViewModelProviders.of(this, mViewModelFactory).get(DynamicViewModel.class);
        mBinding.setActivity(this);
        button_send = findViewById(R.id.button_send);
        etContent = findViewById(R.id.et_content);
        tvContentNumber = findViewById(R.id.tv_content_number);
        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows the current length over 200; for example, 12 typed characters show
                // "12/200". The watcher only counts and does not cut text past 200.
                tvContentNumber.setText(etContent.getText().length() + "/200");
                // TextUtils.isEmpty checks only for zero length, so whitespace-only text still
                // turns the button yellow with white text.
                if (!TextUtils.isEmpty(etContent.getText().toString())) {
                    button_send.setBackgroundResource(R.drawable.btn_publish_yellow);
                    button_send.setTextColor(Color.WHITE);
                } else {
                    button_send.setTextColor(Color.BLACK);
                    button_send.setBackgroundResource(R.drawable.btn_publish);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        mPhotoAdapter = new UploadPhotoAdapter(R.layout.item_profile_photo, true, getImageSize(), 0, null);
        mPhotoAdapter.addDatas(null);
        mPhotoAdapter.setEditMode(true);
        mPhotoAdapter.setOnClickItemListener(this);
        mBinding.rvPhoto.setAdapter(mPhotoAdapter);
        // Cells are getImageSize() pixels wide and scroll horizontally, with the decoration adding
        // a 10dp gap.
        mBinding.rvPhoto.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mBinding.rvPhoto.addItemDecoration(new PhotoListDecoration(ScreenUtil.dip2px(mContext, 10)));
        button_send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ArrayList<SendDynamicImage> sendDynamicImages = new ArrayList<>();
                // Text is required and pictures are optional; an empty imageUrls sends an empty
                // image list. Width and height go out as 0 for every image because no sizes are
                // measured here.
                if (!TextUtils.isEmpty(etContent.getText().toString())) {
                    for (int i = 0; i < imageUrls.size() ;i++
                         ) {
                        SendDynamicImage sendDynamicImage = new SendDynamicImage();
                        sendDynamicImage.url = imageUrls.get(i);
                        sendDynamicImage.height = 0;
                        sendDynamicImage.width = 0;
                        sendDynamicImages.add(sendDynamicImage);
                    }
                    publishDaoDao(etContent.getText().toString(),sendDynamicImages);
                } else {
                    ToastUtils.showToastLong(mContext,"输入框内容不得为空！");
                }
            }
        });
        ivBack = findViewById(R.id.iv_back);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }
    
    /**
     * Cell size for the photo list, in pixels, obtained from 100 through ScreenUtil.dip2px.
     */
    private int getImageSize() {
        return ScreenUtil.dip2px(mContext, 100);
    }

    private void selectPicture() {
        // With three or more uploaded paths held, tapping add opens nothing, which caps the post
        // at three pictures as long as each pick yields one file.
        if (imageUrls.size() >= 3) return;//边界判断
        MultiImageSelector selector = MultiImageSelector.create(mContext);
        selector.showCamera(true);
        // single() limits each launch to one image, and request code 100 is matched again in
        // onActivityResult.
        selector.single();
        selector.start(this, 100);
    }
    
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data){
        // Only request code 100 with a non-null result intent starts an upload of its
        // "select_result" list.
        if (requestCode == 100 && data != null) {
            localimages = data.getStringArrayListExtra("select_result");
            uploadPicture(localimages);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void uploadPicture(final ArrayList<String> files) {
        showLoadingDialog(StringUtils.getString(R.string.user_profile_photo_uploading));
        // The file paths, resType 1 and the IMAGE file type go into the Aliyun OSS upload config,
        // and results come back through the listener below.
        FileUploader.getInstance().uploadFile(AliOssUploadConfig.builder().filePaths(files).resType(1).fileType(BaseUploaderConfig.FileType.IMAGE)
                .build(), new IUploadListener() {
            @Override
            public void onBatchProgress(int current, int total) {

            }

            @Override
            public void onFail(String reason) {
                PLog.logCommon(TAG, "upload fail,reason:" + reason);
                // The dialog and toast work is posted to the main thread because this callback can
                // arrive on another thread.
                PaoPaoApplication.postInMainThread(() -> {
                    dismissLoadingDialog();
                    ToastUtils.showToastShortNoContext(StringUtils.getString(R.string.user_profile_photo_upload_fail));
                });
            }

            @Override
            public void complete(List<String> paths, List<String> urls) {
                // The send button later publishes these paths, while urls only feed the adapter's
                // thumbnails below.
                imageUrls.addAll(paths);
                Log.d(TAG, "complete: "  + imageUrls.toString());
                dismissLoadingDialog();
                ToastUtils.showToastShortNoContext(StringUtils.getString(R.string.user_profile_photo_upload_success));
                for (String imgUrl : urls) {
                    AlbumList.Picture picture = new AlbumList.Picture();
                    picture.url = imgUrl;
                    // Each adapter insert is posted to the UI thread and appends at the current
                    // end, so thumbnails appear in upload order.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            mPhotoAdapter.add(mPhotoAdapter.getData().size(), picture);
                        }
                    });
                }


            }
        });
    }
    /**
     * Observes the LiveData returned for this one request. On false the dialog closes and the
     * screen stays open with no message.
     */
    private void publishDaoDao(String dynamicTitle, ArrayList<SendDynamicImage> images) {
        showLoadingDialog("正在发布");
        mViewModel.createDaoDaoImage(images,dynamicTitle).observe(this, isSuccess -> {
            dismissLoadingDialog();
            if (isSuccess) {
                ToastUtils.showToastShortNoContext(StringUtils.getString(R.string.text_dao_dao_publish_success));
                //关闭发布页  刷新界面
                EventBus.getDefault().post(new DaoDaoCreateSuccessEvent());
                finishActivity();
            }
        });
    }

    @Override
    public void onClickAdd() {
        // When the permission check fails, this tap ends without opening the picker.
        if (!PermissionUtils.checkPermissions(this, null, 100, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"})) {
            return;
        }
        selectPicture();
    }

    @Override
    public void onClickPicture(int position) {

    }

    @Override
    public void onDeletePicture(int position, long uid, int id) {
        Log.d(TAG, "onDeletePicture: " + position);
        // Adapter position minus one indexes imageUrls; for example, position 3 removes imageUrls
        // entry 2. The adapter item is then removed and the whole list is redrawn.
        imageUrls.remove(position - 1);
        mPhotoAdapter.remove(position);
        mPhotoAdapter.notifyDataSetChanged();

    }
}
