/*
 * Builds the gift tab of a user profile: a grid of the user's dress-up items and a gift wall.
 * initData reads "friendUid", works out whether the profile is the logged-in user's own, and calls
 * refresh() to set up the gift-wall grid and the section labels. It then creates a
 * ProfileViewModel and observes the dress-up list and the gift wall, showing an empty state or
 * filling a four-column grid for each.
 */
package com.yx.paopao.fragment;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;

import com.yx.framework.common.utils.CommonUtils;
import com.yx.paopao.R;
import com.yx.paopao.base.PaoPaoMvvmFragment;
import com.yx.paopao.databinding.FragmentUserProfiledataGiftBinding;
import com.yx.paopao.live.http.bean.LiveGiftListBean;
import com.yx.paopao.user.adapter.ApproachAnimAdapter;
import com.yx.paopao.user.adapter.GiftWallAdapter;
import com.yx.paopao.user.profile.mvvm.ProfileModel;
import com.yx.paopao.user.profile.mvvm.ProfileViewModel;
import com.yx.paopao.util.LoadKnifeHelper;
import com.yx.paopaobase.data.login.LoginUserManager;

/**
 * @Description ： 资料---礼物
 */
public class UserProfileGiftFragment extends PaoPaoMvvmFragment<FragmentUserProfiledataGiftBinding, ProfileViewModel> {

    private long mFriendUid;
    /**
     * Found by comparing friendUid with the logged-in uid rather than read from an argument.
     */
    private boolean mSelf;
    private GiftWallAdapter mGiftWallAdapter;


    @Override
    public void initView(Bundle savedInstanceState) {
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // getLong returns 0 when the argument is missing, so a missing uid counts as another
        // user's profile unless the logged-in uid is also 0.
        mFriendUid = getArguments().getLong("friendUid");
        mSelf = mFriendUid == LoginUserManager.instance().getUid();
        refresh();
        ProfileModel profileModel = new ProfileModel(getActivity().getApplication());
        mViewModel = new ProfileViewModel(getActivity().getApplication(), profileModel);

        //走装扮接口
        mViewModel.getMyDressUpList(mFriendUid).observe(this, myDressUpList -> {
            boolean isEmpty = false;
            if (myDressUpList == null || CommonUtils.isEmpty(myDressUpList.list)) {
                isEmpty = true;
            }

            if (isEmpty) {
                LoadKnifeHelper.setEmptyText(R.string.text_my_dress_up_empty_tip);
                mBinding.layoutApproachAnimEmpty.setVisibility(View.VISIBLE);
            } else {
                mBinding.approachAnimRv.setLayoutManager(new GridLayoutManager(mContext, 4));
                mBinding.approachAnimRv.setAdapter(new ApproachAnimAdapter(mBinding.approachAnimRv,myDressUpList.list));
            }

        });
        // The gift-wall request and its observer are separate; the result arrives through
        // getLiveGiftWallLiveData.
        mViewModel.requestGiftWall(mFriendUid);
        mViewModel.getLiveGiftWallLiveData().observe(this, giftWall -> notifyGiftWall(giftWall));


    }



    private void refresh() {
        // Built before the view model exists; refresh() only needs the binding and mSelf, so it
        // must run after mSelf is set.
        mGiftWallAdapter = new GiftWallAdapter(mBinding.rvGiftWall);
        mBinding.rvGiftWall.setLayoutManager(new GridLayoutManager(mContext, 4));
        mBinding.rvGiftWall.setAdapter(mGiftWallAdapter);
        if (!mSelf) {
            mBinding.tvApproachAnim.setText(R.string.user_profile_ta_car);
            mBinding.approachAnimEmptyTv.setText(R.string.user_profile_ta_no_car);
        } else {
            mBinding.tvApproachAnim.setText(R.string.user_profile_my_car);
            mBinding.approachAnimEmptyTv.setText(R.string.user_profile_my_no_car);
        }
    }

    /**
     * The wall is hidden when the bean is null or its list is empty; otherwise the list is passed
     * to the adapter's addData.
     */
    private void notifyGiftWall(LiveGiftListBean liveGiftListBean) {
        boolean isEmpty = true;
        if (liveGiftListBean != null) {
            if (!CommonUtils.isEmpty(liveGiftListBean.list)) {
                isEmpty = false;
                mBinding.layoutGiftWall.setVisibility(View.VISIBLE);
                mGiftWallAdapter.addData(liveGiftListBean.list);
            }
        }
        if (isEmpty) {
            mBinding.layoutGiftWall.setVisibility(View.GONE);
        }
    }


    @Override
    public int contentLayout() {
        return R.layout.fragment_user_profiledata_gift;
    }

    @Override
    protected boolean isNeedImmersion() {
        return false;
    }

}
