/*
 * Shows a paged list of live categories filtered by a tag given in the fragment arguments.
 * newInstance stores the tag, and init reads it back and observes the view model's category
 * LiveData. Each non-null list that arrives goes to showListData, and each page request passes the
 * page number, page size and tag to the view model. attachList2Adapter wraps the list data in a
 * LiveCategoryAdapter.
 */
package com.yx.paopao.main.find.fragment;

import android.arch.lifecycle.Observer;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import com.yx.paopao.base.PaoPaoListFragment;
import com.yx.paopao.main.find.adapter.LiveCategoryAdapter;
import com.yx.paopao.main.find.entity.LiveCategoryListResponse;
import com.yx.paopao.main.find.mvvm.CategoryFragmentViewModel;
import com.yx.paopao.view.recyclerview.PaoPaoRefreshRecyclerView;

import java.util.List;

public class LiveCategoryFragment extends PaoPaoListFragment<CategoryFragmentViewModel, LiveCategoryListResponse.LiveCategoryBean> {

    /**
     * Argument key shared by newInstance and init; both must use the same value.
     */
    private static final String TAG_EXTRA="TAG_EXTRA";

    /**
     * Stays null when the fragment has no arguments, for example when it was built without
     * newInstance. The null is then sent on in every request.
     */
    private String mTag;

    public static LiveCategoryFragment newInstance(String tag){
        //自Fragment内部提供一个静态工程方法，用来实例化自己，并将所需参数设置到arguments中
        LiveCategoryFragment liveCategoryFragment = new LiveCategoryFragment();
        Bundle args = new Bundle();
        args.putString(TAG_EXTRA,tag);
        liveCategoryFragment.setArguments(args);
        return liveCategoryFragment;
    }

    @Override
    protected boolean isNeedImmersion() {
        return false;
    }

    @Override
    protected boolean isCrateViewModel() {
        return true;
    }

    @Override
    protected void init(PaoPaoRefreshRecyclerView refreshRv) {
        Bundle bundle = getArguments();
        if (bundle != null) {
            mTag = bundle.getString(TAG_EXTRA);
        }
        // Observing with this fragment as owner means updates arrive only while it is started, and
        // the observer is removed when it is destroyed.
        mViewModel.getLiveCategoriesMld().observe(this, new Observer<List<LiveCategoryListResponse.LiveCategoryBean>>() {
            @Override
            public void onChanged(List<LiveCategoryListResponse.LiveCategoryBean> liveCategoryBeans) {
                // Null emissions are skipped, so the list keeps its last data.
                if (liveCategoryBeans != null) {
                    showListData(liveCategoryBeans);
                }
            }
        });
        refreshRv.setShowNoMoreData(true);
    }

    /**
     * 请求服务器数据
     * @param currentPage
     * @param pageSize
     */
    @Override
    protected void requestServersData(int currentPage, int pageSize) {
        // Every page request carries the same tag read in init.
        mViewModel.requestLiveList(mTag,currentPage,pageSize);
    }

    @Override
    protected RecyclerView.Adapter attachList2Adapter(List<LiveCategoryListResponse.LiveCategoryBean> listData) {
        return new LiveCategoryAdapter(listData);
    }
}
