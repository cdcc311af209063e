/*
 * Builds the data tab of a user profile: the user's live room cover, family card, a horizontal
 * photo strip and a DaoDao view. initData reads the "Self" and "friendUid" arguments and sets up
 * the photo adapter through refresh(). It then creates a ProfileViewModel and observes its room,
 * family, album and DaoDao LiveData, sending each result to a method that updates the binding.
 * Much of the state is read from the hosting UserProfileActivity (user info, super-user flag,
 * profile data, voice player), so the fragment only works inside that activity. Adding a photo
 * goes from the permission check to the single-image selector, then onActivityResult, the upload,
 * the setAlbum request and finally a prepend to the album.
 */
package com.yx.paopao.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.library.YLCircleImageView;
import com.yx.framework.common.utils.CommonUtils;
import com.yx.framework.common.utils.ScreenUtil;
import com.yx.framework.common.utils.StringUtils;
import com.yx.framework.common.utils.ToastUtils;
import com.yx.framework.common.utils.log.PLog;
import com.yx.framework.repository.http.BaseResponseObserver;
import com.yx.framework.repository.http.NetException;
import com.yx.paopao.R;
import com.yx.paopao.activity.MyAlbumActivity;
import com.yx.paopao.app.PaoPaoApplication;
import com.yx.paopao.base.PaoPaoMvvmFragment;
import com.yx.paopao.databinding.FragmentUserProfiledataDataBinding;
import com.yx.paopao.family.activity.FamilyDetailActivity;
import com.yx.paopao.family.bean.FamilyDetailResult;
import com.yx.paopao.live.http.bean.LiveRoomBean;
import com.yx.paopao.main.dynamic.adapter.ItemUserDaoDaoViewAdapter;
import com.yx.paopao.main.dynamic.manager.UserDaoDaoViewDataManager;
import com.yx.paopao.umeng.UmengStatistics;
import com.yx.paopao.user.http.UserRequest;
import com.yx.paopao.user.profile.activity.UserPhotoActivity;
import com.yx.paopao.user.profile.activity.UserProfileActivity;
import com.yx.paopao.user.profile.adapter.PhotoAdapter;
import com.yx.paopao.user.profile.bean.AlbumList;
import com.yx.paopao.user.profile.decoration.PhotoListDecoration;
import com.yx.paopao.user.profile.mvvm.ProfileModel;
import com.yx.paopao.user.profile.mvvm.ProfileViewModel;
import com.yx.paopao.util.ImageLoadUtil;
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

public class UserProfileDataFragment extends PaoPaoMvvmFragment<FragmentUserProfiledataDataBinding, ProfileViewModel>
        implements PhotoAdapter.OnClickItemListener,
        ItemUserDaoDaoViewAdapter.IItemUserDaoDaoViewAdapterListener,
        UserDaoDaoViewDataManager.IUserDaoDaoViewDataListener {

    /**
     * Set by notifyRefreshUserDaoDaoViewData and cleared only when DaoDao data arrives; onResume
     * uses it to decide whether to request the data again.
     */
    private boolean isNeedRefreshUserDaoDao = false;
    /**
     * Boxed value taken from the "Self" argument and unboxed wherever it is tested, so that
     * argument must be present before any of those paths run.
     */
    private Boolean mSelf;
    private long friendUid;
    /**
     * Assigned in initData; the photo click listener, the upload dialogs and startPhotoActivity
     * all dereference it, so they depend on initData having run.
     */
    private UserProfileActivity userProfileActivity;
    public LiveRoomBean mLiveRoomBean;
    /**
     * The latest album delivered by the view model; while it is null, a successful upload and
     * addPicture leave the list unchanged.
     */
    private AlbumList mAlbumList;
    private PhotoAdapter mPhotoAdapter;
    /**
     * Holds the same uid as friendUid; the view-model requests and the statistics event use this
     * copy.
     */
    private long mFriendUid;
    private LinearLayout ivImageList;
    private TextView tvImageSize;
    private YLCircleImageView ivRoomImage;


    @Override
    public void initView(Bundle savedInstanceState) {
        ivImageList = (LinearLayout) findViewById(R.id.iv_image_list);
        tvImageSize = (TextView) findViewById(R.id.tv_image_size);
        ivRoomImage = (YLCircleImageView)findViewById(R.id.iv_room_image);
        ivImageList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.d(TAG, "onClick: " + mSelf);
                // The profile owner or a super user opens photo management; anyone else opens
                // MyAlbumActivity with the viewed user's uid, nickname and head URL taken from the
                // host's user info.
                if (mSelf || userProfileActivity.mIsSuperUser) {
                    onClickPhoto();

                } else {

                    Intent intent = new Intent(UserProfileDataFragment.this.getActivity(), MyAlbumActivity.class);
                    intent.putExtra("uid", ((UserProfileActivity) getActivity()).mUserInfoResult.baseInfo.uid);
                    intent.putExtra("nickname" ,((UserProfileActivity)getActivity()).mUserInfoResult.baseInfo.nickname);
                    intent.putExtra("headUrl" ,((UserProfileActivity)getActivity()).mUserInfoResult.baseInfo.headPortraitUrl);
                    startActivity(intent);

                    // The statistics event is tagged with the uid of the profile being viewed.
                    UmengStatistics.getInstance().onEvent(mContext,"personal_pic_more",""+mFriendUid);
                }
            }
        });
    }

    /**
     * A null bean is ignored, so the last room shown stays in place; mLiveRoomBean is public and
     * keeps the latest non-null room.
     */
    private void notifyRoom(LiveRoomBean liveRoomBean) {

        if (liveRoomBean != null) {

            mLiveRoomBean = liveRoomBean;

            // The cover is loaded only once the host has user info; its placeholder depends on
            // gender, where 2 gives the girl drawable and 1 or any other value gives the boy
            // drawable.
            if (((UserProfileActivity) getActivity()).mUserInfoResult != null) {
                if(((UserProfileActivity) getActivity()).mUserInfoResult.baseInfo.gender==1)
                    ImageLoadUtil.loadCircleBig(ivRoomImage, liveRoomBean.coverPic, R.drawable.sex_boy);
                else if(((UserProfileActivity) getActivity()).mUserInfoResult.baseInfo.gender==2){
                    ImageLoadUtil.loadCircleBig(ivRoomImage, liveRoomBean.coverPic, R.drawable.sex_girl);
                }else  ImageLoadUtil.loadCircleBig(ivRoomImage, liveRoomBean.coverPic, R.drawable.sex_boy);}
            // The binding is updated even when user info is missing, in which case only the cover
            // image is skipped.
            mBinding.setRoomInfo(mLiveRoomBean);

        }
    }

    public void onClickPhoto() {
        startPhotoActivity();
    }

    /**
     * Does nothing until the host's user info and its baseInfo are loaded; edit rights are passed
     * as true for the owner or a super user, along with the current album, which may be null.
     */
    private void startPhotoActivity() {
        if (userProfileActivity.mUserInfoResult != null &&
                userProfileActivity.mUserInfoResult.baseInfo != null) {
            UserPhotoActivity.startUserPhotoAcitivity(mContext, mSelf || userProfileActivity.mIsSuperUser,
                    userProfileActivity.mUserInfoResult.baseInfo.nickname, mAlbumList);
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Seeds the room card from profile data the host may already hold, separately from the
        // room request made in initData.
        if(((UserProfileActivity) getActivity()).mProfileInfoData!=null)
            notifyRoom(((UserProfileActivity) getActivity()).mProfileInfoData.room);

    }

    /**
     * Any result carrying data is treated as an image selection, whatever the request and result
     * codes; only the first selected path is uploaded.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            ArrayList<String> selectPath = data.getStringArrayListExtra("select_result");
            if (selectPath != null && selectPath.size() > 0) {
                uploadPicture(selectPath.get(0));
            }
        }
    }

    /**
     * 上传图片
     */
    private void uploadPicture(String path) {
        // The uploader takes a list of paths, so the single path is wrapped in a one-element list.
        List<String> files = new ArrayList<>();
        files.add(path);
        // The loading dialog opened here is closed on upload failure, on the setAlbum response or
        // on its exception; a successful upload whose setAlbum call never returns leaves it open.
        userProfileActivity.showLoadingDialog(StringUtils.getString(R.string.user_profile_photo_uploading));
        FileUploader.getInstance().uploadFile(AliOssUploadConfig.builder()
                .filePaths(files)
                .resType(1)
                .fileType(BaseUploaderConfig.FileType.IMAGE)
                .build(), new IUploadListener() {

            @Override
            public void onBatchProgress(int progress, int index) {
            }

            @Override
            public void onFail(String error) {
                PLog.logCommon(TAG, "upload fail,reason:" + error);
                // The failure callback is not assumed to run on the main thread, so the dialog and
                // the toast are posted there.
                PaoPaoApplication.postInMainThread(() -> {
                    userProfileActivity.dismissLoadingDialog();
                    ToastUtils.showToastShortNoContext(StringUtils.getString(R.string.user_profile_photo_upload_fail));
                });
            }

            @Override
            public void complete(List<String> filePaths, List<String> fileNetPaths) {
                // The first entry of filePaths is sent as the picture URL and attached to the
                // logged-in user's album, not to the viewed uid.
                String url = filePaths.get(0);
                long uid = LoginUserManager.instance().getUid();
                UserRequest.getInstance().setAlbum(uid, url, "user photo")
                        .subscribe(new BaseResponseObserver<AlbumList.Picture>() {
                            @Override
                            public void onResponse(AlbumList.Picture data) {
                                userProfileActivity.dismissLoadingDialog();
                                ToastUtils.showToastShortNoContext(StringUtils.getString(R.string.user_profile_photo_upload_success));
                                if (mAlbumList != null) {
                                    if (mAlbumList.data == null) {
                                        mAlbumList.data = new ArrayList<>();
                                    }
                                    // The new picture is inserted at index 0 so it comes first,
                                    // and the whole list is then handed to the adapter.
                                    mAlbumList.data.add(0, data);
                                    mPhotoAdapter.addDatas(mAlbumList.data);
                                }
                            }

                            @Override
                            public void onException(NetException ex) {
                                userProfileActivity.dismissLoadingDialog();
                            }
                        });

                // This event fires as soon as the file upload completes, before the setAlbum
                // request has answered.
                UmengStatistics.getInstance().onEvent(mContext,"personal_uploadpicsuccess");
            }
        });
    }

    /**
     * Same prepend as the upload path, but the adapter is given the list through refreshData
     * instead of addDatas.
     */
    private void addPicture(AlbumList.Picture picture) {
        if (mAlbumList != null) {
            if (mAlbumList.data == null) {
                mAlbumList.data = new ArrayList<>();
            }
            mAlbumList.data.add(0, picture);
            mPhotoAdapter.refreshData(mAlbumList.data);
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        // Both arguments are read by key and cast; a missing "friendUid" makes the Long unboxing
        // fail.
        mSelf = (Boolean) getArguments().get("Self");
        friendUid = (Long) getArguments().get("friendUid");
        // refresh() runs before userProfileActivity and mViewModel are assigned, so it may only
        // use mSelf, mBinding and mContext.
        refresh();

        mFriendUid = friendUid;
        userProfileActivity = (UserProfileActivity) getActivity();
        ProfileModel profileModel = new ProfileModel(getActivity().getApplication());
        // mViewModel is assigned here, so the null check in requestUserDaoDaoViewData passes only
        // from this point on.
        mViewModel = new ProfileViewModel(getActivity().getApplication(), profileModel);

        /** 房间信息 **/
        mViewModel.requestRoomInfo(mFriendUid);
        // Room data comes from two sources: this observer and the host's profile data read in
        // onActivityCreated; whichever arrives last wins.
        mViewModel.getLiveRoomBeanMediatorLiveData().observe(this, liveRoomBean -> notifyRoom(liveRoomBean));



        // The family request returns its own LiveData, which is observed directly.
        mViewModel.requestFamilyInfo(mFriendUid).observe(this, familyInfoResult -> showFamilyInfo(familyInfoResult));


        mViewModel.requestPhotoInfo(mFriendUid);

        mViewModel.getAlbumListMediatorLiveData().observe(this, photo -> notifyAlbum(photo));

        // Registers this fragment with the singleton manager so that
        // notifyRefreshUserDaoDaoViewData can mark the DaoDao data as stale.
        UserDaoDaoViewDataManager.getInstance().setUserDaoDaoViewDataListener(this);
        requestUserDaoDaoViewData();
        mBinding.userDaoDaoView.setItemUserDaoDaoViewAdapterListener(this);

    }

    @Override
    public void onResume() {
        super.onResume();
        if (isNeedRefreshUserDaoDao) {
            // Re-requests 1500 ms after resume; the flag clears only when data arrives, so each
            // resume before then posts one more request.
            PaoPaoApplication.postInMainThreadDelay(() -> {
                requestUserDaoDaoViewData();
            }, 1500);
        }
    }

    /**
     * Photo items are 60 dp square and spaced 10 dp apart in a horizontal list; visitors also see
     * the photo arrow, and both section titles switch between the "ta" and "my" strings.
     */
    private void refresh() {//刷新控件状态
        mPhotoAdapter = new PhotoAdapter(R.layout.item_profile_photo, mSelf, getImageSize(), 0, null);
        mPhotoAdapter.setOnClickItemListener(this);
        mBinding.rvPhoto.setAdapter(mPhotoAdapter);
        mBinding.rvPhoto.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mBinding.rvPhoto.addItemDecoration(new PhotoListDecoration(ScreenUtil.dip2px(mContext, 10F)));
        if (!mSelf) {
            mBinding.photoArrow.setVisibility(View.VISIBLE);
            mBinding.tvRoom.setText(R.string.user_profile_ta_room);
            mBinding.tvFamily.setText(R.string.user_profile_ta_family);
        } else {
            mBinding.tvRoom.setText(R.string.user_profile_my_room);
            mBinding.tvFamily.setText(R.string.user_profile_my_family);
        }
        mBinding.userDaoDaoView.setItemUserDaoDaoViewAdapterListener(this);
    }


    /**
     * A null album keeps the previous mAlbumList but is still handled as empty below; a non-empty
     * album shows the list with its count, for example 3 pictures gives "3张".
     */
    private void notifyAlbum(AlbumList photo) {
        boolean isEmpty = true;
        if (photo != null) {
            mAlbumList = photo;
            if (!CommonUtils.isEmpty(mAlbumList.data)) {
                isEmpty = false;
                mBinding.rvPhotoLayout.setVisibility(View.VISIBLE);
                mBinding.layoutPhotoEmpty.setVisibility(View.GONE);
                tvImageSize.setText(mAlbumList.data.size()+"张");
                mPhotoAdapter.addDatas(mAlbumList.data);
            } else {
                mBinding.rvPhotoLayout.setVisibility(View.GONE);
                mBinding.layoutPhotoEmpty.setVisibility(View.VISIBLE);
            }
        }

        // On an empty album a visitor sees the empty layout, while the owner keeps the list
        // visible and the adapter is given null.
        if (isEmpty) {
            if (!mSelf) {
                mBinding.rvPhotoLayout.setVisibility(View.GONE);
                mBinding.layoutPhotoEmpty.setVisibility(View.VISIBLE);
            } else {
                mPhotoAdapter.addDatas(null);
                mBinding.rvPhotoLayout.setVisibility(View.VISIBLE);
                mBinding.layoutPhotoEmpty.setVisibility(View.GONE);
            }

        }

    }

    /**
     * The card is shown only when the user has joined a family and its details are present;
     * otherwise its visibility is left unchanged.
     */
    private void showFamilyInfo(FamilyDetailResult info) {

        if (info != null && info.hasJoinFamily && info.family != null) {
            mBinding.familyLayout.setVisibility(View.VISIBLE);
            ImageLoadUtil.loadCornerNormal(mBinding.ivFamilyImage, info.family.cover, R.drawable.blankpage_nopic, 2);
            mBinding.tvFamilyName.setText(info.family.name);
            mBinding.tvFamilyMember.setText(StringUtils.getString(R.string.app_family_hot_week_member, info.family.memberCount));

            mBinding.familyInfoLayout.setOnClickListener(v -> {
                FamilyDetailActivity.startActivity(mContext, info.family.id);
            });

        }
    }


    /**
     * Converts 60 dp to pixels for the photo adapter's item size.
     */
    private int getImageSize() {
        return ScreenUtil.dip2px(mContext, 60);
    }


    @Override
    public int contentLayout() {
        return R.layout.fragment_user_profiledata_data;
    }

    @Override
    protected boolean isNeedImmersion() {
        return false;
    }

    @Override
    public void onClickAdd() {
        // Request code 100; selection starts only when the storage permission check returns true.
        if (PermissionUtils.checkPermissions(UserProfileDataFragment.this,
                null, 100,
                "android.permission.WRITE_EXTERNAL_STORAGE")) {
            selectPicture();
        }
    }

    /**
     * For the owner with fewer than MAX_PHOTO_NUM pictures, the adapter position is one higher
     * than the URL index, so position 3 opens URL index 2; in every other case the position is
     * used as is.
     */
    @Override
    public void onClickPicture(int position) {
        List<String> list = getPictures();
        int realPosition = position;
        if (mSelf && list.size() < PhotoAdapter.MAX_PHOTO_NUM) {
            realPosition = realPosition - 1;
        }
        ImageShowActivity.goToImageShowActivity(mContext, list, realPosition);
        UmengStatistics.getInstance().onEvent(mContext,"personal_picclick");
    }

    @Override
    public void onDeletePicture(int position, long uid, int lableId) {
    }

    /**
     * Single-image selection with the camera option; the result comes back with request code 100
     * through onActivityResult.
     */
    private void selectPicture() {
        MultiImageSelector multiImageSelector = MultiImageSelector.create(mContext);
        multiImageSelector.showCamera(true);
        multiImageSelector.single();
        multiImageSelector.start(UserProfileDataFragment.this, 100);
    }

    /**
     * Maps the album to its picture URLs in order, or returns an empty list when no album or no
     * pictures exist.
     */
    private List<String> getPictures() {
        List<String> list = new ArrayList<>();
        if (mAlbumList != null) {
            if (mAlbumList.data != null && mAlbumList.data.size() > 0) {
                for (AlbumList.Picture picture : mAlbumList.data) {
                    list.add(picture.url);
                }
            }
        }
        return list;
    }

    /**
     * A play click in the DaoDao view only stops the host's voice player, and only while the host
     * reports playing.
     */
    @Override
    public void onItemUserDaoDaoViewPlayClick() {
        UserProfileActivity fragmentActivity = (UserProfileActivity) getActivity();
        if (fragmentActivity.mIsPlayStatus) {
            if (fragmentActivity.mVoicePlayer != null) {
                fragmentActivity.mVoicePlayer.stop();
            }
        }
    }

    @Override
    public void notifyRefreshUserDaoDaoViewData() {
        isNeedRefreshUserDaoDao = true;
    }

    /**
     * Skipped until initData has created the view model; each call observes a new LiveData, which
     * clears the stale flag and updates the view when the binding exists.
     */
    private void requestUserDaoDaoViewData() {
        if (mViewModel == null) {
            return;
        }
        mViewModel.querySomeBodyDaoDaoData(mFriendUid)
                .observe(this, responseUserDynamic -> {
                    isNeedRefreshUserDaoDao = false;
                    if (mBinding != null && mBinding.userDaoDaoView != null) {
                        mBinding.userDaoDaoView.updateUi(responseUserDynamic);
                    }
                });
    }
}
