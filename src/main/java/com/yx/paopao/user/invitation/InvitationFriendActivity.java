/*
 * Screen for the invitation ("backyard") feature. It shows the signed-in user's header, diamond
 * balance, master and invited-user count, and lets the user show a QR code or share an invitation
 * deep link. initData wires the header views and fetches the first page of invited users, while
 * onResume and onRefresh reload the balance and master info through the view model, whose LiveData
 * results are observed with this activity as owner. The QR path and the share path both ask the
 * deep-link library for a short URL that carries the user's uid. The QR path draws that URL as a
 * QR image on a background for saving, and the share path hands it to the share utility. Saving
 * needs write-storage permission, so the bitmap being saved is kept in a field where the
 * permission callback can reach it.
 */
package com.yx.paopao.user.invitation;

import android.app.Activity;
import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.microquation.linkedme.android.callback.LMLinkCreateListener;
import com.microquation.linkedme.android.indexing.LMUniversalObject;
import com.microquation.linkedme.android.referral.LMError;
import com.microquation.linkedme.android.util.LinkProperties;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.share.core.SocializeListeners;
import com.share.core.SocializeMedia;
import com.yx.framework.common.utils.StringUtils;
import com.yx.framework.main.util.StateBarTranslucentUtils;
import com.yx.paopao.R;
import com.yx.paopao.base.PaoPaoMvvmActivity;
import com.yx.paopao.base.web.PaoPaoWebViewActivity;
import com.yx.paopao.databinding.ActivityInvitationFriend2Binding;
import com.yx.paopao.umeng.UmengStatistics;
import com.yx.paopao.user.http.bean.BackyardInfoResponse;
import com.yx.paopao.user.http.bean.BackyardUserListResponse;
import com.yx.paopao.user.level.LevelManager;
import com.yx.paopao.user.profile.activity.UserProfileActivity;
import com.yx.paopao.util.FragmentUtil;
import com.yx.paopao.util.ImageLoadUtil;
import com.yx.paopao.util.share.ShareUtil;
import com.yx.paopaobase.data.login.LoginUserManager;
import com.yx.permission.PermissionUtils;
import com.yx.ui.dialog.BackyardShareFragment;
import com.yx.ui.dialog.ImageMessageDialog;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * 后宫邀请
 */

public class InvitationFriendActivity extends PaoPaoMvvmActivity<ActivityInvitationFriend2Binding,
    InvitationFriendViewModel> implements OnRefreshLoadMoreListener, PermissionUtils.PermissionsCallback {

    /**
     * Request code passed to PermissionUtils when saving the QR image; both permission callbacks
     * act only when this code comes back.
     */
    private static final int PERMISSION_STORAGE_CODE = 100;

    private ImageView iv_qrcode;
    /**
     * qrcode_bitmap is the bare QR code and lastqrcode_bitmap is that code drawn onto the
     * background. qrbitmap is the image last shown in the dialog, which onPermissionsGranted saves
     * once storage access is granted.
     */
    private Bitmap qrcode_bitmap, qrbitmap, lastqrcode_bitmap;
    private List<BackyardUserListResponse.BackyardUser> mBackyardUsers;
    private TextView mInvitationUserNumberTv;
    private TextView mMoneyTv;
    /**
     * masterInfo and isMaster are set together in requestBackyardInfo. isMaster stays false until
     * the first response arrives, so a tap before then takes the non-master path.
     */
    private BackyardInfoResponse.MasterInfo masterInfo;
    private boolean isMaster;
    private View mAddMasterTv;
    private TextView mUserMaskerTv;
    private View mHeaderBgIv;
    /**
     * One-based page of the invited-user list, with mPageSize users requested per page. onRefresh
     * resets it to 1 and onLoadMore increments it before each fetch.
     */
    private int mPage = 1;
    private int mPageSize = 20;
    private int mScrollY = 0;
    private TextView tvPersonNums;
    private View mAddqrcodeTv;

    @Override
    protected boolean isStatusBarDarkMode() {
        return true;
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_invitation_friend2;
    }

    /**
     * Builds the model and view model by hand, then looks up the header views before the first
     * invited-user request, because that request's observer writes into mInvitationUserNumberTv
     * and tvPersonNums.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        mBinding.setActivity(this);
        mBackyardUsers = new ArrayList<>();
        InvitationFriendModel locationOtherModel = new InvitationFriendModel(getApplication());
        mViewModel = new InvitationFriendViewModel(getApplication(), locationOtherModel);
        addHeaderView();
        requestBackyardUsers();
    }

    /**
     * 标题切换
     */
    private void changeTitleStyle(boolean isReset) {
        // Both branches set the same icons and a dark status bar; they differ only in which of
        // titleLayout and userProfileTitle is visible.
        if (isReset) {
            mBinding.leftIv.setImageResource(R.drawable.ui_selector_title_back);
            mBinding.rightIv.setImageResource(R.drawable.ic_wallet_help);
            mBinding.titleLayout.setVisibility(View.GONE);
            mBinding.userProfileTitle.setVisibility(View.VISIBLE);
            StateBarTranslucentUtils.setStatusBarDarkMode(this, true);
        } else {
            mBinding.leftIv.setImageResource(R.drawable.ui_selector_title_back);
            mBinding.rightIv.setImageResource(R.drawable.ic_wallet_help);
            mBinding.titleLayout.setVisibility(View.VISIBLE);
            mBinding.userProfileTitle.setVisibility(View.GONE);
            StateBarTranslucentUtils.setStatusBarDarkMode(this, true);
        }
    }

    /**
     * Opens the rules page in the in-app web view, with the guide title.
     */
    public void rightIconClick() {
        PaoPaoWebViewActivity.gotoActivity(this, "https://h5.app.example/web/backyard_rule.html",
            StringUtils.getString(R.string.app_backyard_guide_title), true);
    }


    /**
     * Reloads the balance and master info every time the screen comes back to the foreground, so
     * changes made in screens opened from here show on return.
     */
    @Override
    protected void onResume() {
        super.onResume();
        requestBackyardInfo();
    }

    /**
     * 个人信息
     */
    private void requestBackyardInfo() {
        // Each call creates a new LiveData observed with this activity as lifecycle owner. A null
        // result or null funds leaves the previous text in place. With no master, the label text
        // and its click are cleared. Otherwise the master's avatar loads into mAddMasterTv, which
        // must therefore be an ImageView, and the label opens the master's profile.
        mViewModel.requestBackyardInfo().observe(this, backyardInfoResult -> {
            if (backyardInfoResult != null) {
                BackyardInfoResponse.BackyardFunds backyardFunds = backyardInfoResult.funds;
                if (backyardFunds != null) {
                    String numberStr = getAdapterNumber(backyardFunds.current_diamond);
                    mMoneyTv.setText(numberStr);
                }
                masterInfo = backyardInfoResult.masterInfo;
                if (masterInfo == null) {
                    isMaster = false;
                    mUserMaskerTv.setText("");
                    mUserMaskerTv.setOnClickListener(null);
                } else {
                    isMaster = true;
                    ImageLoadUtil.loadCircleNormal((ImageView) mAddMasterTv, masterInfo.headPortraitUrl,
                        R.drawable.sex_boy);
                    mUserMaskerTv.setText(
                        StringUtils.getString(R.string.app_backyard_add_master_name, masterInfo.nickname));
                    mUserMaskerTv.setOnClickListener(
                        view -> UserProfileActivity.startUserProfileActivity(mContext, masterInfo.uid));
                }
            }
        });
    }

    /**
     * 数字适配
     */
    private String getAdapterNumber(float number) {
        // Formats the diamond balance by range. For example, 0 or below gives "0", 56.789 gives
        // "56.79", 1234.9 is truncated to "1234", 150000 gives "150.0K" and 2500000 gives "2.5M".
        // 99999 itself falls in the K range and shows as "100.0K".
        if (number <= 0) {
            return "0";
        }
        if (number < 100) {
            return String.format("%.2f", number);
        } else if (number < 99999) {
            return String.valueOf((int) number);
        } else if (number < 999999) {
            return String.format("%.1f", number / 1000) + "K";
        } else {
            return String.format("%.1f", number / 1000000f) + "M";
        }
    }

    /**
     * 后宫用户
     */
    private void requestBackyardUsers() {
        // Requests page mPage, so the page number must be set before calling. A null response, the
        // model's error case, changes nothing. Both count views show dataTotal, the server's
        // total, not the size of the loaded list.
        mViewModel.requestBackyardUsers(mPage, mPageSize)
            .observe(this, backyardUserListResponse -> {
                if (backyardUserListResponse != null) {
                    showBackyardList(backyardUserListResponse.pageData);
                    mInvitationUserNumberTv.setText(String.valueOf(backyardUserListResponse.dataTotal));
                    tvPersonNums.setText(backyardUserListResponse.dataTotal + "");
                }
            });
    }

    /**
     * 绑定列表
     */
    private void showBackyardList(List<BackyardUserListResponse.BackyardUser> users) {
        // A null page is treated as empty. Page 1 replaces the accumulated list and later pages
        // append, so a refresh that resets mPage discards earlier pages.
        if (users == null) {
            users = new ArrayList<>();
        }
        if (mPage == 1) {
            mBackyardUsers.clear();
        }
        mBackyardUsers.addAll(users);
    }


    /**
     * 顶部信息
     */
    private void addHeaderView() {
        // Tapping the master avatar opens the master's profile when one exists. Otherwise, users
        // above level 10 get an error toast and the rest go to the search screen; for example,
        // level 11 is refused and level 10 may search.
        findViewById(R.id.add_master_tv).setOnClickListener(view -> {
            if (isMaster) {
                UserProfileActivity.startUserProfileActivity(mContext, masterInfo.uid);
            } else {
                if (LevelManager.getInstance().getMyKhLevel() > 10) {
                    showShortToast(R.string.app_backyard_add_master_error_tip);
                } else {
                    startActivity(BackyardSearchActivity.class);
                }
            }
        });

        TextView userNameTv = (TextView) findViewById(R.id.user_name_tv);
        ImageView userHeadIv = (ImageView) findViewById(R.id.user_head_iv);
        userNameTv.setText(LoginUserManager.instance().getName());
        ImageLoadUtil.loadCircleBig(userHeadIv, LoginUserManager.instance().getHead(), R.drawable.blankpage_man);
        mMoneyTv = (TextView) findViewById(R.id.money_tv);
        mInvitationUserNumberTv = (TextView) findViewById(R.id.invitation_user_number_tv);
        mAddMasterTv = findViewById(R.id.add_master_tv);
        mUserMaskerTv = (TextView) findViewById(R.id.user_masker_tv);
        mHeaderBgIv = findViewById(R.id.header_bg_iv);
        tvPersonNums = (TextView) findViewById(R.id.tv_person_nums);
        mAddqrcodeTv = findViewById(R.id.add_qrcode_tv);
        // Logs the QR click event with the user's uid, then builds and shows the QR code.
        mAddqrcodeTv.setOnClickListener(v -> {
            UmengStatistics.getInstance()
                .onEvent(mContext, "sy_myshow_ewm", "" + LoginUserManager.instance().getUid());
            generateQrcodeAndDisplay();
        });

        findViewById(R.id.withdraw_detail_tv).setOnClickListener(view -> startActivity(BackyardDetailListActivity.class));
        findViewById(R.id.invited_list).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(InvitationRecordActivity.class);
            }
        });
    }

    /**
     * LinkMe生成二维码
     */
    private void generateQrcodeAndDisplay() {

        //创建二维码
        Bitmap logobitmap = getImageFromAssetsFile(this, "logo.png");//获取LOGO图片
        // The logo is read from assets before the link request and is null if the asset cannot be
        // read. The link properties carry the user's uid as a control parameter, so the generated
        // link identifies the inviter.
        LinkProperties properties = new LinkProperties();
        properties.setFeature("Share");
        properties.addTag(StringUtils.getString(R.string.app_backyard_lnked_me_tag));  //自定义标签
        properties.setStage("Live");
        properties.setH5Url("https://h5.app.example/web/download_new/download_lm.html");
        properties.addControlParameter("uid", String.valueOf(LoginUserManager.instance().getUid()));
        LMUniversalObject universalObject = new LMUniversalObject();
        // Link creation is asynchronous; on failure only a log line is written and no dialog
        // appears.
        universalObject.generateShortUrl(this, properties, new LMLinkCreateListener() {
            @Override
            public void onLinkCreate(String url, LMError error) {
                if (error == null) {
                    Log.i("linkedme", "创建深度链接成功！创建的深度链接为：" + url);
                    String linkedMeUrl = "https://h5.app.example/web/download_new/download_lm.html?linkedme=" + url;
                    if (linkedMeUrl.length() <= 0) {
                        showShortToast("二维码为空");
                        return;
                    }
                    //生成二维码图片
                    //二维码背景图片

                    Bitmap backupbitmap = BitmapFactory.decodeResource(getResources(), R.drawable.qrcode_backui);
                    // Encodes the H5 page address with the short link appended as its query, at
                    // 590 by 600 pixels with high error correction ("H") and the logo scaled to
                    // 0.2.
                    qrcode_bitmap = QRcodeUtil.createQRCodeBitmap(linkedMeUrl, 590, 600, "UTF-8", "H", "1",
                        Color.parseColor("#9370DB"), Color.parseColor("#BDFCC9"), logobitmap, 0.2F,
                        null);
                    // combineBitmap returns null if the background resource fails to decode, and
                    // in that case the dialog gets a null image.
                    lastqrcode_bitmap = combineBitmap(backupbitmap, qrcode_bitmap);
                    showQrcodeDialog(lastqrcode_bitmap);
                } else {
                    Log.i("linkedme", "创建深度链接失败！失败原因：" + error.getMessage());
                }
            }
        });
    }

    /***
     * 将二维码绘制到背景图上
     *
     * @param bgimage ：背景图片
     * @param newimage ：二维码图片
     * @return 合成后的图片，背景为空时返回null
     */
    public static Bitmap combineBitmap(Bitmap bgimage, Bitmap newimage) {
        // The result has the background's size in ARGB_8888, and newimage must be non-null. The
        // code is centred, then shifted 2 px right and 32 px down. For example, a 750x1334
        // background and a 590x600 code place it at (82, 399). A code larger than the background
        // gets negative offsets and is clipped.
        if (bgimage == null) {
            return null;
        }
        int width = bgimage.getWidth();
        int height = bgimage.getHeight();
        int newWidth = newimage.getWidth();
        int newHeight = newimage.getHeight();
        // 创建一个与背景图宽高一样的位图

        Bitmap newmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(newmap);
        //在 0，0坐标开始画入背景图
        canvas.drawBitmap(bgimage, 0, 0, null);
        //在居中稍偏下的位置画入二维码
        canvas.drawBitmap(newimage, (width - newWidth) / 2 + 2, (height - newHeight) / 2 + 32, null);
        //保存
        canvas.save();
        // 恢复
        canvas.restore();
        return newmap;
    }

    /**
     * 显示二维码
     */
    private void showQrcodeDialog(Bitmap qrcode_bitmap) {
        ImageMessageDialog dialog = new ImageMessageDialog(mContext);
        // Keeps the image in qrbitmap because, when permission is not yet held, the save happens
        // later in onPermissionsGranted, which has no other reference to this bitmap.
        qrbitmap = qrcode_bitmap;
        dialog.setContentImage(qrcode_bitmap);
        dialog.setPositiveText("保存到本地");
        dialog.setImage(R.drawable.popup_followattention).setPositiveListener(v -> {
            // If checkPermissions returns true, access is already held and the image is saved at
            // once. Otherwise saving waits for the permission callback, which logs the same event.
            if (PermissionUtils.checkPermissions(this, null, PERMISSION_STORAGE_CODE,
                new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"})) {
                UmengStatistics.getInstance().onEvent(mContext, "sy_myshow_ewmsave", ""+LoginUserManager.instance().getUid());
                saveImg(qrcode_bitmap);
            }
        }).show();
    }

    /**
     * 保存到本地
     */
    private void saveImg(Bitmap qrcode_bitmap) {
        // The current time in milliseconds gives each save a file name of the form
        // qr_<millis>.jpg.
        String fileName = "qr_" + System.currentTimeMillis() + ".jpg";

        boolean isSaveSuccess = QRcodeUtil.saveImageToGallery(mContext, qrcode_bitmap, fileName);
        if (isSaveSuccess) {
            showShortToast("图片已保存至本地");
        } else {
            showShortToast("保存图片失败，请稍后重试");
        }
    }

    private Bitmap getImageFromAssetsFile(Context context, String fileName) {
        // Returns null when the asset cannot be opened or decoded. The stack trace is printed and
        // the caller carries on without a logo.
        Bitmap image = null;
        AssetManager am = context.getResources().getAssets();
        try {
            InputStream is = am.open(fileName);
            image = BitmapFactory.decodeStream(is);
            is.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return image;
    }

    /**
     * 用户提现
     */
    private void withdraw() {
        // Only a true result refreshes the balance and shows the success toast; a failed
        // withdrawal gives no feedback here.
        mViewModel.userWithdraw().observe(this, withdrawRes -> {
            if (withdrawRes) {
                //提现成功刷新数据
                requestBackyardInfo();
                showShortToast(R.string.app_backyard_withdraw_succeed_tip);
            }
        });
    }

    /**
     * 立即邀请点击
     */
    public void immediateInvitation() {
        // The share sheet reports the chosen platform type, which linkMeShare uses once the deep
        // link is ready. The invite event is logged when the sheet opens, whether or not the user
        // shares.
        BackyardShareFragment backyardShareFragment = new BackyardShareFragment();
        FragmentUtil.showFragment(this, "BackyardShareFragment", backyardShareFragment);
        backyardShareFragment.setOnShareListener(type -> {
            //分享
            linkMeShare(type);
        });

    /* 埋点立即邀请 */
        UmengStatistics.getInstance().onEvent(mContext, "sy_myshow_invitationnow",
            "" + LoginUserManager.instance().getUid());
    }


    /**
     * 获取临时短链接实现分享
     *
     * @param type 分享类型
     */
    private void linkMeShare(final int type) {
        // Builds the same link properties as the QR path, including the uid control parameter, so
        // shared links and QR codes carry the same inviter.
        LinkProperties properties = new LinkProperties();
        properties.setFeature("Share");
        properties.addTag(StringUtils.getString(R.string.app_backyard_lnked_me_tag));  //自定义标签
        properties.setStage("Live");

        properties.setH5Url("https://h5.app.example/web/download_new/download_lm.html");
        properties.addControlParameter("uid", String.valueOf(LoginUserManager.instance().getUid()));
        LMUniversalObject universalObject = new LMUniversalObject();
        universalObject.generateShortUrl(this, properties, new LMLinkCreateListener() {
            @Override
            public void onLinkCreate(String url, LMError error) {
                if (error == null) {
                    Log.i("linkedme", "创建深度链接成功！创建的深度链接为：" + url);
                    String profiledeeplink = "https://h5.app.example/web/download_new/download_lm.html?linkedme=" + url;
                    // The share starts only after the short link arrives. The success toast and
                    // share event fire in onSuccess, and onComplete does nothing.
                    ShareUtil.linkMe((Activity) mContext, type, profiledeeplink,
                        StringUtils.getString(R.string.app_backyard_invitation_share_title),
                        StringUtils.getString(R.string.app_backyard_invitation_share_desc),
                        new SocializeListeners.ShareListenerAdapter() {
                            @Override
                            protected void onComplete(SocializeMedia type, int code, Throwable error) {
                            }

                            @Override
                            public void onSuccess(SocializeMedia type, int code) {
                                showShortToast(R.string.bili_share_sdk_share_success);
                                UmengStatistics.getInstance().onEvent(mContext, "room_sharesuccess");
                            }
                        });
                } else {
                    // On link failure only a log line is written; the user sees nothing.
                    Log.i("linkedme", "创建深度链接失败！失败原因：" + error.getMessage());
                }
            }
        });
    }


    /**
     * Returns false; initData creates the model and view model itself.
     */
    @Override
    public boolean injectable() {
        return false;
    }

    /**
     * Advances the page before fetching, so the next response is appended to the list.
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        mPage++;
        requestBackyardUsers();
    }

    /**
     * Resetting to page 1 makes the next list response replace the accumulated users; the balance
     * and master info reload as well.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        mPage = 1;
        requestBackyardUsers();
        requestBackyardInfo();
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // Once write access is granted for this request code, saves qrbitmap, the image from the
        // last QR dialog.
        if (requestCode == PERMISSION_STORAGE_CODE) {
            if (perms.contains("android.permission.WRITE_EXTERNAL_STORAGE")) {
                UmengStatistics.getInstance()
                    .onEvent(mContext, "sy_myshow_ewmsave", "" + LoginUserManager.instance().getUid());
                saveImg(qrbitmap);
            }
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // When write access is refused, a tip dialog explains that storage is needed to save the
        // QR image.
        if (requestCode == PERMISSION_STORAGE_CODE) {
            if (perms.contains("android.permission.WRITE_EXTERNAL_STORAGE")) {
                PermissionUtils.showTipDialog(mContext, StringUtils.getString(R.string.permission_qr_storage), null);
            }
        }
    }
}
