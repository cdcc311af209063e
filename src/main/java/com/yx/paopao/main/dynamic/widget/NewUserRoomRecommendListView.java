/*
 * Shows a room-recommendation list in a grid whose column count follows the number of items,
 * capped at three. The view inflates its layout through BaseBindingView, and the caller fills it
 * by calling updateUi with the category list and a listener for the adapter.
 */
package com.yx.paopao.main.dynamic.widget;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.util.AttributeSet;

import com.yx.paopao.R;
import com.yx.paopao.databinding.ViewNewUserRecommendListBinding;
import com.yx.paopao.main.dynamic.adapter.NewUserRoomRecommendAdapter;
import com.yx.paopao.main.find.entity.LiveCategoryListResponse;
import com.yx.paopao.view.BaseBindingView;

import java.util.List;

/**
 * 新用户房间推荐列表
 */
public class NewUserRoomRecommendListView extends BaseBindingView<ViewNewUserRecommendListBinding> {
    public NewUserRoomRecommendListView(@NonNull Context context) {
        this(context, null);
    }

    public NewUserRoomRecommendListView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NewUserRoomRecommendListView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_new_user_recommend_list;
    }

    /**
     * A null or empty list leaves the view untouched, so any rows from an earlier call stay
     * visible. Otherwise each call builds a fresh adapter that receives the listener.
     */
    public void updateUi(List<LiveCategoryListResponse.LiveCategoryBean> liveCategoryBeans, NewUserRoomRecommendAdapter.INewUserRoomRecommendListener listener) {
        if (liveCategoryBeans != null) {
            int size = liveCategoryBeans.size();
            if (size > 0) {
                final NewUserRoomRecommendAdapter mAdapter = new NewUserRoomRecommendAdapter(mBinding.rvRoomRecommend, listener);
                mBinding.rvRoomRecommend.setAdapter(mAdapter);
                // The column count equals the item count up to three: two items give a 2-column
                // grid and five items give three columns laid over two rows.
                mBinding.rvRoomRecommend.setLayoutManager(new GridLayoutManager(mContext, size <= 3 ? size : 3));
                mAdapter.setNewData(liveCategoryBeans);
            }
        }
    }


}
