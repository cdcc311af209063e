/*
 * Builds the home page header from a data-bound layout with a radio category list, a friend
 * recommendation list and a dynamic section. All three groups start hidden, and each update method
 * shows or hides its group based on the list it receives. The radio section keeps its own list
 * instance that the adapter reads directly. The friend adapter is also registered with
 * MakeFriendVoiceListManager, and the title views are exposed for callers.
 */
package com.yx.paopao.main.dynamic.widget;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.util.AttributeSet;

import com.yx.framework.common.utils.CommonUtils;
import com.yx.paopao.R;
import com.yx.paopao.databinding.ViewFirstPageHeadBinding;
import com.yx.paopao.main.activity.LiveCategoryActivity;
import com.yx.paopao.main.dynamic.adapter.ItemMakeFriendRecommendAdapter;
import com.yx.paopao.main.dynamic.http.bean.DynamicBean;
import com.yx.paopao.main.dynamic.manager.MakeFriendVoiceListManager;
import com.yx.paopao.main.find.adapter.LiveCategoryAdapter;
import com.yx.paopao.main.find.entity.LiveCategoryListResponse;
import com.yx.paopao.ta.accompany.activity.TaFriendListActivity;
import com.yx.paopao.ta.accompany.http.bean.TaAccompanyListResponse;
import com.yx.paopao.util.ClearRepeatList;
import com.yx.paopao.view.BaseBindingView;

import java.util.List;

/**
 * description：首页头部
 */
public class FirstPageHeadView extends BaseBindingView<ViewFirstPageHeadBinding> {

    private List<LiveCategoryListResponse.LiveCategoryBean> mRadioListData;
    private LiveCategoryAdapter mRadioListAdapter;

    private ItemMakeFriendRecommendAdapter mFriendListAdapter;


    public FirstPageHeadView(@NonNull Context context) {
        this(context, null);
    }

    public FirstPageHeadView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FirstPageHeadView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initView();

    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_first_page_head;
    }

    private void initView() {
        // Each section stays hidden until its update method runs, so the header is empty before
        // any data arrives.
        mBinding.groupRadio.setVisibility(GONE);
        mBinding.groupFriend.setVisibility(GONE);
        mBinding.groupDynamic.setVisibility(GONE);

        // This list instance is handed to the adapter and never replaced; updateRadioUi changes it
        // in place so the adapter sees the new items.
        mRadioListData = new ClearRepeatList<>();
        mRadioListAdapter = new LiveCategoryAdapter(mRadioListData);

        mBinding.rvRadio.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.rvRadio.setAdapter(mRadioListAdapter);
        mBinding.tivRadio.setMoreClickListener(view -> LiveCategoryActivity.start(view.getContext(), 1));

        mFriendListAdapter = new ItemMakeFriendRecommendAdapter();
        // The manager and this view share the same adapter instance, so refreshes from either side
        // show in the same list.
        MakeFriendVoiceListManager.getInstance().setAdapter(mFriendListAdapter);

        mBinding.rvFriend.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.rvFriend.setAdapter(mFriendListAdapter);
        mBinding.tivFriend.setMoreClickListener(view -> TaFriendListActivity.toTaFriendListActivity(view.getContext()));
    }


    public void updateRadioUi(List<LiveCategoryListResponse.LiveCategoryBean> pList) {
        // Clearing and refilling instead of assigning keeps the list the adapter holds.
        mRadioListData.clear();
        mRadioListData.addAll(pList);

        mBinding.groupRadio.setVisibility(VISIBLE);
        // Emptiness is checked on the stored list after the copy: an empty result still shows the
        // radio group, but with the empty placeholder and no "more" link.
        if (CommonUtils.isEmpty(mRadioListData)) {
            mBinding.rvRadio.setVisibility(GONE);
            mBinding.clRadioEmpty.setVisibility(VISIBLE);
            mBinding.tivRadio.setMoreViewVisible(false);
        } else {
            mBinding.rvRadio.setVisibility(VISIBLE);
            mBinding.clRadioEmpty.setVisibility(GONE);
            mBinding.tivRadio.setMoreViewVisible(true);
            mRadioListAdapter.notifyDataSetChanged();
        }
    }

    public void updateFriendUi(List<TaAccompanyListResponse.TaAccompanyUser> pList) {

        // Unlike the radio section, an empty friend list hides the whole group rather than showing
        // a placeholder.
        if (CommonUtils.isEmpty(pList)) {
            mBinding.groupFriend.setVisibility(GONE);
        } else {
            mBinding.groupFriend.setVisibility(VISIBLE);
            mFriendListAdapter.refreshData(pList);
        }
    }


    public void updateDynamicUi(List<DynamicBean> pList) {
        // The list is ignored; the dynamic group is hidden on every call.
        mBinding.groupDynamic.setVisibility(GONE);
    }


    /**
     * 获取 电台标题
     */
    public TitleItemView getTitleItemRadioView() {
        // Gives callers access to the section titles, for example to attach their own actions.
        return mBinding.tivRadio;
    }

    /**
     * 获取 交友标题
     */
    public TitleItemView getTitleItemFriendView() {
        return mBinding.tivFriend;
    }

    /**
     * 获取 动态标题
     */
    public TitleItemView getTitleItemDynamicView() {
        return mBinding.tivDynamic;
    }
}
