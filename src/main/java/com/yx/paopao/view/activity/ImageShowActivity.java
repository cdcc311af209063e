/*
 * A full-screen, swipeable image viewer. The two static launchers put a URL list and a start index
 * into the "images" and "position" extras. initData reads those extras, builds one PhotoView per
 * URL and serves them through a ViewPager adapter; a dot indicator appears only when there are two
 * or more images. Tapping the pager or an image closes the viewer. Long-pressing an image offers
 * to save it to the gallery: a storage permission check comes first, then a download, a background
 * copy, a media scan and a toast. If the permission must still be requested, the URL waits in
 * mDownloadUrl until onPermissionsGranted.
 */
package com.yx.paopao.view.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.yx.framework.common.utils.FileHelper;
import com.yx.framework.common.utils.ScreenUtil;
import com.yx.framework.common.utils.StringUtils;
import com.yx.framework.common.utils.ToastUtils;
import com.yx.paopao.R;
import com.yx.paopao.base.PaoPaoBindActivity;
import com.yx.paopao.databinding.ActivityImageDetailBinding;
import com.yx.paopao.ta.accompany.http.bean.MyAlbumListResponse;
import com.yx.paopao.util.ImageLoadUtil;
import com.yx.paopao.view.banner.CircleBannerIndicator;
import com.yx.paopao.view.photoview.PhotoView;
import com.yx.paopaobase.data.PathUtil;
import com.yx.permission.PermissionUtils;
import com.yx.ui.dialog.ListItemDialog;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ImageShowActivity extends PaoPaoBindActivity<ActivityImageDetailBinding> implements PermissionUtils.PermissionsCallback {

    /**
     * Created only when there are at least two images and otherwise stays null, which is why
     * selectIndicator checks it before use.
     */
    CircleBannerIndicator mCircleBannerIndicator;
    ImageAdapter mImageAdaper;
    List<ImageView> mInicators = new ArrayList<ImageView>();
    /**
     * Holds one PhotoView per URL, in URL order, so page i of the pager shows entry i of
     * mImageUrls.
     */
    List<View> mImageViews = new ArrayList<View>();
    ArrayList<String> mImageUrls = new ArrayList<String>();
    /**
     * The first page to show, taken from the "position" extra; initData replaces a negative value
     * with 0.
     */
    int selectPosition =0;
    private static final int PERMISSION_STORAGE_CODE_SAVE_PIC = 100;
    /**
     * Holds the URL picked while storage permission was not yet granted; onPermissionsGranted
     * downloads it if it is non-empty.
     */
    private String mDownloadUrl = "";

    /**
     * The list is copied into an ArrayList because putStringArrayListExtra takes only that type;
     * position is the index of the page shown first.
     */
    public static void goToImageShowActivity(Context context, List<String> urls, int position) {
        ArrayList<String> arrays = new ArrayList<>();
        arrays.addAll(urls);
        Intent intent = new Intent(context, ImageShowActivity.class);
        intent.putStringArrayListExtra("images", arrays);
        intent.putExtra("position", position);
        context.startActivity(intent);
    }
    
    /**
     * Takes the url field of each album item in list order, so position indexes the album list
     * directly.
     */
    public static void goToImageShowActivity(Context context, int position, List<MyAlbumListResponse.MyAlbumListItem> mData) {
        ArrayList<String> arrays = new ArrayList<>();
        for (MyAlbumListResponse.MyAlbumListItem myAlbumListResponse : mData) {
            arrays.add(myAlbumListResponse.url);
        }
        Intent intent = new Intent(context, ImageShowActivity.class);
        intent.putStringArrayListExtra("images", arrays);
        intent.putExtra("position", position);
        context.startActivity(intent);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_image_detail;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        if (getIntent() != null) {
            // getStringArrayListExtra returns null when the extra is absent; createView then
            // builds no pages.
            mImageUrls = getIntent().getStringArrayListExtra("images");
            selectPosition = getIntent().getIntExtra("position", 0);
            if (selectPosition < 0) {
                selectPosition = 0;
            }
        }
        mBinding.vpImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Must run before the adapter is set, because getCount reads the size of mImageViews.
        createView();
        mImageAdaper = new ImageAdapter();
        mBinding.vpImage.setAdapter(mImageAdaper);
        mBinding.vpImage.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                selectIndicator(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        mBinding.vpImage.setCurrentItem(selectPosition);
        // Called directly so the highlighted dot matches the starting page without waiting for a
        // page-change callback.
        selectIndicator(selectPosition);
    }

    private void createView() {
        // A null or empty URL list leaves mImageViews empty, which gives a pager with zero pages.
        if (mImageUrls != null && mImageUrls.size() > 0) {
            if (mImageUrls.size() > 1) {
                // By the constructor's argument order, the dots are 7dp in size with a 4dp gap
                // between them.
                mCircleBannerIndicator = new CircleBannerIndicator(mContext, ScreenUtil.dip2px(mContext, 7), ScreenUtil.dip2px(mContext, 4), R.color.im_image_show_nor,
                        R.color.im_image_show_sel);
                mCircleBannerIndicator.initBannerIndicator(mBinding.vpIndicator, mImageUrls.size());
            }

            // Cleared first so that a repeated call does not append duplicate pages.
            mImageViews.clear();
            for (String url : mImageUrls) {
                PhotoView photoView = new PhotoView(mContext);
                ImageLoadUtil.loadImageView(photoView, url, -1);
                photoView.setOnClickListener(view -> finish());
                photoView.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        // The lambda captures url for each loop iteration, so each page saves its
                        // own image.
                        showSaveDialog(url);
                        return false;
                    }
                });
                mImageViews.add(photoView);
            }
        }
    }

    private void showSaveDialog(String url) {
        ListItemDialog dialog = new ListItemDialog(mContext);
        ArrayList<String> menus = new ArrayList<>();
        menus.add(StringUtils.getString(R.string.save_pic_to_gallery));
        dialog.setItems(menus);
        dialog.setItemClickListener(position -> {
             // When both storage permissions are already held, the download starts at once;
             // otherwise only the URL is stored, and the permission callbacks decide what happens
             // next.
             if (PermissionUtils.checkPermissions(this, null, PERMISSION_STORAGE_CODE_SAVE_PIC,
                    new String[] { Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE})) {
                downloadImage(url);
            } else {
                // remembered so the download can continue once permission is granted
                mDownloadUrl = url;
            }
        });
        dialog.show();
    }

    private void downloadImage(String url) {
        // Uses Glide's RequestListener, which hands the downloaded image over as a File, or
        // reports failure through onLoadFailed.
        ImageLoadUtil.downloadImage(mContext, url, new RequestListener<File>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<File> target, boolean isFirstResource) {
                ToastUtils.showToastShortNoContext(StringUtils.getString(R.string.save_pic_to_gallery_fail));
                return false;
            }

            @SuppressLint("CheckResult")
            @Override
            public boolean onResourceReady(File resource, Object model, Target<File> target, DataSource dataSource, boolean isFirstResource) {
                // The copy runs off the main thread, and accept runs on a new thread, so every
                // toast below goes through postMessage.
                Observable.just(resource).subscribeOn(Schedulers.io()).observeOn(Schedulers.newThread()).subscribe(new Consumer<File>() {
                    @Override
                    public void accept(File file) throws Exception {
                        if (file != null) {
                            // The target name is the current time in milliseconds with a .png
                            // suffix, placed in the gallery directory from PathUtil.
                            String fileName = System.currentTimeMillis() + ".png";
                            final String resultFile = FileHelper.copyFile(file.getAbsolutePath(), PathUtil.getGalleryPath() + File.separator + fileName);
                            // An empty path from copyFile counts as a failed save.
                            if (!TextUtils.isEmpty(resultFile)) {
                                // The media scan makes the copied file visible to gallery apps;
                                // the success toast, which shows the saved path, appears only once
                                // the scan reports back.
                                MediaScannerConnection.scanFile(mContext, new String[]{resultFile}, null, (path, uri) -> {
                                    postMessage(new Runnable() {
                                        @Override
                                        public void run() {
                                            ToastUtils.showToastShortNoContext(StringUtils.getString(R.string.save_pic_to_gallery_success, resultFile));
                                        }
                                    });
                                });
                            } else {
                                postMessage(new Runnable() {
                                    @Override
                                    public void run() {
                                        ToastUtils.showToastShortNoContext(StringUtils.getString(R.string.save_pic_to_gallery_fail));
                                    }
                                });
                            }

                        } else {
                            postMessage(new Runnable() {
                                @Override
                                public void run() {
                                    ToastUtils.showToastShortNoContext(StringUtils.getString(R.string.save_pic_to_gallery_fail));
                                }
                            });
                        }
                    }
                });
                return false;
            }
        });
    }

    private void selectIndicator(int selectPosition) {
        // Also requires more than one URL, the same condition under which the indicator was
        // created.
        if (mCircleBannerIndicator != null && mImageUrls.size() > 1) {
            mCircleBannerIndicator.onPageSelected(mBinding.vpIndicator, mImageUrls.size(), selectPosition);
        }
    }

    /**
     * Serves prebuilt pages: instantiateItem attaches the stored view and returns that view as the
     * page key, which is why isViewFromObject is a plain identity check.
     */
    private class ImageAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return mImageViews.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            return view == o;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View view = mImageViews.get(position);
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // The view is detached only from the container; it stays in mImageViews and is
            // attached again when the user pages back.
            container.removeView((View) object);
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // mDownloadUrl is set only when permission was missing at tap time, so a download started
        // right away is not repeated here.
        if (!TextUtils.isEmpty(mDownloadUrl)) {
            downloadImage(mDownloadUrl);
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // The rationale dialog appears only when a storage permission is among those denied.
        if (perms.contains(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                || perms.contains(Manifest.permission.READ_EXTERNAL_STORAGE) ) {
            PermissionUtils.showTipDialog(mContext, StringUtils.getString(R.string.permission_rationale_storage_gallery), null);
        }
    }
}
