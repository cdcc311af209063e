/*
 * Shows a user's horizontal list of 刀刀 items, with titles and empty-state text that differ for the
 * logged-in user and for other users. A single adapter is created per view and registered with the
 * UserDaoDaoViewDataManager singleton while the view is attached to a window. updateUi stores the
 * response list in that manager and then refreshes the adapter from the manager's list. The view's
 * data and the shared manager state therefore have to be read together.
 */
package com.yx.paopao.main.dynamic.widget;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.util.AttributeSet;
import android.view.View;

import com.yx.framework.common.utils.StringUtils;
import com.yx.paopao.R;
import com.yx.paopao.databinding.ViewUserDaoDaoBinding;
import com.yx.paopao.main.dynamic.adapter.ItemUserDaoDaoViewAdapter;
import com.yx.paopao.main.dynamic.http.bean.ResponseUserDynamic;
import com.yx.paopao.main.dynamic.manager.UserDaoDaoViewDataManager;
import com.yx.paopao.view.BaseBindingView;
import com.yx.paopao.view.decoration.HorizontalItemDecoration;
import com.yx.paopaobase.data.login.LoginUserManager;
import com.yx.paopaobase.data.login.UserInfoResult;

/**
 * 用户刀刀
 */
public class UserDaoDaoView extends BaseBindingView<ViewUserDaoDaoBinding> {

    /**
     * Created with the view and reused for its whole life; the constructor wires it to the
     * RecyclerView.
     */
    private ItemUserDaoDaoViewAdapter mItemUserDaoDaoViewAdapter = new ItemUserDaoDaoViewAdapter();

    public UserDaoDaoView(@NonNull Context context) {
        this(context, null);
    }

    public UserDaoDaoView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UserDaoDaoView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mBinding.rvDaoDao.setAdapter(mItemUserDaoDaoViewAdapter);
        mBinding.rvDaoDao.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        // The decoration is built with 10.0F, which sets spacing between the horizontal items.
        mBinding.rvDaoDao.addItemDecoration(new HorizontalItemDecoration(10.0F));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_user_dao_dao;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registers this view's adapter with the singleton manager on each attach, so the manager
        // can drive the list while the view is on screen.
        UserDaoDaoViewDataManager.getInstance().bindUserDaoDaoViewAdapter(mItemUserDaoDaoViewAdapter);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Releases the manager's adapter reference on detach, which is why binding is tied to
        // attach and not to the constructor.
        UserDaoDaoViewDataManager.getInstance().unbindUserDaoDaoViewAdapter();
    }

    public void setItemUserDaoDaoViewAdapterListener(ItemUserDaoDaoViewAdapter.IItemUserDaoDaoViewAdapterListener itemUserDaoDaoViewAdapterListener) {
        if (mItemUserDaoDaoViewAdapter != null) {
            mItemUserDaoDaoViewAdapter.setItemUserDaoDaoViewAdapterListener(itemUserDaoDaoViewAdapterListener);
        }
    }

    public void updateUi(ResponseUserDynamic responseUserDynamic) {
        // A null response changes nothing, so the previous titles, visibility and items remain.
        if (responseUserDynamic != null) {
            boolean isMyProfileUser = false;
            UserInfoResult.UserInfo userInfo = responseUserDynamic.userResp;
            // The uid > 0 test keeps an unset uid of 0 from being treated as the logged-in user
            // when getUid also returns 0.
            if (userInfo != null && userInfo.uid > 0 && userInfo.uid == LoginUserManager.instance().getUid()) {
                isMyProfileUser = true;
            }
            if (isMyProfileUser) {
                mBinding.tvDaoDaoTitle.setText(StringUtils.getString(R.string.user_profile_my_dao_dao));
                mBinding.tvEmpty.setText(StringUtils.getString(R.string.user_profile_my_no_dao_dao));
            } else {
                mBinding.tvDaoDaoTitle.setText(StringUtils.getString(R.string.user_profile_ta_dao_dao));
                mBinding.tvEmpty.setText(StringUtils.getString(R.string.user_profile_ta_no_dao_dao));
            }
            int daoListSize = 0;
            if (responseUserDynamic.data != null) {
                daoListSize = responseUserDynamic.data.size();
            }
            // A null data list counts as size 0 and takes the empty branch.
            if (daoListSize > 0) {
                mBinding.clLayout.setVisibility(View.VISIBLE);
                mBinding.rvDaoDao.setVisibility(View.VISIBLE);
                mBinding.tvEmpty.setVisibility(View.GONE);
                if (mItemUserDaoDaoViewAdapter != null) {
                    // The list goes through the manager first, and the adapter is then refreshed
                    // from the manager's copy. The adapter therefore shows whatever the manager
                    // holds after setDaoDaoList, passed true here.
                    UserDaoDaoViewDataManager.getInstance().setDaoDaoList(true, responseUserDynamic.data);
                    mItemUserDaoDaoViewAdapter.setUserInfo(userInfo);
                    mItemUserDaoDaoViewAdapter.refreshData(UserDaoDaoViewDataManager.getInstance().getDaoDaoList());
                }
            } else {
                // When empty, the layout block and the list are both hidden and only the
                // empty-state text shows.
                mBinding.clLayout.setVisibility(View.GONE);
                mBinding.rvDaoDao.setVisibility(View.GONE);
                mBinding.tvEmpty.setVisibility(View.VISIBLE);
            }
        }
    }

}
